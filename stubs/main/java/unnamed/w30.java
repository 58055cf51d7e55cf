// Stand-in for kotlin.jvm.functions.Function4 under its R8 name; Invokable4 extends it.
package unnamed;

public interface w30 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, c40 {
}
