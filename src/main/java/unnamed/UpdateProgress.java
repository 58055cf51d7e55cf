package unnamed;

import java.util.Objects;

/** Progress of the update task; mode and request are null for NoUpdate. Equal when class, mode and request are. */
public abstract class UpdateProgress {
    public final UpdateMode mode;
    public final DownloadRequest request;

    protected UpdateProgress(UpdateMode mode, DownloadRequest request) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((UpdateProgress) obj).mode == mode
                && Objects.equals(((UpdateProgress) obj).request, request);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mode, request);
    }
}
