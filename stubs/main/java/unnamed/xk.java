// Stand-in for kotlin.reflect.KDeclarationContainer under its R8 name.
package unnamed;

public interface xk extends kotlin.reflect.KDeclarationContainer {
}
