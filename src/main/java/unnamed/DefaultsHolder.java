package unnamed;

public abstract class DefaultsHolder {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final ul0 DEFAULT_INSTANCE = new ul0(0);
}
