// Stand-in for Compose ui OwnerScope.
package unnamed;

public interface ReadyCheck {
    boolean isReady();
}
