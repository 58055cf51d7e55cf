// Stand-in for an R8 ComposableSingletons holder: button label lambdas.
package unnamed;

public final class ButtonContents {
    /** Confirm-button label; its text is not recoverable from the code, so a plain role word shows. */
    public static final ComposableContent defaultLabel = BackgroundKt.label(-6, "\u786e\u5b9a");
}
