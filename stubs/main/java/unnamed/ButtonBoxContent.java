// Stand-in for an R8-merged composable lambda class; kind 0 is a BoxWithConstraints content: a button with text calling onClick, then content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ButtonBoxContent implements Lambda3 {
    public final Function0 onClick;
    public final String text;
    public final ComposableLambda content;
    public final byte kind;

    public ButtonBoxContent(Function0 onClick, String text, ComposableLambda content, byte kind) {
        this.onClick = onClick;
        this.text = text;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        Components.button(text, true, true, false, onClick, composer, 0, 0);
        content.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
