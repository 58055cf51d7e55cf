// Stand-in for Compose's semantics Role (2 = Switch).
package unnamed;

public record SemanticRole(int value) {
}
