// Stand-in for Compose ui-unit Density.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();
}
