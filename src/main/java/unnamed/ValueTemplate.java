package unnamed;

/** A one-value text template (FormatTemplate). */
public interface ValueTemplate extends Lambda1 {
}
