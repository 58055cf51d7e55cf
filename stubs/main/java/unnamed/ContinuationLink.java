// Stand-in for kotlin.coroutines.Continuation under another name; Continuation extends it.
package unnamed;

public interface ContinuationLink extends kotlin.coroutines.Continuation<Object> {
}
