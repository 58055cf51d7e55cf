package unnamed;

import com.renvenor.app.MainActivity;

/** Bound method references; 2 is MainActivity.requestRegistrationCode(String, Function1). */
public final class MethodReference extends CallableReference implements Invokable {
    public final int arity;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((MainActivity) this.f).requestRegistrationCode((String) p1, (StateSaver) p2);
        return kotlin.Unit.INSTANCE;
    }
}
