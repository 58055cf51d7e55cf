package unnamed;

/** A one-value text template (ap1). */
public interface lk1 extends q30 {
}
