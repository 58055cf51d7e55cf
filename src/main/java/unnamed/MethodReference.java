/*
 * Adapts MainActivity.requestRegistrationCode to a two-argument Invokable. invoke casts its
 * arguments to String and StateSaver and calls the method on the bound receiver.
 */
package unnamed;

import com.renvenor.app.MainActivity;

/** Bound method reference to MainActivity.requestRegistrationCode(String, Function1). */
public final class MethodReference extends CallableReference implements Invokable {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        // Bit 1 of flags becomes the boolean passed to the base constructor; arity and kind are
        // not kept.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((MainActivity) this.f).requestRegistrationCode((String) p1, (StateSaver) p2);
        return kotlin.Unit.INSTANCE;
    }
}
