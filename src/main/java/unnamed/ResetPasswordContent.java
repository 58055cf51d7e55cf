/*
 * Composable content with two layouts, picked by kind. Kind 1 draws the reset-password form: an
 * email field, then either the send step or the code-and-new-password step chosen by the stage,
 * then the optional message as error text. Kind 0 draws a single button, an optional error line
 * and, while confirmation is unknown, a text button. Field and click handlers are kept in composer
 * remembered slots and rebuilt only when their inputs change. Every startReplaceGroup is paired
 * with end(false) so the group structure matches across recompositions.
 */
package unnamed;

import kotlin.Unit;

public final class ResetPasswordContent implements Invokable3 {
   /**
    * 1 when built by the form constructor, 0 when built by the button-row constructor.
    */
   public final byte kind;
   /**
    * Holds the ResetPasswordState for kind 1 and the error string for kind 0.
    */
   public final Object data;
   /**
    * Holds the onStateChange callback for kind 1 and the confirmed flag for kind 0.
    */
   public final Object extra;
   public final boolean loading;
   public final Callback sendAction;
   public final Callback confirmAction;
   public final String message;

   public ResetPasswordContent(final ResetPasswordState state, final StateSaver onStateChange, final boolean loading, final Callback sendAction, final Callback confirmAction, final String message) {
      this.kind = 1;
      this.data = state;
      this.extra = onStateChange;
      this.loading = loading;
      this.sendAction = sendAction;
      this.confirmAction = confirmAction;
      this.message = message;
   }

