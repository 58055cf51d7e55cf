// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b is LocalContext (R8 field name).
package androidx.compose.ui.platform;

import unnamed.ConditionalFlow;

public final class AndroidCompositionLocals_androidKt {
    public static final ConditionalFlow b = new ConditionalFlow(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);

    private AndroidCompositionLocals_androidKt() {
    }
}
