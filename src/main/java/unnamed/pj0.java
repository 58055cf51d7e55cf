/*
 * Declares pj0 as a final subclass of nb1 with no members of its own.
 */
package unnamed;

public final class pj0 extends nb1 {
}
