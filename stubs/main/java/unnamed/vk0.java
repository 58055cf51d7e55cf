// Stand-in for Compose ui ModifierNodeElement under its R8 name: e() creates, f(node) updates.
package unnamed;

public abstract class vk0 extends NodeElement {
    public abstract qk0 e();

    public abstract void f(qk0 node);

    @Override
    public final SaveState create() {
        return e();
    }

    @Override
    public final void update(SaveState node) {
        f((qk0) node);
    }
}
