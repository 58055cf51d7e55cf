// Stand-in for kotlin.jvm.functions.Function4: the one four-argument function type.
package unnamed;

public interface Invokable4 extends w30 {
}
