// Stand-in for a JSON parser: reads one JSON object (strings, numbers, literals, nested objects)
// into StringValue/JsonNumber/JsonLiteral/JsonObject values. Arrays are not accepted.
package unnamed;

import java.util.LinkedHashMap;

public class JsonParser {
    private final String text;
    private int pos;

    public JsonParser(String text) {
        this.text = text;
    }

    /** Parses the whole text, which must be one object. */
    public final LinkedHashMap parseObject() {
        skipSpace();
        LinkedHashMap members = readObject0();
        skipSpace();
        if (pos != text.length()) {
            throw error("trailing content");
        }
        return members;
    }

    private LinkedHashMap readObject0() {
        expect('{');
        LinkedHashMap members = new LinkedHashMap();
        skipSpace();
        if (peek() == '}') {
            pos++;
            return members;
        }
        while (true) {
            skipSpace();
            String key = readString();
            skipSpace();
            expect(':');
            skipSpace();
            members.put(key, readValue());
            skipSpace();
            char c = next();
            if (c == '}') {
                return members;
            }
            if (c != ',') {
                throw error("expected ',' or '}'");
            }
        }
    }

    private JsonValue readValue() {
        char c = peek();
        if (c == '{') {
            return new JsonObject(readObject0());
        }
        if (c == '"') {
            return new StringValue(readString());
        }
        if (c == '-' || c >= '0' && c <= '9') {
            return new JsonNumber(readNumber());
        }
        for (String literal : new String[]{"null", "true", "false"}) {
            if (text.startsWith(literal, pos)) {
                pos += literal.length();
                return new JsonLiteral(literal);
            }
        }
        throw error("unexpected value");
    }

    private String readNumber() {
        int start = pos;
        if (peek() == '-') {
            pos++;
        }
        if (peek() == '0') {
            pos++;
        } else {
            digits();
        }
        if (peek() == '.') {
            pos++;
            digits();
        }
        if (peek() == 'e' || peek() == 'E') {
            pos++;
            if (peek() == '+' || peek() == '-') {
                pos++;
            }
            digits();
        }
        return text.substring(start, pos);
    }

    private void digits() {
        int start = pos;
        while (peek() >= '0' && peek() <= '9') {
            pos++;
        }
        if (pos == start) {
            throw error("expected digit");
        }
    }

    private String readString() {
        expect('"');
        StringBuilder out = new StringBuilder();
        while (true) {
            char c = next();
            if (c == '"') {
                return out.toString();
            }
            if (c < ' ') {
                throw error("control character in string");
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            char e = next();
            switch (e) {
                case '"', '\\', '/' -> out.append(e);
                case 'b' -> out.append('\b');
                case 'f' -> out.append('\f');
                case 'n' -> out.append('\n');
                case 'r' -> out.append('\r');
                case 't' -> out.append('\t');
                case 'u' -> {
                    if (pos + 4 > text.length()) {
                        throw error("bad unicode escape");
                    }
                    try {
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw error("bad unicode escape");
                    }
                    pos += 4;
                }
                default -> throw error("bad escape");
            }
        }
    }

    private void skipSpace() {
        while (pos < text.length() && " \t\r\n".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private char next() {
        if (pos >= text.length()) {
            throw error("unexpected end");
        }
        return text.charAt(pos++);
    }

    private void expect(char c) {
        if (next() != c) {
            throw error("expected '" + c + "'");
        }
    }

    private JsonFormatException error(String message) {
        return new JsonFormatException(message + " at " + pos);
    }
}
