/*
 * Builds lookup tables, once at class load, that turn an enum constant's ordinal into a 1-based
 * case number. Each table is sized by its enum's values().length, and any slot not assigned stays
 * 0. Each store sits in its own catch of NoSuchFieldError, so one failed store does not stop the
 * rest. Only the SideType table is kept in a static field.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Holds the SideType table. Ordinal 0 maps to 1 and ordinal 1 maps to 2.
     */
    public static final int[] $SwitchMap$unnamed$od;

    static {
        // EditMode numbering does not follow ordinal order. Ordinal 1 gives case 1, ordinal 0
        // gives case 2 and ordinal 2 gives case 3.
        int[] editModeMap = new int[EditMode.values().length];
        try {
            editModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editModeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            editModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ContentType ordinals 1, 2, 3, 7, 4, 8, 5, 6, 9 and 10 become cases 1 through 10 in that
        // order. Ordinal 0 is never assigned, so it stays 0.
        int[] contentTypeMap = new int[ContentType.values().length];
        try {
            contentTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        // PanelType ordinals 0, 1 and 2 map to 1, 2 and 3, that is ordinal plus one.
        int[] panelTypeMap = new int[PanelType.values().length];
        try {
            panelTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panelTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            panelTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ViewMode swaps its first two ordinals like EditMode does: ordinal 1 gives 1, ordinal 0
        // gives 2 and ordinal 2 gives 3.
        int[] viewModeMap = new int[ViewMode.values().length];
        try {
            viewModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // GroupType maps ordinal i to i + 1 for ordinals 0 to 2.
        int[] groupTypeMap = new int[GroupType.values().length];
        try {
            groupTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            groupTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // StateType maps ordinal i to i + 1 for ordinals 0 to 2.
        int[] stateTypeMap = new int[StateType.values().length];
        try {
            stateTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The SideType table maps ordinals 0 and 1 to 1 and 2.
        int[] sideTypeMap = new int[SideType.values().length];
        try {
            sideTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned here, so the side table can be reached through the static field once
        // initialization finishes.
        $SwitchMap$unnamed$od = sideTypeMap;
        // StyleType maps ordinal 0 to 1 and ordinal 3 to 2. Ordinals 1 and 2 keep the value 0.
        int[] styleTypeMap = new int[StyleType.values().length];
        try {
            styleTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleTypeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        // ExportType maps ordinal i to i + 1 for ordinals 0 to 3.
        int[] exportTypeMap = new int[ExportType.values().length];
        try {
            exportTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exportTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exportTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            exportTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
