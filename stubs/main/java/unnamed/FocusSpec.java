// Stand-in for Compose foundation Indication.
package unnamed;

public interface FocusSpec {
}
