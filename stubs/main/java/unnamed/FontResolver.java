// Stand-in for Compose ui-text FontFamily.Resolver.
package unnamed;

public interface FontResolver {
}
