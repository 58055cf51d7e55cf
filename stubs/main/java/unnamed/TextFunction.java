// Stand-in for kotlin.jvm.functions.Function1 under another name; StateSaver extends it.
package unnamed;

public interface TextFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
