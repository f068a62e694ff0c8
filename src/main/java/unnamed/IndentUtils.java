/*
 * Strips shared leading whitespace (trimIndent) or a whitespace-then-"|" margin (trimMargin) from
 * each line of a multi-line string. Both split the text with StringUtils.lines and drop the first
 * and last line when they are blank. They then rewrite each remaining line and join the results
 * with CollectionUtils.joinTo into a builder presized to the input length. trimIndent first makes
 * a separate pass over the non-blank lines to find the smallest indentation. trimMargin handles
 * each line on its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Removes common indentation or a "|" margin prefix from multi-line strings.
 */
public abstract class IndentUtils extends SharedUtils {
    public static String trimIndent(String text) {
        // Only non-blank lines take part in choosing the indent, so blank lines never pull the
        // minimum down to zero.
        List lines = StringUtils.lines(text);
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringUtils.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Holds one leading-whitespace count per non-blank line, in the same order.
        ArrayList indents = new ArrayList<>(CollectionUtils2.sizeOrDefault(nonBlankLines));
        int size = nonBlankLines.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            String line = (String) nonBlankLines.get(position);
            position++;
            int lineLength = line.length();
            int indent = 0;
            // index of the first non-whitespace character, or -1 if there is none
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            // A line with no non-whitespace character counts its whole length as its indent.
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        // For example, lines "  a" and "    b" give indents 2 and 4, so 2 characters are cut from
        // each: "a" and "  b". The minimum is null when no line is non-blank, and 0 is then used.
        Integer minIndentValue = (Integer) CollectionUtils.minOrNull(indents);
        int minIndent;
        if (minIndentValue != null) {
            minIndent = minIndentValue;
        } else {
            minIndent = 0;
        }
        int length = text.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList destination = new ArrayList<>();
        Iterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
            Object item = lineIterator.next();
            String trimmed = null;
            int nextIndex = index + 1;
            // This fires only if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                if (minIndent < 0) {
                    Log2.throwIllegalArgument(MessageFormatter.format(minIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                // Cuts min(minIndent, line length) characters, so a line shorter than the indent,
                // such as a short blank middle line, becomes empty instead of failing in
                // substring.
                int dropCount = line.length();
                if (minIndent <= dropCount) {
                    dropCount = minIndent;
                }
                trimmed = line.substring(dropCount);
            }
            if (trimmed != null) {
                destination.add(trimmed);
            }
            index = nextIndex;
        }
        // Lines dropped above (trimmed still null) are simply absent from the joined output.
        StringBuilder builder = new StringBuilder(length);
        CollectionUtils.joinTo(destination, builder, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String text) {
        if (!StringUtils.isBlank("|")) {
            List lines = StringUtils.lines(text);
            int length = text.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList destination = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                // blank first and last lines are dropped
                if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // A line that is all whitespace, or whose first non-whitespace character is
                    // not "|", is kept unchanged. For example, "   |foo" has firstNonWhitespace 3,
                    // so substring(4) gives "foo".
                    if (firstNonWhitespace == -1 || !StringMatching.startsWith(firstNonWhitespace, line, "|", false)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    // A null line is skipped below, which is how blank first and last lines leave
                    // the output.
                    line = null;
                }
                if (line != null) {
                    destination.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(length);
            CollectionUtils.joinTo(destination, builder, null, 124);
            return builder.toString();
        }
        Log2.requireFailed("marginPrefix must be non-blank string.");
        return null;
    }
}