   @Override
   public final Object invoke(final Object scope, final Object composer, final Object changed) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean loading = this.loading;
      Object extra = this.extra;
      Object data = this.data;
      switch (kind) {
         case 0: {
            Boolean confirmed = (Boolean) extra;
            String error = (String) data;
            Composer ui = (Composer) composer;
            int flags = (Integer) changed;
            // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
            // flags 16 give false, while 17 or 0 give true.
            if (ui.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // Both null and FALSE count as not confirmed.
               boolean notConfirmed = !Equality.areEqual(confirmed, Boolean.TRUE);
               // The button is disabled while loading.
               FormComponents.primaryButton(this.message, !loading, notConfirmed, false, this.sendAction, ui, 0, 8);
               // Each branch opens a group with its own key, so showing or hiding the error does
               // not shift later groups. The end(false) below closes whichever was opened.
               if (error == null) {
                  ui.startReplaceGroup(1819482026);
               } else {
                  ui.startReplaceGroup(1819482027);
                  FormComponents.errorText(error, ui, 0);
               }
               ui.end(false);
               // The text button appears only while confirmed is null. Once a value arrives, an
               // empty group under a different key takes its place.
               if (confirmed == null) {
                  ui.startReplaceGroup(-1603873225);
                  ComposableContent content = ButtonContents.defaultLabel;
                  Lists.textButton(this.confirmAction, null, false, null, null, null, content, ui, 805306368, 510);
               } else {
                  ui.startReplaceGroup(1816771263);
               }
               ui.end(false);
            } else {
               // When the composer does not execute, the whole group is skipped and nothing here
               // is drawn.
               ui.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ResetPasswordState state = (ResetPasswordState) data;
            StateSaver onStateChange = (StateSaver) extra;
            Composer ui = (Composer) composer;
            int flags = (Integer) changed;
            // Uses the same execute test as kind 0.
            if (ui.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               StringResources.INSTANCE.getClass();
               StatusTexts.INSTANCE.getClass();
               // These snapshots feed the mismatch check and the submit rule further down.
               String email = state.email;
               String newPassword = state.newPassword;
               String confirmPassword = state.confirmPassword;
               ResetStage stage = state.stage;
               // The email handler is rebuilt when either the callback or the state object
               // changed, or when the slot still holds Marker.EMPTY on first composition.
               boolean emailChanged = ui.changed(onStateChange) | ui.changed(state);
               Object emailHandler = ui.rememberedValue();
               Marker empty = Marker.EMPTY;
               if (emailChanged || emailHandler == empty) {
                  // The four field handlers differ only by kind: 0 here, then 1 for the code, 2
                  // for the new password and 3 for the confirmation.
                  emailHandler = new FieldChangeHandler(onStateChange, state, (byte) 0);
                  ui.updateRememberedValue(emailHandler);
               }
               // The email is editable only before the stage moves past Request, and never while
               // loading.
               CommonUtils.textField("\u90ae\u7bb1", email, (StateSaver) emailHandler, !loading && stage == ResetStage.Request, true, false, ui, 24576, 32);
               // Ordinal 0 is the send step and ordinal 1 the reset step. Any other stage opens
               // and closes an empty group, then calls Errors.unexpectedBranch and returns null.
               int ordinal = stage.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     ui.startReplaceGroup(-314879771);
                     ui.end(false);
                     Errors.unexpectedBranch();
                     return null;
                  }
                  // Reset step: code, new password and confirmation fields, a mismatch error, and
                  // the submit button.
                  ui.startReplaceGroup(-1171056083);
                  String resetCode = state.resetCode;
                  boolean codeChanged = ui.changed(onStateChange) | ui.changed(state);
                  Object codeHandler = ui.rememberedValue();
                  if (codeChanged || codeHandler == empty) {
                     codeHandler = new FieldChangeHandler(onStateChange, state, (byte) 1);
                     ui.updateRememberedValue(codeHandler);
                  }
                  StateSaver onCodeChange = (StateSaver) codeHandler;
                  // Computed once and shared by the three fields of this step.
                  boolean editable = !loading;
                  CommonUtils.textField("\u91cd\u7f6e\u7801", resetCode, onCodeChange, editable, false, false, ui, 0, 48);
                  String newPasswordValue = state.newPassword;
                  boolean passwordChanged = ui.changed(onStateChange) | ui.changed(state);
                  Object passwordHandler = ui.rememberedValue();
                  if (passwordChanged || passwordHandler == empty) {
                     passwordHandler = new FieldChangeHandler(onStateChange, state, (byte) 2);
                     ui.updateRememberedValue(passwordHandler);
                  }
                  // Only the two password fields pass true as the sixth argument.
                  CommonUtils.textField("\u65b0\u5bc6\u7801", newPasswordValue, (StateSaver) passwordHandler, editable, false, true, ui, 196608, 16);
                  String confirmValue = state.confirmPassword;
                  boolean confirmChanged = ui.changed(onStateChange) | ui.changed(state);
                  Object confirmHandler = ui.rememberedValue();
                  if (confirmChanged || confirmHandler == empty) {
                     confirmHandler = new FieldChangeHandler(onStateChange, state, (byte) 3);
                     ui.updateRememberedValue(confirmHandler);
                  }
                  CommonUtils.textField("\u786e\u8ba4\u5bc6\u7801", confirmValue, (StateSaver) confirmHandler, editable, false, true, ui, 196608, 16);
                  // The confirmation only counts as a mismatch once something has been typed into it
                  boolean mismatch = confirmPassword.length() > 0 && !confirmPassword.equals(newPassword);
                  // Each outcome opens a group under its own key, so showing the error does not
                  // shift later groups.
                  if (mismatch) {
                     ui.startReplaceGroup(-314848681);
                     FormComponents.errorText("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4", ui, 0);
                  } else {
                     ui.startReplaceGroup(-1178120456);
                  }
                  ui.end(false);
                  // The label switches to the in-progress text while loading.
                  String label = loading ? "\u63d0\u4ea4\u4e2d\u2026" : "\u786e\u8ba4\u91cd\u7f6e\u5bc6\u7801";
                  // For example, a reset code of "   " counts as blank and blocks submission. So
                  // does an empty new password, even when the confirmation matches.
                  boolean canSubmit = !loading && !Strings.isBlank(state.resetCode) && newPassword.length() > 0 && !mismatch;
                  Callback confirmAction = this.confirmAction;
                  // The submit handler depends only on confirmAction, so editing fields does not
                  // rebuild it.
                  boolean actionChanged = ui.changed(confirmAction);
                  Object submitHandler = ui.rememberedValue();
                  if (actionChanged || submitHandler == empty) {
                     // ClickAction kind 1 is used for submit; the send step uses kind 0.
                     submitHandler = new ClickAction(confirmAction, (byte) 1);
                     ui.updateRememberedValue(submitHandler);
                  }
                  FormComponents.primaryButton(label, canSubmit, true, false, (Callback) submitHandler, ui, 384, 8);
                  ui.end(false);
               } else {
                  // Send step: a single button that sends the reset email.
                  ui.startReplaceGroup(-1171320947);
                  String label = loading ? "\u53d1\u9001\u4e2d\u2026" : "\u53d1\u9001\u91cd\u7f6e\u90ae\u4ef6";
                  // Sending needs a non-blank email and no request in progress.
                  boolean canSend = !loading && !Strings.isBlank(state.email);
                  Callback sendAction = this.sendAction;
                  boolean actionChanged = ui.changed(sendAction);
                  Object sendHandler = ui.rememberedValue();
                  if (actionChanged || sendHandler == empty) {
                     sendHandler = new ClickAction(sendAction, (byte) 0);
                     ui.updateRememberedValue(sendHandler);
                  }
                  FormComponents.primaryButton(label, canSend, true, false, (Callback) sendHandler, ui, 384, 8);
                  ui.end(false);
               }
               // The message is drawn as error text under either step.
               String message = this.message;
               if (message == null) {
                  ui.startReplaceGroup(-1169971549);
               } else {
                  ui.startReplaceGroup(-1169971548);
                  FormComponents.errorText(message, ui, 0);
               }
               ui.end(false);
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Kind 0 constructor: confirmed is stored in extra and error in data, matching the casts in the
    * kind 0 branch.
    */
   public ResetPasswordContent(final String message, final boolean loading, final Boolean confirmed, final Callback sendAction, final String error, final Callback confirmAction) {
      this.kind = 0;
      this.message = message;
      this.loading = loading;
      this.extra = confirmed;
      this.sendAction = sendAction;
      this.data = error;
      this.confirmAction = confirmAction;
   }
}
