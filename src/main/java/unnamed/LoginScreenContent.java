/*
 * Composable body for an account screen, called with a content scope, a dismiss callback, the
 * composer and change flags. When the composer decides to run it, it draws one of two things. The
 * normal layout shows a register, forgot-password or login form, chosen by the current tab text.
 * The alternate layout shows a password dialog instead. Event handlers live in remembered slots
 * and are rebuilt only when the activity or the state objects they capture change. When nothing
 * relevant changed, the whole group is skipped.
 */
package unnamed;

import com.renvenor.app.MainActivity;

public final class LoginScreenContent implements Invokable4 {
   /**
    * Values captured from the enclosing composition. The two booleans choose the layout and enable
    * the dialog; the states are read here or handed on to handlers and the dialog body.
    */
   public final boolean $useAlternateLayout;
   public final MainActivity $activity;
   public final String $accountName;
   public final MutableState $tabState;
   public final MutableState $passwordState;
   public final MutableState $confirmState;
   public final boolean $isEnabled;
   public final MutableState $isSubmitting;
   public final Callback $onDismiss;
   public final Ref $navigator;
   public final MutableState $errorState;
   public final MutableState $onSubmit;
   public final MutableState $statusState;

   public LoginScreenContent(boolean useAlternateLayout, MainActivity activity, String accountName, MutableState tabState, MutableState passwordState, MutableState confirmState, boolean isEnabled, MutableState isSubmitting, Callback onDismiss, Ref navigator, MutableState errorState, MutableState onSubmit, MutableState statusState) {
      this.$useAlternateLayout = useAlternateLayout;
      this.$activity = activity;
      this.$accountName = accountName;
      this.$tabState = tabState;
      this.$passwordState = passwordState;
      this.$confirmState = confirmState;
      this.$isEnabled = isEnabled;
      this.$isSubmitting = isSubmitting;
      this.$onDismiss = onDismiss;
      this.$navigator = navigator;
      this.$errorState = errorState;
      this.$onSubmit = onSubmit;
      this.$statusState = statusState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object dismissArg, Object composerArg, Object flagsArg) {
      ContentScope scope = (ContentScope) scopeArg;
      Callback onDismissRequest = (Callback) dismissArg;
      Composer composer = (Composer) composerArg;
      int changedFlags = (Integer) flagsArg;
      int defaultValue = MainActivity.DEFAULT_VALUE;
      // Mark which arguments changed since the last pass.
      int dirty;
      // When the caller sent no change information for the scope (bits 2 and 4 clear), the
      // composer is asked: 4 marks it changed, 2 unchanged.
      if ((changedFlags & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      // The same check for the dismiss callback uses bits 16 and 32: 32 means changed, 16
      // unchanged.
      if ((changedFlags & 48) == 0) {
         dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
      }

      // The mask 147 tests bits 1, 2, 16 and 128. Dirty 146 (2 | 16 | 128, both arguments
      // unchanged) passes false, letting the composer skip; any reported change makes it true.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         boolean useAlternateLayout = this.$useAlternateLayout;
         MainActivity activity = this.$activity;
         String accountName = this.$accountName;
         Marker empty = Marker.EMPTY;
         if (!useAlternateLayout) {
            // Each branch has its own fixed group key, so switching tab or layout does not reuse
            // another branch's remembered slots. Every startReplaceGroup needs a matching end.
            composer.startReplaceGroup(462071080);
            MutableState tabState = this.$tabState;
            String tab = (String) tabState.getValue();
            // The tab text is compared with two fixed labels. Any other value, including null,
            // falls through to the login form.
            if (Equality.equal(tab, "注册")) {
               composer.startReplaceGroup(-677830747);
               // Busy is read on every pass so that a change in the activity's state reaches the
               // form.
               boolean busy = (Boolean) activity.accountBusy.getValue();
               boolean tabChanged = composer.changed(tabState);
               // Remembered slots are read in call order. Each branch must call rememberedValue() in
               // the same sequence on every pass, or a slot returns a handler of the wrong type
               // and the cast fails.
               Object backValue = composer.rememberedValue();
               // A handler is rebuilt when the state it captures has changed, or when the slot is
               // still empty on the first pass; otherwise the stored instance is reused.
               if (tabChanged || backValue == empty) {
                  backValue = new StateAction(tabState, (byte) 9);
                  composer.updateRememberedValue(backValue);
               }

               Callback backHandler = (Callback) backValue;
               boolean activityChanged = composer.changedInstance(activity);
               Object submitValue = composer.rememberedValue();
               if (activityChanged || submitValue == empty) {
                  submitValue = new ActivityHandler(activity, (byte) 1);
                  composer.updateRememberedValue(submitValue);
               }

               Invokable4 submitHandler = (Invokable4) submitValue;
               // Each slot asks changedInstance itself instead of reusing the earlier answer,
               // keeping one check per remembered slot in a fixed order.
               boolean activityChangedForCode = composer.changedInstance(activity);
               Object codeValue = composer.rememberedValue();
               if (activityChangedForCode || codeValue == empty) {
                  // Bound reference to the activity's two-argument requestRegistrationCode, held
                  // so the form can call it directly.
                  codeValue = new MethodReference(2, activity, MainActivity.class, "requestRegistrationCode", "requestRegistrationCode(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, (byte) 2);
                  composer.updateRememberedValue(codeValue);
               }

               Toolkit.registerForm(busy, accountName, backHandler, submitHandler, (Invokable) (CallableReference) codeValue, composer, 0);
               composer.end(false);
            } else if (Equality.equal(tab, "忘记密码")) {
               composer.startReplaceGroup(-677816646);
               SettingsSnapshot settings = (SettingsSnapshot) activity.settingsState.getValue();
               boolean busy = (Boolean) activity.accountBusy.getValue();
               boolean activityChanged = composer.changedInstance(activity);
               Object inputValue = composer.rememberedValue();
               if (activityChanged || inputValue == empty) {
                  inputValue = new MainActivityCallback(activity, (byte) 2);
                  composer.updateRememberedValue(inputValue);
               }

               StateSaver inputHandler = (StateSaver) inputValue;
               // Using | rather than || keeps both checks running on every pass, so the sequence
               // of composer calls does not depend on whether the first one reports a change.
               boolean backChanged = composer.changedInstance(activity) | composer.changed(tabState);
               Object backValue = composer.rememberedValue();
               if (backChanged || backValue == empty) {
                  backValue = new ActivityStateAction(activity, tabState, (byte) 0);
                  composer.updateRememberedValue(backValue);
               }

               Callback backHandler = (Callback) backValue;
               boolean codeChanged = composer.changedInstance(activity);
               Object codeValue = composer.rememberedValue();
               if (codeChanged || codeValue == empty) {
                  codeValue = new ActivityAction(activity, (byte) 8);
                  composer.updateRememberedValue(codeValue);
               }

               Callback codeHandler = (Callback) codeValue;
               // This is the same activity-and-tab dependency as the back handler, but it sits in
               // its own slot with a different action kind.
               boolean confirmChanged = composer.changedInstance(activity) | composer.changed(tabState);
               Object confirmValue = composer.rememberedValue();
               if (confirmChanged || confirmValue == empty) {
                  confirmValue = new ActivityStateAction(activity, tabState, (byte) 1);
                  composer.updateRememberedValue(confirmValue);
               }

               Toolkit.resetPasswordForm(settings, busy, accountName, inputHandler, backHandler, codeHandler, (Callback) confirmValue, composer, 0);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-677795741);
               MutableState busyState = activity.accountBusy;
               MutableState credentialsState = activity.rememberedCredentials;
               boolean busy = (Boolean) busyState.getValue();
               boolean rememberPassword = (Boolean) activity.rememberPassword.getValue();
               boolean autoLogin = (Boolean) activity.autoLogin.getValue();
               CharSequence email = (CharSequence) activity.email.getValue();
               boolean emailBlank = Strings.isBlank(email);
               String password = "";
               String savedPassword = null;
               // Fall back to the remembered account when no e-mail was typed.
               if (emailBlank) {
                  // A missing stored pair, or a null first element in it, both leave the account
                  // as an empty string.
                  Pair storedCredentials = (Pair) credentialsState.getValue();
                  if (storedCredentials != null) {
                     email = (String) storedCredentials.first;
                  } else {
                     email = null;
                  }

                  if (email == null) {
                     email = "";
                  }
               }

               String account = (String) email;
               // The saved password is read from the remembered pair even when an e-mail was
               // typed. With no pair, or a null second element, the password stays empty.
               Pair credentials = (Pair) credentialsState.getValue();
               if (credentials != null) {
                  savedPassword = (String) credentials.second;
               }

               if (savedPassword != null) {
                  password = savedPassword;
               }

               boolean rememberChanged = composer.changedInstance(activity);
               Object rememberValue = composer.rememberedValue();
               if (rememberChanged || rememberValue == empty) {
                  rememberValue = new MainActivityCallback(activity, (byte) 3);
                  composer.updateRememberedValue(rememberValue);
               }

               StateSaver rememberHandler = (StateSaver) rememberValue;
               boolean autoLoginChanged = composer.changedInstance(activity);
               Object autoLoginValue = composer.rememberedValue();
               if (autoLoginChanged || autoLoginValue == empty) {
                  autoLoginValue = new MainActivityCallback(activity, (byte) 4);
                  composer.updateRememberedValue(autoLoginValue);
               }

               StateSaver autoLoginHandler = (StateSaver) autoLoginValue;
               boolean loginChanged = composer.changedInstance(activity);
               Object loginValue = composer.rememberedValue();
               if (loginChanged || loginValue == empty) {
                  loginValue = new DownloadProgressListener(activity, (byte) 6);
                  composer.updateRememberedValue(loginValue);
               }

               Invokable loginHandler = (Invokable) loginValue;
               // The two tab handlers both capture tabState but differ in action kind (11 and 10),
               // so each needs its own slot.
               boolean firstTabChanged = composer.changed(tabState);
               Object firstTabValue = composer.rememberedValue();
               if (firstTabChanged || firstTabValue == empty) {
                  firstTabValue = new StateAction(tabState, (byte) 11);
                  composer.updateRememberedValue(firstTabValue);
               }

               Callback firstTabHandler = (Callback) firstTabValue;
               boolean secondTabChanged = composer.changed(tabState);
               Object secondTabValue = composer.rememberedValue();
               if (secondTabChanged || secondTabValue == empty) {
                  secondTabValue = new StateAction(tabState, (byte) 10);
                  composer.updateRememberedValue(secondTabValue);
               }

               Toolkit.loginForm(busy, accountName, rememberPassword, autoLogin, account, password, rememberHandler, autoLoginHandler, loginHandler, firstTabHandler, (Callback) secondTabValue, composer, 0);
               composer.end(false);
            }

            // Closes the outer group opened with key 462071080, after the inner branch group has
            // already closed.
            composer.end(false);
         } else {
            // Alternate layout: a single password dialog whose value handler depends on both the
            // password and confirm states.
            composer.startReplaceGroup(464248458);
            MutableState passwordState = this.$passwordState;
            String password = (String) passwordState.getValue();
            boolean passwordChanged = composer.changed(passwordState);
            MutableState confirmState = this.$confirmState;
            // Either state changing rebuilds the pair handler; the | again keeps both checks
            // running in order.
            boolean changed = passwordChanged | composer.changed(confirmState);
            Object valueHandlerValue = composer.rememberedValue();
            if (changed || valueHandlerValue == empty) {
               valueHandlerValue = new StatePairAction(passwordState, confirmState, (byte) 14);
               composer.updateRememberedValue(valueHandlerValue);
            }

            StateSaver valueHandler = (StateSaver) valueHandlerValue;
            MutableState submittingState = this.$isSubmitting;
            Boolean submitting = (Boolean) submittingState.getValue();
            boolean enabled = this.$isEnabled;
            // The dialog body is wrapped as a composable lambda under a fixed key and captures the
            // activity, scope, both dismiss callbacks and the shared states, so its content can
            // read and update them.
            ComposableContent content = Equality.composableLambda(1705101634, new DialogBody(activity, confirmState, scope, accountName, onDismissRequest, enabled, this.$onDismiss, passwordState, this.$navigator, this.$errorState, submittingState, this.$onSubmit, this.$statusState), composer);
            Dialogs.show(password, valueHandler, submitting, enabled, content, composer, 24576);
            composer.end(false);
         }
      } else {
         // Nothing relevant changed, so the group's previous output is kept.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
