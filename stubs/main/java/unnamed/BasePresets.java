// Stand-in for Material3's default text-style preset: the default value of the local in Defaults.
package unnamed;

public final class BasePresets implements Callback {
    public static final BasePresets DEFAULT = new BasePresets();

    @Override
    public Object invoke() {
        return new TextStyle(0L, null);
    }
}
