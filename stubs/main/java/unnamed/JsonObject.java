// Stand-in for a JSON object element: its members in document order.
package unnamed;

import java.util.LinkedHashMap;

public final class JsonObject implements JsonValue {
    public final LinkedHashMap members;

    public JsonObject(LinkedHashMap members) {
        this.members = members;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonObject o && members.equals(o.members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
