// Stand-in for a JSON literal element (null, true, false): keeps its raw text.
package unnamed;

public final class JsonLiteral implements JsonValue {
    public final String value;

    public JsonLiteral(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteral l && value.equals(l.value);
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
