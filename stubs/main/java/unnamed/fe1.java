// Stand-in for Compose's MeasurePolicy under an R8 name (the policy LayoutKt.d lays its content out with).
package unnamed;

public interface fe1 extends MeasurePolicy {
}
