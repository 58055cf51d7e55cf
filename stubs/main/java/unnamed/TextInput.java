// Stand-in for Compose's text field core (BasicTextField) as an EditText: each edit goes to onValueChange.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class TextInput extends EditText implements TextWatcher {
    public Function1 onValueChange;

    public TextInput(Context context) {
        super(context);
        // Always single-line in this stub, whereas BasicTextField defaults to singleLine false.
        setSingleLine(true);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onValueChange != null) {
            onValueChange.invoke(s.toString());
        }
    }
}
