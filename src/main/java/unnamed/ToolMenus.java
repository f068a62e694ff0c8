package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Locale;

/**
 * The settings panels of the modeling tools (ModifierNode.ThreadStateMenu ... CoilMenu delegate
 * here): a column with the tool's name and one row per setting of its tool state. A row shows the
 * setting by the kind of value its state holds: a checkbox row for a yes/no setting, a number field
 * (SettingFields, as the other tool panels) for a number, a choice that moves to the next value when tapped for an enum, plain text
 * otherwise. Every change is written into the tool's state, which the tool reads when it builds its
 * feature.
 */
public final class ToolMenus {
    private ToolMenus() {
    }

    /** One setting: its label and the state that holds it (null shows the label alone). */
    static final class Setting {
        final String label;
        final MutableState<Object> state;
        final Function1Action onChange;

        Setting(String label, Object state, Function1Action onChange) {
            this.label = label;
            this.state = (MutableState<Object>) state;
            this.onChange = onChange;
        }
    }

    static Setting s(String label, Object state) {
        return new Setting(label, state, null);
    }

    static Setting s(String label, Object state, Function1Action onChange) {
        return new Setting(label, state, onChange);
    }

    // ---- the panels

    public static void ThreadStateMenu(SketchEditor editor, ThreadState tool, Composer composer, int changed) {
        panel(composer, tool.name, tool.getInstruction(), s("Label", tool.label), s("Diameter", tool.diameter), s("Hole", tool.hole),
                s("Cosmetic", tool.flagged), s("Centered", tool.centered), s("Offset", tool.offset), s("Through", tool.throughFlag));
    }

    public static void FastenerMenu(SketchEditor editor, FastenerModel tool, Composer composer, int changed) {
        panel(composer, tool.name, tool.getInstruction(), s("Head", tool.head), s("Socket cap", tool.socketCap), s("Size", tool.size),
                s("Sized", tool.hasSize), s("Length", tool.length), s("Label", tool.label), s("Locked", tool.locked),
                s("Offset X", tool.offsetX), s("Offset Y", tool.offsetY), s("Angle", tool.angle), s("Body", tool.bodyType),
                s("Visible", tool.visible));
    }

    public static void CombineMenu(SketchEditor editor, CombineNode tool, Composer composer, int changed) {
        panel(composer, tool.name, tool.hint(), s("Operation", tool.combineMode), s("Keep originals", tool.keepOriginal));
    }

    public static void ScaleMenu(SketchEditor editor, ScaleTransform tool, Composer composer, int changed) {
        panel(composer, "Scale", tool.getInstruction(), s("X", tool.scaleX), s("Y", tool.scaleY), s("Z", tool.scaleZ));
    }

    public static void DrawLineMenu(SketchEditor editor, DrawLineTool tool, Composer composer, int changed) {
        panel(composer, tool.name, tool.getInstruction(), s("Radius", tool.radius), s("Scale", tool.scale), s("Closed", tool.closed),
                s("Flipped", tool.flipped));
    }

    public static void EraseMenu(SketchEditor editor, EraseTool tool, Composer composer, int changed) {
        panel(composer, tool.label, tool.getHint(), s("Size", tool.sizes), s("Stroke width", tool.strokeWidth));
    }

    public static void MoveScaleMenu(SketchEditor editor, MoveScaleToolState tool, Composer composer, int changed) {
        if (tool.isScale) {
            panel(composer, tool.name, null, s("Uniform", tool.isUniform), s("Scale", tool.scaleFactor), s("Scale Y", tool.scaleY),
                    s("Scale Z", tool.scaleZ));
        } else {
            panel(composer, tool.name, null, s("X", tool.offsetX), s("Y", tool.offsetY), s("Z", tool.offsetZ),
                    s("Axis", tool.rotationAxis), s("Angle", tool.angleDegrees), s("Clockwise", tool.isClockwise));
        }
    }

    /** An extrude step's values as they were built (the step itself is not edited here). */
    public static void ExtrudeMenu(SketchEditor editor, ExtrudeFeature feature, Composer composer, int changed) {
        panel(composer, feature.name, null, value("Distance", feature.distance), value("Other side", feature.otherDistance),
                value("Operation", feature.mode), value("Tapered", feature.tapered), value("Taper", feature.taper),
                value("Draft angle", feature.draftAngle));
    }

    public static void AxisMenu(SketchEditor editor, AxisTool tool, Composer composer, int changed) {
        panel(composer, tool.label, tool.getInstruction(), s("Mode", tool.mode), s("Offset X", tool.offsetX), s("Offset Y", tool.offsetY),
                s("Offset Z", tool.offsetZ), s("Scale", tool.scale), s("Unit", tool.unit), s("Text", tool.customText));
    }

