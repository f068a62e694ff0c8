package unnamed;

import java.util.List;

/** A chapter of the manual: its title, a line saying what it covers, and its blocks (a ManualSection). */
public final class ManualChapter extends ManualSection {
    public final String summary;
    public final List blocks;

    public ManualChapter(String title, String summary, List blocks) {
        super(title, summary, blocks);
        title.getClass();
        blocks.getClass();
        this.summary = summary;
        this.blocks = blocks;
    }

    /** The chapter as plain text, the ** marks taken out (for search). */
    public String plainText() {
        StringBuilder sb = new StringBuilder(title).append('\n');
        for (Object b : blocks) {
            sb.append(((ManualBlock) b).text.replace("**", "")).append('\n');
        }
        return sb.toString();
    }
}
