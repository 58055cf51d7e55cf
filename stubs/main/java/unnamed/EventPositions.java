// Stand-in for Compose ui DragAndDropEvent.positionInRoot.
package unnamed;

public final class EventPositions {
    public static long positionOf(Carrier event) {
        return event.position;
    }
}
