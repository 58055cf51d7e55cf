/*
 * Composable-style lambda that picks one of two checks by kind. Kind 0 calls Checks.check, and any
 * other kind calls Guards.check. Both get the captured value, owner and content plus the composer,
 * and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineDispatch implements Invokable {

    public final byte kind;

    public final long value;

    public final Owner owner;

    public final Invokable content;

    public final short changed;

    public CoroutineDispatch(long value, Owner owner, Invokable content, int changed, byte kind) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
        this.content = content;
        // The int argument is narrowed to a short, so only its low 16 bits are kept.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short changed = this.changed;
        switch (kind) {
            case 0: {
                Composer completion = (Composer) composer;
                // OR-ing in 1 sets the lowest bit of the stored flags before Masks.mask derives
                // the value passed on.
                int iMask = Masks.mask(changed | 1);
                Checks.check(this.value, this.owner, this.content, completion, iMask);
                return unit;
            }
            default: {
                Composer completion = (Composer) composer;
                int iMask2 = Masks.mask(changed | 1);
                Guards.check(this.value, this.owner, this.content, completion, iMask2);
                return unit;
            }
        }
    }
}
