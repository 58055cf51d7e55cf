// Stand-in for androidx.activity's ActivityResultLauncher (S = launch).
package unnamed;

public abstract class ActivityResultLauncher {
    public abstract void S(Object input);
}
