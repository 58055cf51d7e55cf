/*
 * Abstract base that declares no members of its own and adds nothing to BaseModifier.
 */
package unnamed;

public abstract class AbstractElement extends BaseModifier {}
