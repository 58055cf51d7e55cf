// Stand-in for Compose ui-unit Density as the min-lines constrainer names it.
package unnamed;

public interface ScreenDensity extends Density {
}
