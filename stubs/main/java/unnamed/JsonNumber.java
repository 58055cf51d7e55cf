// Stand-in for a JSON number element: keeps the number's raw text.
package unnamed;

public final class JsonNumber implements JsonValue {
    public final String value;

    public JsonNumber(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNumber n && value.equals(n.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
