/*
 * Three-valued tag: used in the measure block, the layout block, or not used.
 */
package unnamed;

public enum LayoutBlockUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;
}
