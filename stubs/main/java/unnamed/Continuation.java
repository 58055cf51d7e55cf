// Stand-in for kotlin.coroutines.Continuation under the name Java code uses; oq and ContinuationLink are its other names.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object>, oq, ContinuationLink {
}
