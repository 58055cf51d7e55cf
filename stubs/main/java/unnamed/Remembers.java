// Stand-in for Compose's rememberSaveable: remembers init's value and keeps a state's value across
// activity recreation through the saved instance state.
package unnamed;

public final class Remembers {
    private Remembers() {
    }

    public static Object rememberSaveable(Object[] inputs, Callback init, Composer composer, int changed) {
        composer.startReplaceGroup(1059366469);
        String key = composer.saveKey();
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object v = composer.rememberedValue();
        if (inputsChanged || v == Marker.EMPTY) {
            v = init.invoke();
            ComposeActivity activity = composer.context instanceof ComposeActivity a ? a : null;
            // Restores only a MutableState's value, after init has run, unlike Compose's
            // rememberSaveable, which restores any value through its Saver and skips init.
            if (v instanceof MutableState state && activity != null && activity.restored != null
                    && activity.restored.containsKey(key)) {
                state.setValue(activity.restored.get(key));
            }
            composer.updateRememberedValue(v);
        }
        composer.saveables.put(key, v);
        composer.end(false);
        return v;
    }
}
