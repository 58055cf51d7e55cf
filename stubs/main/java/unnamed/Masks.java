// Stand-in for Compose's updateChangedFlags under another holder name.
package unnamed;

public final class Masks {
    private Masks() {
    }

    public static int mask(int flags) {
        return ChangedFlags.update(flags);
    }
}
