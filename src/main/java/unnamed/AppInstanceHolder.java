/*
 * A volatile static slot for one shared instance; it starts null and nothing in this class sets
 * it.
 */
package unnamed;

public final class AppInstanceHolder extends Checks {
    public static volatile AppInstanceHolder instance;
}
