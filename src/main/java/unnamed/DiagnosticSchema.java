/*
 * Checks one-line diagnostic JSON records against a fixed schema and re-serializes only the parts
 * that pass. sanitize parses the line into an ordered map and rejects it on any unknown key, any
 * wrong JSON type, or a required field out of range. It then builds a new map in a fixed key
 * order. Some optional text values that fail their allow-list, isValidId or isSafeContextValue
 * check become null instead of rejecting the line. toJson encodes the result, and every exception
 * thrown after the input's null check turns into a null return. The static sets hold the allowed
 * keys and enumerated values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class DiagnosticSchema {
    /**
     * Allowed strings for the outcome field; the status key is separately a non-negative number.
     */
    public static final Set<String> STATUS_VALUES;
    public static final Set<String> COMPONENTS;
    /**
     * Every top-level key sanitize accepts; any other key rejects the whole line.
     */
    public static final Set<String> ALLOWED_KEYS;
    /**
     * Allow-list for refusal_reason; an unlisted string becomes null in the output rather than
     * rejecting the line.
     */
    public static final Set<String> REFUSAL_REASONS;
    public static final Set<String> EPOCH_MATCH_VALUES;
    public static final Set<String> EDGE_STATES;
    /**
     * Context keys whose values must pass isValidId; values under CONTEXT_OTHER_KEYS must pass
     * isSafeContextValue instead.
     */
    public static final Set<String> CONTEXT_ID_KEYS;
    public static final Set<String> CONTEXT_OTHER_KEYS;
    /**
     * Allow-list for error_kind; the error key is checked against ErrorKind enum names instead.
     */
    public static final Set<String> ERROR_KINDS;

    static {
        STATUS_VALUES = Sets.setOf(new String[]{"started", "success", "failure", "stopped", "unknown"});
        COMPONENTS = Sets.setOf(new String[]{"diagnostics", "windows_gui", "native_capture", "resume_client", "relay", "edge_client", "android_kotlin", "android_rust", "socks5"});
        ALLOWED_KEYS = Sets.setOf(new String[]{"schema", "utc_ms", "component", "event", "stage", "outcome", "context", "error", "refusal_reason", "epoch_match", "edge_state", "session", "instance", "generation", "attempt", "elapsed_ms", "retry_count", "error_kind", "raw_os_error", "budget_ms", "status", "dropped", "operation"});
        REFUSAL_REASONS = Sets.setOf(new String[]{"unknown_after_send", "failed_before_origin_exhausted", "not_found_after_send", "not_found_proof_expired", "result_expired", "recovery_timeout", "request_id_conflict", "protocol_error"});
        EPOCH_MATCH_VALUES = Sets.setOf(new String[]{"same", "changed"});
        EDGE_STATES = Sets.setOf(new String[]{"received", "validated", "origin_send_started", "result_ready", "failed_before_origin", "unknown_after_send", "expired"});
        CONTEXT_ID_KEYS = Sets.setOf(new String[]{"request_id", "flow_id", "parent_flow_id", "operation_id", "parent_operation_id"});
        CONTEXT_OTHER_KEYS = Sets.setOf(new String[]{"node_id", "game_id", "route"});
        ERROR_KINDS = Sets.setOf(new String[]{"NotFound", "PermissionDenied", "ConnectionRefused", "ConnectionReset", "ConnectionAborted", "NotConnected", "AddrInUse", "AddrNotAvailable", "BrokenPipe", "AlreadyExists", "WouldBlock", "InvalidInput", "InvalidData", "TimedOut", "WriteZero", "Interrupted", "Unsupported", "UnexpectedEof", "OutOfMemory", "Other", "HostUnreachable", "NetworkUnreachable", "NetworkDown"});
    }

    // Validates a diagnostic JSON line and re-encodes its allowed fields; returns null when the line is rejected.
    public static String sanitize(String line) {
        // A null line throws NullPointerException here, before the try, so it propagates instead
        // of becoming a null return.
        line.getClass();
        Object outcome;
        try {
            byte[] bytes = line.getBytes(Charsets.UTF_8);
            // The limit counts UTF-8 bytes, not characters: 4096 bytes passes, 4097 is rejected,
            // and each non-ASCII character counts as two to four bytes.
            if (bytes.length > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Parse failures throw and are caught below; the map keeps input key order, which
            // later decides the order of optional keys in the output.
            LinkedHashMap envelope = new JsonParser(line).parseObject();
            for (Object key : envelope.keySet()) {
                if (!ALLOWED_KEYS.contains(key)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            Object schemaValue = envelope.get("schema");
            JsonNumber schema = schemaValue instanceof JsonNumber ? (JsonNumber) schemaValue : null;
            // schema must be a JSON number whose value equals the string "1"; a missing or
            // string-typed schema gives null here and fails.
            if (!Equality.areEqual(schema != null ? schema.value : null, "1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Object utcValue = envelope.get("utc_ms");
            JsonNumber utc = utcValue instanceof JsonNumber ? (JsonNumber) utcValue : null;
            Long utcMs;
            // utc_ms must be a number that converts to a Long and is not negative; it is
            // re-emitted as that Long.
            if (utc == null || (utcMs = Numbers.toLongOrNull(utc.value)) == null) {
                throw new IllegalStateException("schema");
            }
            if (utcMs < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Seeding the output with schema and utc_ms puts them first in the encoded object;
            // schema is always written as Integer 1.
            Pair[] header = new Pair[2];
            header[0] = new Pair("schema", Integer.valueOf(1));
            header[1] = new Pair("utc_ms", utcMs);
            LinkedHashMap result = new LinkedHashMap<>(MapUtils.mapCapacity(2));
            MapUtils.putAll(result, header);

            // The allowed event and stage names are rebuilt from the EventType and Component enum
            // names on every call.
            EntryList events = EventType.entries;
            ArrayList eventNames = new ArrayList<>(Lists.collectionSizeOrDefault(events));
            ReadOnlyIterator eventIterator = new ReadOnlyIterator(events);
            while (eventIterator.hasNext()) {
                eventNames.add(((EventType) eventIterator.next()).name());
            }
            EntryList stages = Component.entries;
            ArrayList stageNames = new ArrayList<>(Lists.collectionSizeOrDefault(stages));
            ReadOnlyIterator stageIterator = new ReadOnlyIterator(stages);
            while (stageIterator.hasNext()) {
                stageNames.add(((Component) stageIterator.next()).name());
            }
            Pair[] enumerated = new Pair[4];
            enumerated[0] = new Pair("component", COMPONENTS);
            enumerated[1] = new Pair("event", CollectionUtils.toSet(eventNames));
            enumerated[2] = new Pair("stage", CollectionUtils.toSet(stageNames));
            enumerated[3] = new Pair("outcome", STATUS_VALUES);
            // Each of these four keys is required and must be a JSON string in its set: a missing
            // or non-string value throws, and an unlisted string rejects. For example,
            // "outcome":"success" is copied, while "outcome":"done" rejects the line.
            for (Object item : Lists.listOf(enumerated)) {
                Pair pair = (Pair) item;
                String key = (String) pair.first;
                Set allowed = (Set) pair.second;
                Object raw = envelope.get(key);
                StringValue text = raw instanceof StringValue ? (StringValue) raw : null;
                if (text == null) {
                    throw new IllegalStateException("schema");
                }
                String value = text.value;
                if (!allowed.contains(value)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                result.put(key, value);
            }

            Object contextValue = envelope.get("context");
            JsonObject context = contextValue instanceof JsonObject ? (JsonObject) contextValue : null;
            Map fields;
            // context is required and must be a JSON object.
            if (context == null || (fields = context.members) == null) {
                throw new IllegalStateException("schema");
            }
            // Unknown context keys reject the line, unlike bad context values, which only become
            // null.
            for (Object key : fields.keySet()) {
                if (!CONTEXT_ID_KEYS.contains(key) && !CONTEXT_OTHER_KEYS.contains(key)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            Map contextResult = new LinkedHashMap<>(MapUtils.mapCapacity(fields.size()));
            for (Object item : fields.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                String text;
                // JSON null stays null, and any non-string such as a number rejects the line. A
                // string failing its check is kept as null: "route":"Main Menu" becomes null
                // because of the space and capitals, while "route":"main_menu" is kept.
                if (!(value instanceof JsonLiteral) || !((JsonLiteral) value).content.equals("null")) {
                    if (!(value instanceof StringValue)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    text = ((StringValue) value).value;
                    if (CONTEXT_ID_KEYS.contains(key) ? !isValidId(text) : !isSafeContextValue(text)) {
                        text = null;
                    }
                } else {
                    text = null;
                }
                contextResult.put(entry.getKey(), text);
            }
            result.put("context", contextResult);

            // Only keys not already copied into the result remain, so the required fields above
            // are skipped; the rest are handled in input order.
            LinkedHashMap remaining = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) envelope.entrySet()) {
                if (!result.containsKey((String) entry.getKey())) {
                    remaining.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                Object sanitized;
                // JSON null is accepted for any remaining key. For the text keys, a string outside
                // its allow-list becomes null, but a value of the wrong JSON type falls to the
                // final branch and rejects the line.
                if (value instanceof JsonLiteral && ((JsonLiteral) value).content.equals("null")) {
                    sanitized = null;
                } else if (Sets.setOf(new String[]{"session", "instance"}).contains(key) && value instanceof StringValue) {
                    String text = ((StringValue) value).value;
                    sanitized = isValidId(text) ? text : null;
                } else if (Equality.areEqual(key, "error") && value instanceof StringValue) {
                    // error is matched against the ErrorKind enum names, not against ERROR_KINDS.
                    sanitized = ((StringValue) value).value;
                    EntryList errors = ErrorKind.entries;
                    ArrayList errorNames = new ArrayList<>(Lists.collectionSizeOrDefault(errors));
                    ReadOnlyIterator errorIterator = new ReadOnlyIterator(errors);
                    while (errorIterator.hasNext()) {
                        errorNames.add(((ErrorKind) errorIterator.next()).name());
                    }
                    if (!errorNames.contains(sanitized)) {
                        sanitized = null;
                    }
                } else if (Equality.areEqual(key, "refusal_reason") && value instanceof StringValue) {
                    sanitized = ((StringValue) value).value;
                    if (!REFUSAL_REASONS.contains(sanitized)) {
                        sanitized = null;
                    }
                } else if (Equality.areEqual(key, "epoch_match") && value instanceof StringValue) {
                    sanitized = ((StringValue) value).value;
                    if (!EPOCH_MATCH_VALUES.contains(sanitized)) {
                        sanitized = null;
                    }
                } else if (Equality.areEqual(key, "edge_state") && value instanceof StringValue) {
                    sanitized = ((StringValue) value).value;
                    if (!EDGE_STATES.contains(sanitized)) {
                        sanitized = null;
                    }
                } else if (Equality.areEqual(key, "error_kind") && value instanceof StringValue) {
                    sanitized = ((StringValue) value).value;
                    if (!ERROR_KINDS.contains(sanitized)) {
                        sanitized = null;
                    }
                } else if (Equality.areEqual(key, "operation") && value instanceof StringValue) {
                    sanitized = ((StringValue) value).value;
                    if (!Sets.setOf(new String[]{"source_read", "source_finish", "sink_shutdown", "sink_mark_fin", "sink_commit", "sink_write", "source_append"}).contains(sanitized)) {
                        sanitized = null;
                    }
                } else if (value instanceof JsonNumber && Equality.areEqual(key, "raw_os_error")) {
                    // raw_os_error must convert to an Integer, which may be negative; otherwise
                    // the line is rejected.
                    sanitized = Numbers.toIntOrNull(((JsonNumber) value).value);
                    if (sanitized == null) {
                        throw new IllegalStateException("schema");
                    }
                } else if (value instanceof JsonNumber && Sets.setOf(new String[]{"generation", "attempt", "elapsed_ms", "retry_count", "budget_ms", "status", "dropped"}).contains(key)) {
                    // Counters must be non-negative Longs: "attempt":0 passes, while "attempt":-1
                    // or a number that does not convert rejects the line.
                    Long number = Numbers.toLongOrNull(((JsonNumber) value).value);
                    if (number == null || number.longValue() < 0L) {
                        throw new IllegalStateException("schema");
                    }
                    sanitized = number;
                } else {
                    // Any other combination, such as a numeric session or a string attempt,
                    // rejects the line.
                    throw new IllegalStateException("schema");
                }
                result.put(key, sanitized);
            }
            // Failures inside toJson are caught too, so they also yield null.
            outcome = toJson(result);
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        return (String) (!(outcome instanceof ResultFailure) ? outcome : null);
    }

    /**
     * Serializes null, strings, numbers, booleans and maps to JSON text; any other type goes to
     * Errors.fail.
     */
    public static String toJson(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            StringBuilder sb = new StringBuilder();
            CharSequence text = (CharSequence) value;
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                String escaped;
                // Only the quote, the backslash and characters below space are escaped; everything
                // from space up, including non-ASCII, is copied as is.
                if (ch == '"') {
                    escaped = "\\\"";
                } else if (ch == '\\') {
                    escaped = "\\\\";
                } else if (ch >= ' ') {
                    sb.append(ch);
                    continue;
                } else {
                    // Control characters become a four-digit lowercase hex escape; for example a
                    // tab, code 9, becomes backslash-u0009.
                    escaped = String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(ch)}, 1));
                }
                sb.append(escaped);
            }
            return "\"" + sb + "\"";
        }
        if (value instanceof Number || value instanceof Boolean) {
            // Numbers and booleans use toString, so a Long 42 is written as 42.
            return value.toString();
        }
        if (value instanceof Map) {
            // Maps are joined entry by entry with commas inside braces, and LambdaGroup renders
            // each entry.
            return CollectionUtils.joinToString((Iterable) ((Map) value).entrySet(), ",", "{", "}", new LambdaGroup((byte) 16), 24);
        }
        Errors.fail("diagnostic schema");
        return null;
    }

    // Accepts 16 or 32 hex digits, or a 36-character UUID.
    public static boolean isValidId(String value) {
        // A null value throws NullPointerException here.
        value.getClass();
        int length = value.length();
        if (length == 16 || length == 32) {
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                // Characters below '0' or from ':' up are not digits and must lowercase to 'a'
                // through 'f', so "0123456789ABCDEF" passes but any 'g' fails.
                if ('0' > ch || ch >= ':') {
                    char lowercase = Character.toLowerCase(ch);
                    if ('a' > lowercase || lowercase >= 'g') {
                        return false;
                    }
                }
            }
            return true;
        }
        // At 36 characters the value passes only if UUID.fromString parses it without throwing;
        // any length other than 16, 32 or 36, such as 20, fails.
        if (length == 36) {
            Object parsed;
            try {
                parsed = UUID.fromString(value);
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }
            return !(parsed instanceof ResultFailure);
        }
        return false;
    }

    // Accepts 1..48 characters of [a-z0-9_-] that contain none of the credential-like words.
    public static boolean isSafeContextValue(String obj) {
        int length = obj.length();
        // length < 49 caps the value at 48 characters, and an empty string fails.
        if (1 <= length && length < 49) {
            for (int i = 0; i < obj.length(); i++) {
                char ch = obj.charAt(i);
                // '{' and ':' are the characters just after 'z' and '9', so these bounds are
                // exclusive; uppercase letters and spaces fail here.
                if (('a' > ch || ch >= '{') && ('0' > ch || ch >= ':') && ch != '-' && ch != '_') {
                    return false;
                }
            }
            List credential6 = Lists.listOf(new String[]{"token", "secret", "password", "cookie", "authorization", "bp1", "bps1", "credential"});
            if (!credential6.isEmpty()) {
                Iterator iterator = credential6.iterator();
                while (iterator.hasNext()) {
                    String word = (String) iterator.next();
                    // A value that passes the character test is still rejected when the search
                    // finds any listed word at an index of 0 or more, e.g. reset_password.
                    if ((word instanceof String ? Strings.indexOf(2, obj, word, false)
                            : Strings.indexOfRange(obj, word, 0, obj.length(), false)) >= 0) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
