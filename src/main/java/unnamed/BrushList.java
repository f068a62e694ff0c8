package unnamed;

/** The brushes of the sculpt tool as an enum entries list (BrushType.ALL). */
public class BrushList extends EnumEntryList {

    public BrushList(Object[] entries) {
        super(entries);
    }
}
