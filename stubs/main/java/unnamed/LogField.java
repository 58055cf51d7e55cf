// Stand-in for kotlin.Pair under another name (a log field: key, value).
package unnamed;

public final class LogField extends Pair {
    public LogField(Object first, Object second) {
        super(first, second);
    }
}
