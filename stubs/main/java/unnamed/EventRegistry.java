// Stand-in for AndroidX lifecycle LifecycleRegistry: tracks the current state from the events it handles.
package unnamed;

public class EventRegistry extends LifecycleRef {
    public LifecycleEvent lastEvent;

    public void handle(LifecycleEvent event) {
        lastEvent = event;
    }
}
