/*
 * Reads the Android main looper thread's id once, at class load, and stores -1 if that read
 * throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadInfo {
   public static final long MAIN_THREAD_ID;

   static {
      long threadId;
      try {
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         threadId = -1L;
      }

      MAIN_THREAD_ID = threadId;
   }
}
