// Stand-in for a JSON literal element (null, true, false): keeps its raw text.
package unnamed;

public final class JsonLiteral implements JsonValue {
    public final String content;

    public JsonLiteral(String value) {
        this.content = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteral l && content.equals(l.content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content;
    }
}
