// Stand-in for a value SuspendStep keeps across suspension (library piece, not identified).
package unnamed;

public interface Emitter {
}
