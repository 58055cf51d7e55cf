// Stand-in for kotlin.jvm.functions.Function0 under another name; Callback extends it.
package unnamed;

public interface ValueFactory extends kotlin.jvm.functions.Function0<Object>, c40 {
}
