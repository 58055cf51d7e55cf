// Stand-in for AndroidX lifecycle Lifecycle: its observers.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRef {
    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
