// Stand-in for an R8-merged holder (CommonDefs): the keys of the text toolbar's items (Compose
// foundation's TextContextMenu item keys) and the app's plane encoding for the kernel.
package unnamed;

public final class CommonDefs {
    public static final Object cutKey = new Object() {
        @Override
        public String toString() {
            return "Cut";
        }
    };
    public static final Object copyKey = new Object() {
        @Override
        public String toString() {
            return "Copy";
        }
    };
    public static final Object pasteKey = new Object() {
        @Override
        public String toString() {
            return "Paste";
        }
    };
    public static final Object selectAllKey = new Object() {
        @Override
        public String toString() {
            return "SelectAll";
        }
    };
    public static final Object autofillKey = new Object() {
        @Override
        public String toString() {
            return "Autofill";
        }
    };

    private CommonDefs() {
    }

    /** A plane as the kernel takes it: origin, x axis and y axis, three coordinates each. */
    public static double[] encodePlane(PlaneEntity plane) {
        return new double[] {
            plane.origin.x, plane.origin.y, plane.origin.z,
            plane.xAxis.x, plane.xAxis.y, plane.xAxis.z,
            plane.yAxis.x, plane.yAxis.y, plane.yAxis.z,
        };
    }
}
