package unnamed;

/** Result of UpdateManifestParser.parseManifest: ParseSuccess or ParseFailure. */
public abstract class ParseResult {
}
