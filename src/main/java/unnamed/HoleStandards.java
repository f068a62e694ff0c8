package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The hole tables for ISO metric screws, by size ("M3"), in mm: heat-set insert holes (diameter,
 * depth), tap drill diameters (coarse pitch), clearance diameters (medium fit), counterbores for
 * socket cap screws (diameter, depth) and 90 degree countersink diameters.
 */
public final class HoleStandards {
    public static final List standards = List.of(HoleStandard.values());
    /** Insert: size to (hole diameter, hole depth). */
    public static final Map firstPairs = new LinkedHashMap();
    /** Tapped: size to tap drill diameter. */
    public static final Map firstDiameters = new LinkedHashMap();
    /** Clearance: size to clearance diameter. */
    public static final Map secondDiameters = new LinkedHashMap();
    /** Counterbore for a clearance hole: size to (counterbore diameter, counterbore depth). */
    public static final Map clearancePairs = new LinkedHashMap();
    /** Countersink for a clearance hole: size to countersink diameter. */
    public static final Map clearanceValues = new LinkedHashMap();

    static {
        String[] sizes = {"M2", "M2.5", "M3", "M4", "M5", "M6", "M8", "M10", "M12"};
        double[][] insert = {{3.2, 4.0}, {3.6, 5.0}, {4.0, 5.7}, {5.6, 8.1}, {6.4, 9.5}, {8.0, 12.7}, {9.6, 12.7}, {11.8, 12.7}, {14.0, 15.0}};
        double[] tap = {1.6, 2.05, 2.5, 3.3, 4.2, 5.0, 6.8, 8.5, 10.2};
        double[] clearance = {2.4, 2.9, 3.4, 4.5, 5.5, 6.6, 9.0, 11.0, 13.5};
        double[][] counterbore = {{4.4, 2.0}, {5.4, 2.5}, {6.5, 3.3}, {8.0, 4.4}, {10.0, 5.4}, {11.0, 6.4}, {15.0, 8.6}, {18.0, 10.8}, {20.0, 13.0}};
        double[] countersink = {4.4, 5.5, 6.3, 9.4, 10.4, 12.6, 17.3, 20.0, 24.0};
        for (int i = 0; i < sizes.length; i++) {
            firstPairs.put(sizes[i], new de1(insert[i][0], insert[i][1]));
            firstDiameters.put(sizes[i], tap[i]);
            secondDiameters.put(sizes[i], clearance[i]);
            clearancePairs.put(sizes[i], new de1(counterbore[i][0], counterbore[i][1]));
            clearanceValues.put(sizes[i], countersink[i]);
        }
    }

    private HoleStandards() {
    }

    /** The sizes the tables list, in order. */
    public static List sizes() {
        return List.copyOf(firstDiameters.keySet());
    }

    /**
     * The standard and size whose hole diameter is d (within 1e-9), looking in the insert, tap drill
     * and clearance tables in that order; null when none has it.
     */
    public static de1 findByDiameter(double d) {
        for (Object o : firstPairs.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (Math.abs(((Number) ((de1) e.getValue()).e).doubleValue() - d) < 1.0E-9) {
                return new de1(HoleStandard.Insert, e.getKey());
            }
        }
        for (Object o : firstDiameters.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (Math.abs(((Number) e.getValue()).doubleValue() - d) < 1.0E-9) {
                return new de1(HoleStandard.Tapped, e.getKey());
            }
        }
        for (Object o : secondDiameters.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (Math.abs(((Number) e.getValue()).doubleValue() - d) < 1.0E-9) {
                return new de1(HoleStandard.Clearance, e.getKey());
            }
        }
        return null;
    }

    /** findByDiameter under the name the body actions call it by. */
    public static de1 lookup(double d) {
        return findByDiameter(d);
    }
}
