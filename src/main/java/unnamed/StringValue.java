/*
 * Immutable JSON string value. Equality and hash use only value, and toString renders
 * Str(value=...). value must be non-null, because equals and hashCode call its methods.
 */
package unnamed;

public final class StringValue implements JsonValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) obj;
        return this.value.equals(stringValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Str(value=" + this.value + ")";
    }
}
