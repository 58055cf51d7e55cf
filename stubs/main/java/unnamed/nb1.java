// Stand-in for an R8-shrunk library base class (members stripped in the app).
package unnamed;

public class nb1 {
}
