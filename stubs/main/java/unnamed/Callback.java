// Stand-in for kotlin.jvm.functions.Function0: the one no-argument function type; its other names are its supertypes.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function0<Object>, f30 {
}
