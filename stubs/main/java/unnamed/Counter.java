// Stand-in for a spilled coroutine local (a counter) of an unidentified suspend function.
package unnamed;

public final class Counter {
    public long value;
}
