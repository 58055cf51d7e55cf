// Stand-in for Compose ui Measurable.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
