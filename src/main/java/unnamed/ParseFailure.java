package unnamed;

/** message is the reason code of the first failed rule, e.g. url_not_https. */
public final class ParseFailure extends ParseResult {
    public final String message;

    public ParseFailure(String message) {
        this.message = message;
    }
}
