// Stand-in for AndroidX lifecycle DefaultLifecycleObserver (onInit is onResume).
package unnamed;

public interface LifecycleCallbacks {
    void onInit(LifecycleSource source);
}
