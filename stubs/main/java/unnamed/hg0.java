// Stand-in for the Kotlin function type wrapped by a SAM adapter (a kotlin.Function).
package unnamed;

public interface hg0 extends c40 {
}
