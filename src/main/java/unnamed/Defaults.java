/*
 * Two shared constants: a ConditionalFlow built from the DEFAULT preset with kind 0, and a
 * resolver that compares two values with Objects.equals.
 */
package unnamed;

public abstract class Defaults {
   public static final ConditionalFlow DEFAULT_FACTORY;
   public static final ValueResolver NO_RESOLVER = java.util.Objects::equals;

   static {
      BasePresets preset = BasePresets.DEFAULT;
      DEFAULT_FACTORY = new ConditionalFlow(preset, (byte)0);
   }
}
