// Stand-in for kotlin.coroutines.Continuation under the name Java code uses.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
