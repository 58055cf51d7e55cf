// Stand-in for androidx.activity's ActivityResultLauncher under its R8 name (S = launch).
package unnamed;

public abstract class ActivityResultLauncher {
    public abstract void S(Object input);
}
