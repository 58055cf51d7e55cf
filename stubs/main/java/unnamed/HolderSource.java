// Stand-in for AndroidX SavedStateRegistryOwner-like source handed to a holder.
package unnamed;

public interface HolderSource {
}
