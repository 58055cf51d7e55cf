package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Sequence of the stripped debug log sites; read where a log line would be numbered. */
public final class SecretFilter {
    public static final AtomicLong sequence = new AtomicLong();

    private SecretFilter() {
    }
}
