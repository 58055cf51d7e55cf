// Stand-in for a JSON parse error.
package unnamed;

public final class JsonFormatException extends IllegalArgumentException {
    public JsonFormatException(String message) {
        super(message);
    }
}
