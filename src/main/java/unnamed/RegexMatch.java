package unnamed;

import java.util.regex.Matcher;

/** kotlin.text's MatchResult of a Matcher under another name; see c21. */
public class RegexMatch extends c21 {
    public RegexMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
