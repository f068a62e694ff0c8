package unnamed;

import java.util.Objects;

/** A row of a picker list: what it shows and the value it stands for. */
public final class ListItem {
    public final String label;
    public final Object value;

    /** The fastener head kinds the fastener tool offers (label, the kernel's name for it). */
    public static final ListItem SocketCap = new ListItem("Socket cap", "socket_cap");
    public static final ListItem ButtonHead = new ListItem("Button head", "button_head");
    public static final ListItem FlatHead = new ListItem("Flat head", "flat_head");
    public static final ListItem HexHead = new ListItem("Hex head", "hex_head");
    public static final java.util.List<ListItem> FASTENER_HEADS = java.util.List.of(SocketCap, ButtonHead, FlatHead, HexHead);

    public ListItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListItem && Objects.equals(label, ((ListItem) other).label) && Objects.equals(value, ((ListItem) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, value);
    }

    @Override
    public String toString() {
        return label;
    }
}
