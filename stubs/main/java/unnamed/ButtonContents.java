// Stand-in for an R8 ComposableSingletons holder: button label lambdas.
package unnamed;

public final class ButtonContents {
    /** Confirm-button label; its text is not recoverable from the code, so a neutral placeholder shows. */
    public static final ComposableContent defaultLabel = s1.label(-6);
}
