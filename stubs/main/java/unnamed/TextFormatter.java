// Stand-in for kotlin.jvm.functions.Function1 under another name (invoke called format); StateSaver extends it.
package unnamed;

public interface TextFormatter extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object format(Object value) {
        return invoke(value);
    }
}
