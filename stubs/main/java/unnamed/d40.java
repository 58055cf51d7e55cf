// Stand-in for kotlin.jvm.internal.FunctionAdapter under its R8 name (a = getFunctionDelegate).
package unnamed;

public interface d40 extends kotlin.jvm.internal.FunctionAdapter {
    c40 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
