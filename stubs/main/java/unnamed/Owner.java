// Stand-in for Compose's TextStyle as Material3's ProvideContentColorTextStyle takes it.
package unnamed;

public interface Owner {
}
