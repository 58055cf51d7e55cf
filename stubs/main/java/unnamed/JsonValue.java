// Stand-in for a JSON element type (kotlinx.serialization JsonElement-like): a parsed JSON value.
package unnamed;

public interface JsonValue {
}
