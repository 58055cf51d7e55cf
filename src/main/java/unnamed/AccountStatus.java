/*
 * Turns an account's date string and numeric status into display text. A negative status gives one
 * fixed text whatever the date. With no usable date, the sign of the status picks one of two fixed
 * texts. With a date, the sign picks one of the two formatters on StatusTexts, which are applied
 * to that date.
 */
package unnamed;

import java.util.Set;

public abstract class AccountStatus {
   public static final RegexHolder EMAIL_PATTERN = new RegexHolder("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
   public static final Set ERROR_CODES = Sets.setOf(new Integer[]{-42, -44});

   public static String getStatusText(String date, int status) {
      // This check runs before the date is read, so status -42 still yields the fixed text even
      // when a date is supplied.
      if (status < 0) {
         StringResources.INSTANCE.getClass();
         StatusTexts.INSTANCE.getClass();
         return "未获取";
      }

      // Treating a blank date as null sends it down the undated branch, so "  " with status 1
      // gives the same result as null with status 1.
      if (Strings.isBlank(date)) {
         date = null;
      }

      if (date == null) {
         StringResources.INSTANCE.getClass();
         StatusTexts.INSTANCE.getClass();
         if (status > 0) {
            return "有效";
         }
         return "未开通";
      }

      StringResources.INSTANCE.getClass();
      // Any positive status uses validFormatter; zero falls through to inactiveFormatter.
      if (status > 0) {
         return (String)((TextFormatter)StatusTexts.INSTANCE.validFormatter).format(date);
      }
      return (String)((TextFormatter)StatusTexts.INSTANCE.inactiveFormatter).format(date);
   }

   public static void preloadTexts() {
      // Reading each INSTANCE field loads both singletons ahead of first use; the getClass calls
      // produce no other effect.
      StringResources.INSTANCE.getClass();
      StatusTexts.INSTANCE.getClass();
   }
}
