package unnamed;

import java.util.Map;

/** Merged lambdas of the diagnostics code. */
public final class LambdaGroup implements StateSaver {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16: {
                // A map entry as a JSON member: "key":value.
                Map.Entry entry = (Map.Entry) value;
                return DiagnosticSchema.toJson(entry.getKey()) + ":" + DiagnosticSchema.toJson(entry.getValue());
            }
            default:
                throw new IllegalStateException("LambdaGroup kind " + kind);
        }
    }
}
