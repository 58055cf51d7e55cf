// Stand-in for a remembered Ref under another name; Ref implements it.
package unnamed;

public interface Navigator {
}
