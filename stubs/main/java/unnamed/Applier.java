// Stand-in for Compose's CompositionLocalMap under another name; CompositionLocalMap implements it.
package unnamed;

public interface Applier {
}
