/*
 * Holds a value supplied for a composition local, together with its flags and resolver. getValue
 * returns null for a default entry and the stored value otherwise.
 */
package unnamed;

public final class ProvidedValue {
  public final Object value;
  public final ProvidableCompositionLocal descriptor;
  public final boolean isDefault;
  public final ValueResolver resolver;
  public final boolean isOptional;
  public boolean isResolved = true;

  public ProvidedValue(
      ProvidableCompositionLocal descriptor,
      Object value,
      boolean isDefault, ValueResolver resolver, boolean isOptional) {
    this.descriptor = descriptor;
    this.value = value;
    this.isDefault = isDefault;
    this.resolver = resolver;
    this.isOptional = isOptional;
  }

  public final Object getValue() {
    // Default entries report null without looking at the stored value.
    if(isDefault)
      return null;

    if (value != null) {
      return value;
    } else {
      // A non-default entry holding null is reported as an error rather than returned.
      Checks.reportError("Unexpected form of a provided value");
      Errors.failUnreachable();
      return null;
    }
  }
}
