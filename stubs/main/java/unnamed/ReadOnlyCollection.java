// Stand-in for kotlin.collections.AbstractCollection under another name.
package unnamed;

public abstract class ReadOnlyCollection extends kotlin.collections.AbstractCollection {
}
