package com.renvenor.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Reads and drives what the activity shows, as a person would: by the texts on screen. */
final class Screen {
    private final View root;

    Screen(android.app.Activity activity) {
        this.root = activity.getWindow().getDecorView();
    }

    /** Every text shown, in tree order; an EditText gives its hint when it is empty. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView text) {
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    /** The first visible TextView whose text (or, for an EditText, hint) is exactly {@code text}. */
    TextView find(String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("not on screen: " + text + " in " + texts());
        }
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView t && (text.contentEquals(t.getText()) || (t instanceof EditText && t.getHint() != null && text.contentEquals(t.getHint())))) {
            return t;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that shows {@code text}, or the nearest clickable parent of it. */
    View clickable(String text) {
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View parent) {
            view = parent;
        }
        return view;
    }

    Screen tap(String text) {
        clickable(text).performClick();
        return idle();
    }

    /** The Button labelled exactly {@code text} (a title may show the same word). */
    android.widget.Button button(String text) {
        return (android.widget.Button) all(root).stream()
                .filter(v -> v instanceof android.widget.Button b && v.isShown() && text.contentEquals(b.getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no button " + text + " in " + texts()));
    }

    /** Taps the Button labelled {@code text}, which must be enabled. */
    Screen press(String text) {
        android.widget.Button button = button(text);
        if (!button.isEnabled()) {
            throw new AssertionError("disabled: " + text);
        }
        button.performClick();
        return idle();
    }

    /** The first view after the text {@code label} (in tree order) that is of the kind asked for. */
    View after(String label, Predicate<View> kind) {
        List<View> views = all(root);
        return views.subList(views.indexOf(find(label)) + 1, views.size()).stream().filter(kind).findFirst()
                .orElseThrow(() -> new AssertionError("nothing after " + label));
    }

    /** The switch after the text {@code from}, or after the first text {@code label} that follows it. */
    View switchAfter(String from, String label) {
        boolean[] seen = {label == null};
        return idle().after(from, v -> {
            if (seen[0]) {
                return v.hasOnClickListeners();
            }
            seen[0] = v instanceof TextView t && label.contentEquals(t.getText());
            return false;
        });
    }

    View switchAfter(String label) {
        return switchAfter(label, null);
    }

    private static List<View> all(View view) {
        List<View> out = new ArrayList<>(List.of(view));
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(all(group.getChildAt(i)));
            }
        }
        return out;
    }

    Screen type(String field, String value) {
        find(field).setText(value);
        return idle();
    }

    Screen idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** Idles the main looper until the condition holds, letting background threads finish. */
    Screen waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return this;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + texts());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    Screen waitFor(String text) {
        return waitFor(() -> shows(text));
    }
}
