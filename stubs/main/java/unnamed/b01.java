// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name (invokeSuspend called q).
package unnamed;

public abstract class b01 extends ContinuationBase {
    public b01(oq completion) {
        super(completion);
    }

    public Object q(Object result) {
        return super.invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
