// Stand-in for kotlin.text.MatcherMatchResult: a regex match over its input.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherState {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherState(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
