// Stand-in for an unidentified Kotlin fun interface that a SAM adapter implements.
package unnamed;

public interface FunInterface {
}
