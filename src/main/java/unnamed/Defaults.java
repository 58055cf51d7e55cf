package unnamed;

public abstract class Defaults {
   public static final ConditionalFlow DEFAULT_FACTORY;

   static {
      BasePresets preset = BasePresets.DEFAULT;
      // Single shared default built from BasePresets.DEFAULT with variant 0, created once at class
      // load.
      DEFAULT_FACTORY = new ConditionalFlow(preset, (byte)0);
   }
}
