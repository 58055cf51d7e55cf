// Stand-in for Compose's Shape under another name.
package unnamed;

public interface c11 extends Shape {
}
