// Stand-in for Compose's MeasurePolicy under another name.
package unnamed;

public interface cj0 extends MeasurePolicy {
}
