// Stand-in for Compose ui-text OffsetMapping.
package unnamed;

public interface LayoutCallbacks {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
