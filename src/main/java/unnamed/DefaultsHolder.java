/*
 * Holds one shared IntValueHolder, created with value zero at class load.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final IntValueHolder DEFAULT_INSTANCE = new IntValueHolder(0);
}
