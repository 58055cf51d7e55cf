// Stand-in for Compose animation-core AnimationVector under its R8 name.
package unnamed;

public interface na extends VectorValue {
}
