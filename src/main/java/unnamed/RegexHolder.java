/*
 * Either a plain mutable box of any value (kind 0, no-argument constructor) or a compiled regex
 * (kind 1, built from a pattern string). replace works only in the regex form: it copies the text
 * between matches and inserts the replacement computed from each match. toString shows the boxed
 * value or the pattern source.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexHolder implements Serializable {
    public final byte kind;
    public Object value;

    /**
     * value must hold a Pattern. When nothing matches, the input is returned as is.
     */
    public String replace(String input, StateSaver replacement) {
        Matcher matcher = ((Pattern) this.value).matcher(input);
        MatcherState match;
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new MatcherState(matcher, input);
        }
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder builder = new StringBuilder(length);
        int position = 0;
        do {
            Matcher current = match.matcher;
            // Copies the unmatched text from position up to where the current match begins, then
            // appends the replacement for that match.
            builder.append(input, position, Ranges.until(current.start(), current.end()).first);
            builder.append((CharSequence) replacement.invoke(match));
            position = Ranges.until(current.start(), current.end()).last + 1;
            CharSequence source = match.input;
            // Step past an empty match so the search always advances.
            int next = current.end() + (current.end() == current.start() ? 1 : 0);
            if (next <= source.length()) {
                Matcher nextMatcher = current.pattern().matcher(source);
                match = !nextMatcher.find(next) ? null : new MatcherState(nextMatcher, source);
            } else {
                match = null;
            }
        } while (position < length && match != null);
        if (position < length) {
            // Any text after the last match is copied unchanged.
            builder.append(input, position, length);
        }
        return builder.toString();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null value into the text "null".
                return String.valueOf(this.value);
            default:
                String patternVar = ((Pattern) this.value).toString();

                return patternVar;
        }
    }

    public RegexHolder() {
        this.kind = 0;
    }

    public RegexHolder(String initialValue) {
        this.kind = 1;
        Pattern compile = Pattern.compile(initialValue);
        this.value = compile;
    }
}
