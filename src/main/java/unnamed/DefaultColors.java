package unnamed;

public abstract class DefaultColors {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final fs DEFAULT_COLOR = new fs(0.1f, 0.1f, 0.0f, 1.0f);
}
