// Stand-in for Compose foundation SizeNode: min width/height, max width/height (Dp, NaN = unspecified), enforceIncoming.
package unnamed;

public final class SizeNode extends SaveState {
    public float s;
    public float t;
    public float u;
    public float v;
    public boolean w;
}
