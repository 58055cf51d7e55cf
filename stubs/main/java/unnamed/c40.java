// Stand-in for kotlin.Function (R8 name): common super-interface of the function types.
package unnamed;

public interface c40 extends kotlin.Function<Object> {
}
