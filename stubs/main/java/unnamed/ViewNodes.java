// Stand-in for Compose's ComposeUiNode constructor and setters: node factories (kinds 0-4) and setters (kinds 10-17) over views.
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 11 and 12 reach the empty default case and change nothing, unlike ComposeUiNode's
 * SetCompositionLocalMap and SetCompositeKeyHash, which store the locals and key hash on the node.
 */
public final class ViewNodes implements NodeFactory, NodeSetter, NodeInitializer {
    private final int kind;

    public ViewNodes(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context c = UiNodes.context;
        switch (kind) {
            case 1: return new TextView(c);
            case 2: return new Button(c);
            case 3: return new TextInput(c);
            case 4: return new DialogHost(c);
            default: return new LayoutNode(c);
        }
    }

    @Override
    public Object invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object node, Object value) {
        View v = (View) node;
        switch (kind) {
            case 10 -> ((LayoutNode) v).policy = (MeasurePolicy) value;
            case 13 -> NodeParams.apply(v, (ChainedOperation) value);
            case 14 -> {
                TextView t = (TextView) v;
                if (!t.getText().toString().equals(value)) {
                    t.setText((CharSequence) value);
                }
            }
            case 15 -> ((TextStyleSpec) value).applyTo((TextView) v);
            case 16 -> NodeParams.setEnabled(v, (Boolean) value);
            case 17 -> ((TextInput) v).onValueChange = (kotlin.jvm.functions.Function1) value;
            case 18 -> ((TextView) v).setInputType(Boolean.TRUE.equals(value)
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
            case 19 -> ((TextView) v).setHint((CharSequence) value);
            case 20 -> ((DialogHost) v).onDismiss = (Function0) value;
            default -> {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
