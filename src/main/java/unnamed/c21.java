package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/**
 * A regex match (kotlin.text.MatcherMatchResult): the matcher after a successful find and the
 * input it searched.
 */
public class c21 {
    public final Matcher a;
    public final CharSequence b;
    private List groupValues;

    public c21(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
    }

    /** The groups' values, group 0 first; a group that did not take part reads as "". */
    public final List a() {
        if (groupValues == null) {
            groupValues = new CharSequenceList(this);
        }
        return groupValues;
    }
}
