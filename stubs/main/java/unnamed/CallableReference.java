// Stand-in for kotlin.jvm.internal.CallableReference under its full name; the first commit's pi holds the body.
package unnamed;

public abstract class CallableReference extends pi {
    public CallableReference(Object boundReceiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        super(boundReceiver, ownerClass, name, signature, isTopLevel);
    }
}
