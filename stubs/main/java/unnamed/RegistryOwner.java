// Stand-in for AndroidX lifecycle LifecycleOwner as ReportFragment sees it.
package unnamed;

public interface RegistryOwner {
    EventRegistry getRegistry();
}