    public static void AlignMenu(SketchEditor editor, AlignToolState tool, Composer composer, int changed) {
        panel(composer, tool.alignmentName, tool.getInstruction(), s("Angle", tool.angleDegrees), s("Flipped", tool.isFlipped),
                s("Vertical", tool.isVertical));
    }

    public static void FaceSelectionMenu(SketchEditor editor, FaceSelectionStep tool, Composer composer, int changed) {
        panel(composer, tool.featureName, null, s("Reference", tool.referenceName), s("Flipped", tool.flipped), s("Angle", tool.angle));
    }

    public static void LineSegmentMenu(SketchEditor editor, LineSegmentModel tool, Composer composer, int changed) {
        panel(composer, tool.name, null, s("Length", tool.length), s("Angle", tool.angle), s("Construction", tool.construction));
    }

    public static void ChamferFilletMenu(SketchEditor editor, ChamferFilletFeature tool, Composer composer, int changed) {
        panel(composer, tool.name, tool.getInstruction(), s(tool.chamfer ? "Distance" : "Radius", tool.size), s("Size by", tool.sizeMode),
                s("Shape", tool.radiusType), s("Variable", tool.variableSize), s(tool.chamfer ? "Flip sides" : "Tangent chain", tool.flag));
    }

    /** The operation choice of a boolean step: one row per operation, the current one marked. */
    public static void IntersectMenu(IntersectMode current, Function1Action onSelect, Composer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.column(c, Equality.padding(EmptyModifier2.INSTANCE, 12.0F), null, null, content(k -> {
            for (IntersectMode mode : IntersectMode.values()) {
                String mark = mode == current ? "\u25cf " : "\u25cb ";
                Modifier2 row = MatSupport.clickable(Equality.padding(EmptyModifier2.INSTANCE, 4.0F), true,
                        (Runnable) () -> MatSupport.call1(onSelect, mode));
                text(k, mark + mode.label, row, false);
            }
        }));
    }

    public static void CanvasMenu(SketchEditor editor, CanvasElement tool, Composer composer, int changed) {
        panel(composer, "Image", tool.getInstruction(), s("Width", tool.width), s("Offset X", tool.offsetX), s("Offset Y", tool.offsetY),
                s("Rotation", tool.rotationRadians), s("Opacity", tool.opacity));
    }

    public static void PointMenu(SketchEditor editor, PointNode tool, Composer composer, int changed) {
        panel(composer, tool.label, null, s("X", tool.x), s("Y", tool.y), s("Z", tool.z), s("Type", tool.type));
    }

    public static void HoleMenu(SketchEditor editor, HoleFeature tool, Composer composer, int changed) {
        panel(composer, tool.holeName, tool.getInstruction(), s("Type", tool.holeTypeState), s("Standard", tool.holeStandardState),
                s("Size", tool.holeSizeState), s("Diameter", tool.sketchIdState), s("Through", tool.throughHoleState),
                s("Depth", tool.diameterState), s("Top diameter", tool.depthState),
                s("Counterbore diameter", tool.counterboreDiameterState), s("Counterbore depth", tool.counterboreDepthState));
    }

    public static void SplitMenu(SketchEditor editor, SplitFeatureModel tool, Composer composer, int changed) {
        panel(composer, tool.label, null, s("Face", tool.faceIndex), s("Two steps", tool.twoStep));
    }

    public static void CoilMenu(SketchEditor editor, CoilNodeFactory tool, Composer composer, int changed) {
        panel(composer, tool.name, tool.getInstruction(), s("Outer radius", tool.outerRadius), s("Inner radius", tool.innerRadius),
                s("Pitch", tool.pitch), s("Turns", tool.turns), s("Wire diameter", tool.wireDiameter), s("Length", tool.length),
                s("Clockwise", tool.clockwise), s("Body", tool.bodyType));
    }

    // ---- the pieces

    interface Body {
        void compose(hi0 composer);
    }

