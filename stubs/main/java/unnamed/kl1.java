// Stand-in for Compose's Shape under another name.
package unnamed;

public interface kl1 extends Shape {
}
