// Stand-in for the JSON parser under another name (readObject = parseObject).
package unnamed;

import java.util.LinkedHashMap;

public final class JsonReader extends JsonParser {
    public JsonReader(String text) {
        super(text);
    }

    public LinkedHashMap readObject() {
        return parseObject();
    }
}