    /** A composable lambda (composer, changed) over body. */
    static kotlin.jvm.functions.Function2<Object, Object, Object> content(Body body) {
        return (composer, changed) -> {
            body.compose(MatSupport.composer(composer));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A read-only setting: its label and value. */
    static Setting value(String label, Object value) {
        return new Setting(label + ": " + (value == null ? "\u2014" : display(value)), null, null);
    }

    /** The panel: the title, the instruction when there is one, then the settings' rows. */
    static void panel(Composer composer, String title, String instruction, Setting... settings) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.column(c, Equality.padding(EmptyModifier2.INSTANCE, 12.0F), null, null, content(k -> {
            text(k, title == null ? "" : title, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 4.0F), true);
            if (instruction != null && !instruction.isEmpty()) {
                text(k, instruction, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 2.0F), false);
            }
            for (Setting setting : settings) {
                // Each row is its own group, keyed by its label, so the rows keep their slots.
                k.startReplaceableGroup(setting.label.hashCode());
                row(k, setting);
                k.endReplaceableGroup();
            }
        }));
    }

    static void text(hi0 composer, String text, Object modifier, boolean bold) {
        TextRenderer2.render(text, modifier, 0L, TextUnits.sp(bold ? 16 : 14), bold ? FontWeight.SemiBold : null, null, 0L, null, null, 0L,
                0, true, 0, 0, null, composer, 0, 0, 0);
    }

    /** One setting's row, by what its state holds. */
    static void row(hi0 c, Setting setting) {
        row(c, setting, null, null);
    }

    /**
     * One setting's row of the tool open in editor: a number may be typed with the design's
     * parameters, kept under the name of the tool's field that holds its state (SettingFields.sizeField).
     */
    static void row(hi0 c, Setting setting, Editor editor, Feature tool) {
        MutableState<Object> state = setting.state;
        Object current = state == null ? null : state.getValue();
        String key = null;
        for (java.lang.reflect.Field f : tool == null || state == null ? new java.lang.reflect.Field[0] : tool.getClass().getFields()) {
            try {
                key = f.get(tool) == state ? f.getName() : key;
            } catch (IllegalAccessException e) {
                // Not the field.
            }
        }
        if (current instanceof Boolean) {
            SettingFields.CheckboxField(setting.label, (Boolean) current, change(setting, v -> v), c, 0);
        } else if (current instanceof Number) {
            // The typed number goes back in the kind of number the state holds (a count stays whole).
            Number kind = (Number) current;
            Function1Action onChange = change(setting, v -> sameKind(kind, (Number) v));
            if (key != null) {
                SettingFields.sizeField(editor, tool, key, setting.label, kind.doubleValue(), onChange, c);
            } else {
                SettingFields.NumberField(setting.label, kind.doubleValue(), "", true, null, onChange, c, 0, 16);
            }
        } else {
            Modifier2 rowModifier = Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 4.0F);
            MatSupport.row(c, rowModifier, null, UiConstants.CENTER_VERTICALLY, content(k -> {
                if (state == null) {
                    text(k, setting.label, null, false);
                } else if (current instanceof Enum) {
                    Enum<?> choice = (Enum<?>) current;
                    text(k, setting.label + ":  ", null, false);
                    button(k, display(choice) + "  \u25b8", () -> state.setValue(next(choice)));
                } else {
                    text(k, setting.label + ": " + (current == null ? "\u2014" : display(current)), null, false);
                }
            }));
        }
    }

    /** The setting's own onChange, else one that writes the converted value into its state. */
    static Function1Action change(Setting setting, java.util.function.Function<Object, Object> convert) {
        return setting.onChange != null ? setting.onChange : new Function1Action() {
            @Override
            public Object invoke(Object value) {
                setting.state.setValue(convert.apply(value));
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    static Number sameKind(Number kind, Number value) {
        if (kind instanceof Integer) {
            return (int) Math.round(value.doubleValue());
        }
        if (kind instanceof Long) {
            return Math.round(value.doubleValue());
        }
        if (kind instanceof Float) {
            return value.floatValue();
        }
        return value.doubleValue();
    }

    static void button(hi0 composer, String label, Runnable onClick) {
        Modifier2 modifier = MatSupport.clickable(MatSupport.background(Equality.padding(EmptyModifier2.INSTANCE, 2.0F),
                Colors.SURFACE_CONTAINER, null), true, onClick);
        text(composer, label, Equality.padding(modifier, 10.0F, 4.0F), false);
    }

    /** The next value of an enum, back to the first after the last. */
    static Object next(Enum<?> value) {
        Object[] all = value.getDeclaringClass().getEnumConstants();
        return all[(value.ordinal() + 1) % all.length];
    }

    static String display(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double v = ((Number) value).doubleValue();
            String text = String.format(Locale.ROOT, "%.3f", v);
            // Trailing zeros go: 2.500 shows as 2.5, 3.000 as 3.
            text = text.indexOf('.') >= 0 ? text.replaceAll("0+$", "").replaceAll("\\.$", "") : text;
            return text;
        }
        if (value instanceof Enum) {
            String name = ((Enum<?>) value).name();
            return name.isEmpty() ? name : name.charAt(0) + name.substring(1).replace('_', ' ').toLowerCase(Locale.ROOT);
        }
        return String.valueOf(value);
    }
}
