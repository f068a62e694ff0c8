package unnamed;

import java.util.Objects;

/** A row of a picker list: what it shows and the value it stands for. */
public final class ListItem {
    public final String label;
    public final Object value;

    /** The kinds the fastener tool offers, as the manual names them (label, the kernel's name for it). */
    public static final ListItem SocketCap = new ListItem("Socket cap", "socket_cap");
    public static final ListItem HexBolt = new ListItem("Hex bolt", "hex_bolt");
    public static final ListItem Countersunk = new ListItem("Countersunk", "countersunk");
    public static final ListItem Nut = new ListItem("Nut", "nut");
    public static final ListItem Washer = new ListItem("Washer", "washer");
    public static final java.util.List<ListItem> FASTENER_HEADS = java.util.List.of(SocketCap, HexBolt, Countersunk, Nut, Washer);
    /** The fastener sizes: Metric, M2 to M12, and Inch, #4-40 to 1/2-13 (the manual's ranges). */
    public static final java.util.List<String> METRIC_SIZES = java.util.List.of("M2", "M2.5", "M3", "M4", "M5", "M6", "M8", "M10", "M12");
    public static final java.util.List<String> INCH_SIZES = java.util.List.of("#4-40", "#6-32", "#8-32", "#10-24", "1/4-20", "5/16-18", "3/8-16",
            "1/2-13");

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
