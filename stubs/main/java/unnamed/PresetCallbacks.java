// Stand-in for an R8-merged Compose foundation no-op lambda ({} for onValueChange).
package unnamed;

public final class PresetCallbacks implements StateSaver {
    public final byte kind;

    public PresetCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
