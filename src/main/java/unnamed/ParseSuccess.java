/*
 * A successful manifest parse, holding the resulting DownloadRequest in value.
 */
package unnamed;

public final class ParseSuccess extends ParseResult {
    public final DownloadRequest value;

    public ParseSuccess(DownloadRequest value) {
        this.value = value;
    }
}
