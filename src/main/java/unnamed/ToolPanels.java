package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * The sketch session's small panels, under their R8 names (each restarts itself through
 * SwitchingLambda with the kind noted): i the list of shapes under a tap to pick one from (7),
 * o what a sketch text is tied to (8), g the value being typed for a dimension (9), h a one-line
 * label (10), r the curve-action panel of move, scale and patterns (11). And the model screen's
 * tool panel (ItemEditorContent): each tool's body (extrude, revolve, ... canvas: the common body
 * and the tool's own settings), shapeEdit, and the header, field, choice and button pieces.
 */
public final class ToolPanels {
    private ToolPanels() {
    }

    /** The shapes under a tap (session.pickedList): tapping one selects it and closes the list. */
    public static void i(CoroutineState session, List picked, Composer composer, int changed) {
        composer.startRestartGroup(-1204818831);
        hi0 c = MatSupport.composer(composer);
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            label("Pick one", c);
            for (int n = 0; n < picked.size(); n++) {
                Object item = picked.get(n);
                String name = (n + 1) + ". " + describe(item);
                Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                    pick(session, item);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new ButtonKit.TextContent(name), c, 0, 0x7E);
            }
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, picked, changed, (byte) 7);
        }
    }

    /** What a sketch text is tied to where it sits (session.chainState): its shapes and the other texts on its point. */
    public static void o(CoroutineState session, ModifierChain chain, Composer composer, int changed) {
        composer.startRestartGroup(1530125894);
        hi0 c = MatSupport.composer(composer);
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            label(chain.anchor != null ? "Text \"" + chain.anchor.text + "\"" : "Text", c);
            int shapes = chain.shapes == null ? 0 : chain.shapes.size();
            // The texts on its point (SketchModel.anchorsAt) count the text itself.
            int anchors = chain.anchors == null ? 0 : chain.anchors.size() - (chain.anchors.contains(chain.anchor) ? 1 : 0);
            label(shapes == 0 ? "Not on any shape" : shapes == 1 ? "On 1 shape" : "On " + shapes + " shapes", c);
            if (anchors > 0) {
                label(anchors == 1 ? "1 other text on its point" : anchors + " other texts on its point", c);
            }
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                session.chainState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonKit.TextContent("Close"), c, 0, 0x7E);
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, chain, changed, (byte) 8);
        }
    }

    /**
     * The dimension being typed (session.getActiveParameter()): its name and value, a calculator
     * field that starts with the value, Set (applyParameterText: the solver fits the sketch to it, or the
     * session's message says why not) and Cancel.
     */
    @SuppressWarnings("unchecked")
    public static void g(CoroutineState session, Logger2 parameter, Composer composer, int changed) {
        composer.startRestartGroup(-402637221);
        hi0 c = MatSupport.composer(composer);
        // A new dimension starts its own field.
        c.startReplaceableGroup(System.identityHashCode(parameter));
        androidx.compose.runtime.MutableState<Object> typed = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c,
                () -> MutableStateOf.create(number(parameter.value)));
        c.endReplaceableGroup();
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            label(parameter.label + ": " + number(parameter.value) + (parameter.isAngle ? "°" : ""), c);
            // The calculator field (its keypad without a hardware keyboard; ✓ sets the value as Set does).
            SettingFields.calculatorField(String.valueOf(typed.getValue()), typed::setValue, ModifierUtils.fillWidth, EmptyModifier2.INSTANCE,
                    () -> session.applyParameterText(String.valueOf(typed.getValue())), composer);
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                session.applyParameterText(String.valueOf(typed.getValue()));
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonKit.TextContent("Set"), c, 0, 0x7E);
            // Why the value wasn't taken, if it wasn't.
            Object message = session.message.getValue();
            if (message != null) {
                label(String.valueOf(message), c);
            }
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                session.setActiveParameter(null);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonKit.TextContent("Cancel"), c, 0, 0x7E);
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, parameter, changed, (byte) 9);
        }
    }

    /** A one-line label with the given modifier. */
    public static void h(String text, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(876930244);
        TextRenderer2.text(text, modifier, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null,
                MatSupport.composer(composer), 0, 0, 0x3FFFE & ~2);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(text, modifier, changed, (byte) 10);
        }
    }

    /**
     * The curve-action sheet (requestCurveAction opened it): the app's own sheet
     * (ComposeLambdaDispatcher kind 1): the mode's fields (Move: X, Y, Turn, Copy; Scale: Scale,
     * Copy; Pattern: Count, X apart, Y apart, Rows, and with two rows or more Rows apart and Stagger
     * the rows, Grow by; Pattern round: Count, Angle), then Cancel (cancelTransform) and Apply
     * (commitTransform), which run DesignCommand's kinds 15 and 16.
     */
    public static void r(CoroutineState session, RoundingSettings settings, Composer composer, int changed) {
        composer.startRestartGroup(-1779301266);
        new ComposeLambdaDispatcher(settings, session, (byte) 1).invoke(MatSupport.composer(composer), Integer.valueOf(0));
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, settings, changed, (byte) 11);
        }
    }

    /**
     * A joint's panel (ItemEditorContent's PickComponentsStep branch; ComposeCallback2 restarts it):
     * the tool panel's choices for the joint (the component that moves, what it is held to, the
     * kind) and its values (where it turns or slides, its limits).
     */
    public static void pick(Editor owner, PickComponentsStep joint, Composer composer, int changed) {
        composer.startRestartGroup(-1007976755);
        hi0 c = MatSupport.composer(composer);
        body(owner, joint, c);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ComposeCallback2(owner, joint, changed, (byte) 0);
        }
    }

    // ---- the tool panel's bodies (ItemEditorContent shows the one of the open tool) ----

    /**
     * Extrude, through the app's GraphBindingSetter: a Distance, or Up to a face picked
     * from those it can reach; which way (One side, Both sides, Two sides with the other side's
     * distance), The other way, and Taper with its angle.
     */
    public static void extrude(Editor editor, ExtrudeTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        boolean upTo = tool.hasFace();
        boolean throughAll = (Boolean) tool.tapered.getValue();
        java.util.List<Object> extents = java.util.Arrays.asList("Distance", "Through all", "Up to");
        choices(k, extents, upTo ? "Up to" : throughAll ? "Through all" : "Distance", String::valueOf,
                v -> new GraphBindingSetter(tool, sketch, (byte) 3).accept(extents.indexOf(v)));
        k.startReplaceableGroup(upTo ? 1183730 : throughAll ? 1183744 : 1183731);
        if (throughAll) {
            // Which ways it goes through (GraphBindingSetter 4: one side, the other, both).
            int way = tool.getDirection() != CurveSymmetry.OneSide ? 2 : (Boolean) tool.reversed.getValue() ? 1 : 0;
            choices(k, java.util.Arrays.asList(0, 1, 2), way, v -> new String[] {"One side", "The other way", "Both sides"}[(Integer) v],
                    v -> new GraphBindingSetter(tool, sketch, (byte) 4).accept(v));
        } else if (upTo) {
            java.util.List faces = (java.util.List) tool.bodyKind.getValue();
            java.util.List<Object> indices = new java.util.ArrayList<>();
            Object current = null;
            for (int i = 0; i < faces.size(); i++) {
                indices.add(i);
                current = java.util.Objects.equals(((Pair) faces.get(i)).second, tool.face.getValue()) ? i : current;
            }
            choices(k, indices, current, v -> String.valueOf(((Pair) faces.get((Integer) v)).first),
                    v -> new GraphBindingSetter(tool, sketch, (byte) 5).accept(v));
        } else {
            setterField(k, "Distance", tool.getDistance(), new GraphBindingSetter(tool, sketch, (byte) 7));
            choices(k, java.util.Arrays.asList((Object[]) CurveSymmetry.values()), tool.getDirection(), v -> ((CurveSymmetry) v).label,
                    v -> new GraphBindingSetter(tool, sketch, (byte) 6).accept(((CurveSymmetry) v).ordinal()));
            if (tool.getDirection() == CurveSymmetry.TwoSides) {
                setterField(k, "Other distance", tool.otherDistance.getValue(), new GraphBindingSetter(tool, sketch, (byte) 8));
            }
            checkbox("The other way", tool.getDistance() < 0, new GraphBindingSetter(tool, sketch, (byte) 9), k, 0);
        }
        k.endReplaceableGroup();
        // Taper: the sides lean in (or out, below 0) by the angle, in degrees.
        checkbox("Taper", tool.hasDraft(), new GraphBindingSetter(tool, sketch, (byte) 12), k, 0);
        k.startReplaceableGroup(tool.hasDraft() ? 1183740 : 1183741);
        if (tool.hasDraft()) {
            setterField(k, "Taper angle", tool.draftAngle.getValue(), new GraphBindingSetter(tool, sketch, (byte) 0));
        }
        k.endReplaceableGroup();
    }

    /**
     * Revolve: the axis it turns about (the app's StateDispatcher 16 picks it from the list: the sketch's Y axis
     * or X axis, each line of the sketch, each Axis step before it) and how far it goes round it (the manual: an angle; 360 a full turn).
     */
    public static void revolve(Editor editor, RevolveFeature tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        java.util.ArrayList<Object> axes = new java.util.ArrayList<>(java.util.Arrays.asList(ProfileKind.DEFAULT, ProfileKind.X_AXIS));
        java.util.List<Object> names = new java.util.ArrayList<>(java.util.Arrays.asList("Y axis", "X axis"));
        for (Object step : editor.items.entries) {
            if (step instanceof FeatureValue && ((FeatureValue) step).getId() == tool.featureId) {
                break;
            } else if (step instanceof SketchSnapshot && java.util.Objects.equals(((SketchSnapshot) step).id, tool.getBodyId())) {
                int line = 0;
                for (Shape shape : ((SketchSnapshot) step).sketch.shapes()) {
                    if (shape instanceof PairShape) {
                        axes.add(new AxisChoice(false, shape.id));
                        names.add("Line " + ++line);
                    }
                }
            } else if (step instanceof AxisDefinition) {
                axes.add(new AxisChoice(true, ((AxisDefinition) step).id));
                names.add(((AxisDefinition) step).name);
            }
        }
        java.util.List<Object> indices = new java.util.ArrayList<>();
        for (int i = 0; i < axes.size(); i++) {
            indices.add(i);
        }
        choices(k, indices, axes.indexOf(tool.profile.getValue()), v -> String.valueOf(names.get((Integer) v)),
                new StateDispatcher(tool, axes, editor, (byte) 16)::invoke);
        k.startReplaceableGroup(1183732);
        ToolMenus.row(k, ToolMenus.s("Angle", tool.angleDegrees));
        k.endReplaceableGroup();
    }

    public static void chamfer(Editor editor, ChamferFilletFeature tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void faceSelection(Editor editor, FaceSelectionStep tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void hole(Editor editor, HoleFeature tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void snapFit(Editor editor, SnapFitTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    /**
     * Mirror: Bodies (those picked) or Features (the steps ticked, each step that made a body), the
     * plane it mirrors across (Top, Front or Right, a flat face picked or a construction plane) and Keep the original.
     */
    public static void mirror(Editor editor, MirrorTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        choices(k, java.util.Arrays.asList(Boolean.FALSE, Boolean.TRUE), tool.hasFeatures(), v -> (Boolean) v ? "Features" : "Bodies", v -> {
            ((MutableStateImpl) tool.useFeatures).setValue(v);
            sketch.toolProblem.setValue(null);
        });
        k.startReplaceableGroup(tool.hasFeatures() ? 1183742 : 1183743);
        if (tool.hasFeatures()) {
            java.util.List<Object> made = new java.util.ArrayList<>();
            for (Object step : editor.items.entries) {
                Integer id = step instanceof Identifiable ? ((Identifiable) step).getId() : null;
                boolean makes = false;
                for (Object b : editor.bodies) {
                    makes |= id != null && id != tool.index && ((Item2) b).id == id;
                }
                if (makes) {
                    made.add(step);
                }
            }
            tickSteps(k, made, (java.util.List) tool.features.getValue(), next -> {
                ((MutableStateImpl) tool.features).setValue(next);
                sketch.toolProblem.setValue(null);
            });
        }
        k.endReplaceableGroup();
        // The plane it mirrors across: Top, Front or Right, a face picked (its own, or the one it had), or a construction plane.
        java.util.List<Object> planes = new java.util.ArrayList<>(java.util.Arrays.asList(new PlaneExpression(PlaneEntity.TOP),
                new PlaneExpression(PlaneEntity.FRONT), new PlaneExpression(PlaneEntity.RIGHT)));
        for (Object face : ToolPicks.picked(editor, 0)) {
            planes.add(new NamedPlane(String.valueOf(face), null, false));
        }
        if (tool.plane.getValue() instanceof NamedPlane && !planes.contains(tool.plane.getValue())) {
            planes.add(tool.plane.getValue());
        }
        java.util.Map<Object, String> names = new java.util.HashMap<>();
        for (Object o : editor.getPlanes()) {
            FixedRef plane = new FixedRef((Integer) ((Pair) o).first);
            planes.add(plane);
            names.put(plane, String.valueOf(((Pair) o).second));
        }
        choices(k, planes, tool.plane.getValue(), v -> v instanceof NamedPlane ? "Face " + ((NamedPlane) v).faceId : names.getOrDefault(v, String.valueOf(v)), v -> {
                    ((MutableStateImpl) tool.plane).setValue(v);
                    sketch.toolProblem.setValue(null);
                });
        k.startReplaceableGroup(1183733);
        ToolMenus.row(k, ToolMenus.s("Keep the original", tool.keepOriginal));
        k.endReplaceableGroup();
    }

    /**
     * Pattern (the manual's "Mirror and pattern"): Bodies or Features (the steps before it ticked,
     * done again at each copy); In a row (Count, Spacing, the way, and a second row's way for a grid
     * with Rows, Rows apart and Stagger the rows), Round an axis (Count, Angle, about X, Y or Z or a
     * construction Axis step, through the app's StateDispatcher 21) or Along a path (edges
     * tapped in the view, or a sketch's line; Evenly or Spaced, Turn with the path, Start from the
     * other end); and for bodies Join to the original.
     */
    public static void pattern(Editor editor, PatternTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        choices(k, java.util.Arrays.asList(Boolean.FALSE, Boolean.TRUE), tool.hasPoints(), v -> (Boolean) v ? "Features" : "Bodies", v -> {
            tool.hasPoints.setValue(v);
            sketch.toolProblem.setValue(null);
        });
        // The steps before it that made or changed something (not sketches or construction), and the Axis steps.
        java.util.List<Object> made = new java.util.ArrayList<>();
        java.util.ArrayList<Object> axes = new java.util.ArrayList<>();
        java.util.List<String> axisNames = new java.util.ArrayList<>();
        for (Object step : editor.items.entries) {
            if (((Identifiable) step).getId() == tool.id) {
                break;
            } else if (step instanceof AxisDefinition) {
                axes.add(((Identifiable) step).getId());
                axisNames.add(((Identifiable) step).getName());
            } else if (!(step instanceof SketchSnapshot || step instanceof Ref || step instanceof PointFeature || step instanceof CanvasFeature)) {
                made.add(step);
            }
        }
        k.startReplaceableGroup(tool.hasPoints() ? 1183760 : 1183761);
        if (tool.hasPoints()) {
            tickSteps(k, made, (java.util.List) tool.selectedPoints.getValue(), next -> {
                tool.selectedPoints.setValue(next);
                sketch.toolProblem.setValue(null);
            });
        }
        k.endReplaceableGroup();
        int way = tool.hasTarget() ? 2 : tool.isRepeating() ? 1 : 0;
        choices(k, java.util.Arrays.asList(0, 1, 2), way, v -> new String[]{"In a row", "Round an axis", "Along a path"}[(Integer) v], v -> {
            tool.isRepeat.setValue((Integer) v == 1);
            tool.hasTarget.setValue((Integer) v == 2);
            sketch.toolProblem.setValue(null);
        });
        k.startReplaceableGroup(1183762 + way);
        ToolMenus.row(k, ToolMenus.s("Count", tool.segments));
        if (way == 0) {
            ToolMenus.row(k, ToolMenus.s("Spacing", tool.speed));
            choices(k, java.util.Arrays.asList(ScaleMode.X, ScaleMode.Y, ScaleMode.Z), tool.colour.getValue(), v -> "Along " + v, v -> {
                tool.colour.setValue(v);
                sketch.toolProblem.setValue(null);
            });
            // A second row for a grid: its way (none: one row), how many rows, how far apart, staggered.
            choices(k, java.util.Arrays.asList(null, ScaleMode.X, ScaleMode.Y, ScaleMode.Z), tool.fillColour.getValue(),
                    v -> v == null ? "One row" : "Rows along " + v, v -> {
                        tool.fillColour.setValue(v);
                        sketch.toolProblem.setValue(null);
                    });
            k.startReplaceableGroup(tool.fillColour.getValue() != null ? 1183765 : 1183766);
            if (tool.fillColour.getValue() != null) {
                ToolMenus.row(k, ToolMenus.s("Rows", tool.stepCount));
                ToolMenus.row(k, ToolMenus.s("Rows apart", tool.radius));
                ToolMenus.row(k, ToolMenus.s("Stagger the rows", tool.isStable));
            }
            k.endReplaceableGroup();
        } else if (way == 1) {
            ToolMenus.row(k, ToolMenus.s("Angle", tool.angleDegrees));
            Object about = tool.selectedIndex.getValue();
            choices(k, java.util.Arrays.asList(ScaleMode.X, ScaleMode.Y, ScaleMode.Z), about == null ? tool.colour.getValue() : null, v -> "About " + v, v -> {
                tool.colour.setValue(v);
                tool.selectedIndex.setValue(null);
                sketch.toolProblem.setValue(null);
            });
            java.util.List<Object> indices = new java.util.ArrayList<>();
            for (int i = 0; i < axes.size(); i++) {
                indices.add(i);
            }
            choices(k, indices, axes.indexOf(about), v -> axisNames.get((Integer) v),
                    new StateDispatcher(tool, axes, editor, (byte) 21)::invoke);
        } else {
            // The path: edges tapped in the view (ToolPicks), or a sketch's line picked here.
            java.util.List edges = (java.util.List) tool.pointList.getValue();
            boolean picked = (Boolean) tool.isPointList.getValue();
            ToolMenus.text(k, picked && !edges.isEmpty() ? "Along " + edges.size() + (edges.size() == 1 ? " edge" : " edges") : "Tap its edges, or take a sketch's line",
                    null, false);
            sketchChoices(k, editor.findPairs(null), picked ? null : tool.faceIndex.getValue(), v -> {
                tool.isPointList.setValue(false);
                tool.faceIndex.setValue(v);
                sketch.toolProblem.setValue(null);
            });
            boolean evenly = (Boolean) tool.isStationary.getValue();
            choices(k, java.util.Arrays.asList(Boolean.TRUE, Boolean.FALSE), evenly, v -> (Boolean) v ? "Evenly" : "Spaced", v -> {
                tool.isStationary.setValue(v);
                sketch.toolProblem.setValue(null);
            });
            k.startReplaceableGroup(evenly ? 1183767 : 1183768);
            if (!evenly) {
                ToolMenus.row(k, ToolMenus.s("Spacing", tool.speed));
            }
            k.endReplaceableGroup();
            ToolMenus.row(k, ToolMenus.s("Turn with the path", tool.isLocked));
            ToolMenus.row(k, ToolMenus.s("Start from the other end", tool.isMirrored));
        }
        k.endReplaceableGroup();
        k.startReplaceableGroup(tool.hasPoints() ? 1183769 : 1183770);
        if (!tool.hasPoints()) {
            ToolMenus.row(k, ToolMenus.s("Join to the original", tool.visible));
        }
        k.endReplaceableGroup();
    }

    /** Combine: Join, Cut or Intersect, and Keep the others. */
    public static void combine(Editor editor, CombineNode tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        choices(k, java.util.Arrays.asList((Object[]) CombineMode.values()), tool.combineMode.getValue(), v -> ((CombineMode) v).label, v -> {
            tool.combineMode.setValue(v);
            sketch.toolProblem.setValue(null);
        });
        k.startReplaceableGroup(1183736);
        ToolMenus.row(k, ToolMenus.s("Keep the others", tool.keepOriginal));
        k.endReplaceableGroup();
    }

    public static void split(Editor editor, SplitFeatureModel tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    /** Move: besides its distances and angle, the axis it turns about and Copy (the bodies moved stay where they were too). */
    public static void moveScale(Editor editor, MoveScaleToolState tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        k.startReplaceableGroup(tool.isScale ? 1183737 : 1183738);
        if (!tool.isScale) {
            choices(k, java.util.Arrays.asList(ScaleMode.X, ScaleMode.Y, ScaleMode.Z), tool.rotationAxis.getValue(), v -> "Turn about " + v,
                    v -> tool.rotationAxis.setValue(v));
            ToolMenus.row(k, ToolMenus.s("Copy", tool.isClockwise));
        }
        k.endReplaceableGroup();
    }

    public static void sketch(Editor editor, SketchFeature tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void erase(Editor editor, EraseTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void drawLine(Editor editor, DrawLineTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void plane(Editor editor, PlaneNodeFactory tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void axis(Editor editor, AxisTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void point(Editor editor, PointNode tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void fillet(Editor editor, FilletTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void align(Editor editor, AlignToolState tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void sweep(Editor editor, SweepPath tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void extend(Editor editor, ExtendTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void coil(Editor editor, CoilNodeFactory tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void gear(Editor editor, GearState tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void fastener(Editor editor, FastenerModel tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void scale(Editor editor, ScaleTransform tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void thread(Editor editor, ThreadState tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    public static void circle(Editor editor, CircleTool tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    /**
     * Loft: what it does with the bodies it meets, its twist (degrees), Straight between them (flat sides from one sketch to the next) and Follow
     * a guide: a line from a sketch (chosen here; StepBuilder leaves that sketch out of the sections) or edges picked in the view (ToolPicks).
     */
    public static void guide(Editor editor, GuideCreator tool, Composer composer, int changed) {
        body(editor, tool, composer);
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        choices(k, java.util.Arrays.asList((Object[]) IntersectMode.values()), tool.bodyType.getValue(), v -> ((IntersectMode) v).label, v -> {
            tool.bodyType.setValue(v);
            sketch.toolProblem.setValue(null);
        });
        k.startReplaceableGroup(1183739);
        ToolMenus.row(k, ToolMenus.s("Twist", tool.angleDegrees));
        ToolMenus.row(k, ToolMenus.s("Straight between them", tool.flipped));
        ToolMenus.row(k, ToolMenus.s("Follow a guide", tool.hasCustomShape));
        k.endReplaceableGroup();
        k.startReplaceableGroup(tool.isCustomShape() ? 1183781 : 1183782);
        if (tool.isCustomShape()) {
            Object current = (Boolean) tool.usesPathShape.getValue() ? null : tool.pointCount.getValue();
            sketchChoices(k, editor.findPairs(null), current, v -> {
                tool.usesPathShape.setValue(false);
                tool.pointCount.setValue(v);
                sketch.toolProblem.setValue(null);
            });
        }
        k.endReplaceableGroup();
    }

    public static void canvas(Editor editor, CanvasElement tool, Composer composer, int changed) {
        body(editor, tool, composer);
    }

    /**
     * What a new solid does with the bodies it meets (the manual's four choices), two to a row so
     * they fit across a phone; Emboss and Patch make no solid of their own and have none.
     */
    public static void shapeEdit(Editor editor, ShapeFeature tool, Composer composer, int changed) {
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        k.startReplaceableGroup(tool instanceof EmbossTool || tool instanceof PatchTool ? 1183708 : 1183709);
        if (!(tool instanceof EmbossTool) && !(tool instanceof PatchTool)) {
            choices(k, java.util.Arrays.asList((Object[]) IntersectMode.values()), tool.getMode(), v -> ((IntersectMode) v).label, v -> {
                tool.setMode((IntersectMode) v);
                sketch.toolProblem.setValue(null);
                sketch.builds.h(sketch.builds.g() + 1);
            });
        }
        k.endReplaceableGroup();
    }

    /**
     * The body of a tool panel: the tool's header (its name; what to do next until the tool makes a
     * step), then its choices and sizes: the edge, face and hole tools' kinds, an offset plane's
     * distance, a point's place, the gear's settings, the sketch and surface tools' choices, the
     * sizes (ToolMenus' rows), a sweep's or a pipe's path, a coil's plane and body, which way a press pull goes,
     * Erase's take-back.
     */
    public static void body(Editor editor, Feature feature, Composer composer) {
        hi0 k = MatSupport.composer(composer);
        SketchEditor sketch = (SketchEditor) editor;
        // The prompt shows until the tool's input is complete (it makes a step), and while Mirror or
        // Pattern, on Bodies, has no body picked (its step is made all the same, so Done can say none are).
        boolean waits = feature instanceof MirrorTool && !((MirrorTool) feature).hasFeatures() && ((MirrorTool) feature).picked.isEmpty()
                || feature instanceof PatternTool && !((PatternTool) feature).hasPoints() && ((PatternTool) feature).getSelection().isEmpty();
        String instruction = waits || feature.createAction() == null ? feature.getInstruction() : null;
        // A choice of the tool's that isn't snapshot state (its body mode) redraws through this.
        sketch.builds.g();
        header(titleOf(sketch, feature), ToolIcons.DEFAULT_ICON, Palette.LABEL, null, k, 0);
        // The prompt comes and goes (a tap on a mesh, say): its own group, so what follows keeps its place.
        k.startReplaceableGroup(instruction != null && !instruction.isEmpty() ? 1183703 : 1183704);
        if (instruction != null && !instruction.isEmpty()) {
            ToolMenus.text(k, instruction, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 2.0F), false);
        }
        k.endReplaceableGroup();
        if (feature instanceof ChamferFilletFeature) {
            // How the edges are rounded or cut (the manual's choices).
            ChamferFilletFeature edgeTool = (ChamferFilletFeature) feature;
            StateHolder2 kindState = edgeTool.chamfer ? edgeTool.sizeMode : edgeTool.radiusType;
            k.startReplaceableGroup(1183710);
            choices(k, java.util.Arrays.asList(edgeTool.chamfer ? (Object[]) SizeMode.values() : (Object[]) FilletKind.values()),
                    kindState.getValue(), v -> v instanceof SizeMode ? ((SizeMode) v).label : ((FilletKind) v).label, v -> {
                        kindState.setValue(v);
                        sketch.toolProblem.setValue(null);
                    });
            k.endReplaceableGroup();
        } else if (feature instanceof HoleFeature) {
            // The hole's top, then what the screw needs: any size, or a heat-set insert, a
            // self-tapping or a clearance hole for a screw size (HoleFeature.applyStandard
            // takes its sizes from the tables).
            HoleFeature hole = (HoleFeature) feature;
            Object standard = hole.holeStandardState.getValue();
            String size = String.valueOf(hole.holeSizeState.getValue());
            k.startReplaceableGroup(1183711);
            choices(k, java.util.Arrays.asList((Object[]) HoleType.values()), hole.getHoleType(), v -> ((HoleType) v).label, v -> {
                hole.holeTypeState.setValue(v);
                if (standard != null) {
                    hole.applyStandard((HoleStandard) standard, size);
                }
                sketch.toolProblem.setValue(null);
            });
            choices(k, java.util.Arrays.asList(null, HoleStandard.Insert, HoleStandard.Tapped, HoleStandard.Clearance), standard,
                    v -> v == null ? "Any size" : v == HoleStandard.Tapped ? "Self-tap" : ((HoleStandard) v).label, v -> {
                        if (v == null) {
                            hole.holeStandardState.setValue(null);
                        } else {
                            hole.applyStandard((HoleStandard) v, size);
                        }
                        sketch.toolProblem.setValue(null);
                    });
            if (standard != null) {
                choices(k, java.util.Arrays.asList("M2", "M2.5", "M3", "M4", "M5"), size, String::valueOf, v -> {
                    hole.applyStandard((HoleStandard) standard, (String) v);
                    sketch.toolProblem.setValue(null);
                });
            }
            k.endReplaceableGroup();
        }
        if (feature instanceof PlaneNodeFactory && ((PlaneNodeFactory) feature).mode == PlaneMode.Offset) {
            // An offset plane's distance (below 0: the other way), through the app's SettingsValueSetter.
            PlaneNodeFactory plane = (PlaneNodeFactory) feature;
            k.startReplaceableGroup(1183720);
            setterField(k, "Distance", plane.positionY.getValue(), new SettingsValueSetter(plane, sketch, (byte) 1));
            k.endReplaceableGroup();
        } else if (feature instanceof PlaneNodeFactory && ((PlaneNodeFactory) feature).mode == PlaneMode.Angle) {
            // An angled plane's angle (degrees) and a plane along an edge's place on it (percent, 0 to 100), through the same setter.
            PlaneNodeFactory plane = (PlaneNodeFactory) feature;
            setterField(k, "Angle", plane.positionX.getValue(), new SettingsValueSetter(plane, sketch, (byte) 3));
        } else if (feature instanceof PlaneNodeFactory && ((PlaneNodeFactory) feature).mode == PlaneMode.AlongEdge) {
            PlaneNodeFactory plane = (PlaneNodeFactory) feature;
            setterField(k, "Along the edge (%)", plane.percent.getValue(), new SettingsValueSetter(plane, sketch, (byte) 2));
        }
        if (feature instanceof PointNode) {
            // How the point is placed (the manual: at a place you type, at a corner or round edge, where three
            // planes meet) and, typed, its X, Y and Z, through the app's SliderCallback.
            PointNode point = (PointNode) feature;
            k.startReplaceableGroup(1183721);
            choices(k, EnumLookup.VALUES, point.getType(), v -> ((PointMode) v).label,
                    v -> new SliderCallback(sketch, point).invoke(EnumLookup.VALUES.indexOf(v)));
            if (point.getType() == PointMode.Fixed) {
                setterField(k, "X", point.x.getValue(), new SliderCallback(point, sketch, (byte) 1));
                setterField(k, "Y", point.y.getValue(), new SliderCallback(point, sketch, (byte) 2));
                setterField(k, "Z", point.z.getValue(), new SliderCallback(point, sketch, (byte) 3));
            }
            k.endReplaceableGroup();
        }
        if (feature instanceof AxisTool) {
            // How the axis is placed (it takes what is picked for it) and, fixed, the way it goes (along X, Y or Z) and where it goes through.
            AxisTool axis = (AxisTool) feature;
            k.startReplaceableGroup(1183722);
            choices(k, java.util.Arrays.asList((Object[]) AxisMode.values()), axis.getMode(), v -> ((AxisMode) v).label, v -> {
                axis.mode.setValue(v);
                ToolPicks.give(sketch, axis);
                sketch.toolProblem.setValue(null);
            });
            if (axis.getMode() == AxisMode.Fixed) {
                choices(k, java.util.Arrays.asList(ScaleMode.X, ScaleMode.Y, ScaleMode.Z), axis.scale.getValue(), v -> "Along " + v, axis.scale::setValue);
                ToolMenus.row(k, ToolMenus.s("X", axis.offsetX));
                ToolMenus.row(k, ToolMenus.s("Y", axis.offsetY));
                ToolMenus.row(k, ToolMenus.s("Z", axis.offsetZ));
            }
            k.endReplaceableGroup();
        }
        if (feature instanceof GearState) {
            k.startReplaceableGroup(1183719);
            gear(k, sketch, (GearState) feature);
            k.endReplaceableGroup();
        }
        if (feature instanceof DrawLineTool || feature instanceof SplitFeatureModel || feature instanceof CanvasElement || feature instanceof LipTool
                || feature instanceof FastenerModel || feature instanceof SnapFitTool || feature instanceof AlignToolState
                || feature instanceof PickComponentsStep) {
            k.startReplaceableGroup(1183712);
            buildChoices(k, sketch, feature);
            k.endReplaceableGroup();
        }
        // The tool's sizes (ToolMenus' rows: a number field for a number, a tick box for
        // a yes/no), each its own group keyed by its label.
        for (ToolMenus.Setting setting : sizes(sketch, feature)) {
            k.startReplaceableGroup(setting.label.hashCode());
            ToolMenus.row(k, setting, sketch, feature);
            k.endReplaceableGroup();
        }
        k.startReplaceableGroup(feature instanceof SweepPath ? 1183717 : feature instanceof PipeTool ? 1183723 : 1183718);
        if (feature instanceof PipeTool) {
            // A pipe's path: a sketch's line, chosen as a sweep's path is.
            StateHolder2 path = ((PipeTool) feature).path;
            sketchChoices(k, editor.findPairs(null), path.getValue(), v -> {
                path.setValue(v);
                sketch.toolProblem.setValue(null);
            });
        } else if (feature instanceof SweepPath && ((SweepPath) feature).getSegmentCount() != null) {
            // The path to follow: a sketch other than the profile's (Editor.findPairs leaves it out).
            SweepPath sweep = (SweepPath) feature;
            Object current = (Boolean) sweep.isPolyline.getValue() ? null : sweep.segmentCount.getValue();
            sketchChoices(k, sweep.editor.findPairs(sweep.getSegmentCount()), current, v -> {
                sweep.isPolyline.setValue(false);
                sweep.segmentCount.setValue(v);
                sketch.toolProblem.setValue(null);
            });
        }
        k.endReplaceableGroup();
        k.startReplaceableGroup(feature instanceof CoilNodeFactory ? 1183715 : 1183716);
        if (feature instanceof CoilNodeFactory) {
            // The plane it stands on (its places, items3), through the app's setter.
            CoilNodeFactory coil = (CoilNodeFactory) feature;
            java.util.List<Object> places = new java.util.ArrayList<>(coil.items3);
            Object place = null;
            for (Object o : places) {
                place = java.util.Objects.equals(((Pair) o).second, coil.position.getValue()) ? o : place;
            }
            choices(k, places, place, v -> String.valueOf(((Pair) v).first), v -> {
                new StateSetterLambda(coil, sketch, (byte) 0).invoke(places.indexOf(v));
                sketch.toolProblem.setValue(null);
            });
            // What the coil does with the bodies it meets (CoilMenu's Body), as a new solid's four choices.
            StateHolder2 body = ((CoilNodeFactory) feature).bodyType;
            choices(k, java.util.Arrays.asList((Object[]) IntersectMode.values()), body.getValue(), v -> ((IntersectMode) v).label, v -> {
                body.setValue(v);
                sketch.toolProblem.setValue(null);
            });
        }
        k.endReplaceableGroup();
        boolean pressPull = feature instanceof FaceSelectionStep && ((FaceSelectionStep) feature).mode == ModelingTool.PressPull;
        k.startReplaceableGroup(pressPull ? 1183713 : 1183714);
        if (pressPull) {
            // Which way it goes (the manual: a distance above 0 adds to the body).
            double by = ((FaceSelectionStep) feature).getAngle();
            String way = by > 0 ? "It adds to the body" : by < 0 ? "It takes from the body" : "It doesn't move";
            ToolMenus.text(k, way, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 2.0F), false);
        }
        k.endReplaceableGroup();
        if (feature instanceof EraseTool) {
            // Erase and fill: each tap on the mesh is a spot; this takes the newest back.
            DesignContent.row(k, r -> DesignContent.button(r, "Take back the last", () -> MeshPicks.takeBack((EraseTool) feature)));
        }
    }

    /** The reason the last Done couldn't make the step (Editor.commitTool), above Done; nothing while there is none. */
    public static void problem(Editor editor, Composer composer) {
        hi0 k = MatSupport.composer(composer);
        Object problem = editor.toolProblem.getValue();
        k.startReplaceableGroup(problem != null ? 1183705 : 1183706);
        if (problem != null) {
            ToolMenus.text(k, String.valueOf(problem), Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 2.0F), false);
        }
        k.endReplaceableGroup();
    }

    /** A tool's header (TextRunUi): its icon in the colour, its name, and what is picked or what to do under it (none when null). */
    public static void header(String title, Painter3 icon, long color, String subtitle, Composer composer, int changed) {
        TextRunUi.render(title, (PainterSource) icon, color, subtitle, (UiComposer) (Object) composer, changed);
    }

    /** A count and its noun: "1 area", "3 areas". */
    public static String countLabel(int count, String one, String many) {
        return count + " " + (count == 1 ? one : many);
    }

    /** What to do while nothing is picked, then the names of what is. */
    public static String hint(String prompt, java.util.List items) {
        if (items.isEmpty()) {
            return prompt;
        }
        StringBuilder names = new StringBuilder();
        for (Object item : items) {
            names.append(names.length() == 0 ? "" : ", ").append(item);
        }
        return names.toString();
    }

    /** One of a few options, two to a row (the current one in brackets); a tap gives onPick the option's index. */
    public static void dropdown(java.util.List options, int selected, ValueCallback onPick, Composer composer, int changed) {
        java.util.List<Object> indices = new java.util.ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            indices.add(i);
        }
        choices(MatSupport.composer(composer), indices, selected, v -> String.valueOf(options.get((Integer) v)), onPick::invoke);
    }

    /**
     * A tool's number setting (key names it for the tool's expressions): its label, a field holding
     * value and the unit after it; onChange gets each number typed (when signed is false, only one
     * above 0). Its own group keyed by its label.
     */
    public static void sizeField(Editor editor, Feature tool, String key, String label, double value, String unit, boolean signed,
            ValueCallback onChange, Composer composer, int changed) {
        hi0 k = MatSupport.composer(composer);
        k.startReplaceableGroup(label.hashCode());
        SettingFields.NumberField(label, value, unit, signed, null, onChange, k, 0, 16);
        k.endReplaceableGroup();
    }

    /** A yes/no setting: a tick box with its label. */
    public static void checkbox(String label, boolean value, ValueCallback onChange, Composer composer, int changed) {
        SettingFields.CheckboxField(label, value, onChange, MatSupport.composer(composer), 0);
    }

    /** One of the panel's buttons (Cancel, Done): its label on the fill colour, in the room the modifier gives it. */
    public static void actionButton(String label, long fill, long stroke, Modifier2 modifier, Action2 onClick, Composer composer, int changed) {
        Modifier2 button = MatSupport.clickable(MatSupport.background(Equality.padding(MatSupport.modifier(modifier), 2.0F), fill, null), true,
                (Runnable) onClick::invoke);
        ToolMenus.text(MatSupport.composer(composer), label, Equality.padding(button, 10.0F, 8.0F), false);
    }


    // ---- pieces ----

    /** A column whose content is body (run as a composable lambda). */
    private static void column(hi0 c, kotlin.jvm.functions.Function0<Object> body) {
        MatSupport.column(c, null, null, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                return body.invoke();
            }
        });
    }

    private static void label(String text, hi0 c) {
        TextRenderer2.text(text, null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null,
                c, 0, 0, 0x3FFFE);
    }

    /** A value with up to three decimals and no trailing zeros: 2.5, 10, 0.125. */
    static String number(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(Math.round(value * 1000.0d) / 1000.0d).stripTrailingZeros().toPlainString();
    }

    /** A readable name of a picked item: its kind, and a text's words. */
    static String describe(Object item) {
        if (item instanceof TextToken) {
            Anchor text = ((TextToken) item).text;
            return text != null ? "Text \"" + text.text + "\"" : "Text";
        }
        if (item instanceof CurveWrapper) {
            return "Curve";
        }
        if (item instanceof PointOffset) {
            return "Point";
        }
        if (item instanceof EquationWrapper) {
            return "Constraint";
        }
        return String.valueOf(item);
    }

    /** Picking an item adds it to the selection (once) and closes the list. */
    static void pick(CoroutineState session, Object item) {
        if (!session.selection.contains(item)) {
            session.selection.add(item);
        }
        session.setPickedList(null);
        session.setRevision(session.revision.get() + 1);
    }

    /**
     * The sizes an edge or face tool asks for, under the manual's names: Fillet's radius (start and
     * end radius, or width, by its kind) and Chamfer's distance (and the other distance or angle,
     * and Swap sides); Shell's wall thickness, Press pull's and Offset surface's distance,
     * Draft's angle; Hole's diameter and depth, All the way through and the counterbore's or countersink's
     * size; Thread's pitch, clearance and Only
     * draw it; the mesh tools' Allowed error, Longest edge, Steps or Wall, Erase's Size; Move's X, Y, Z
     * and Angle, Scale's factors.
     */
    static java.util.List<ToolMenus.Setting> sizes(SketchEditor sketch, Feature tool) {
        java.util.List<ToolMenus.Setting> out = new java.util.ArrayList<>();
        if (tool instanceof ChamferFilletFeature) {
            ChamferFilletFeature f = (ChamferFilletFeature) tool;
            if (f.chamfer) {
                SizeMode mode = f.getSizeMode();
                out.add(ToolMenus.s("Distance", f.size));
                if (mode != SizeMode.Equal) {
                    // The second distance, or the angle in degrees (createAction turns it to radians).
                    out.add(ToolMenus.s(mode == SizeMode.DistanceAngle ? "Angle" : "Other distance", f.variableSize));
                    out.add(ToolMenus.s("Swap sides", f.flag));
                }
            } else if (f.getRadiusType() == FilletKind.Variable) {
                out.add(ToolMenus.s("Start", f.size));
                out.add(ToolMenus.s("End", f.variableSize));
            } else {
                out.add(ToolMenus.s(f.getRadiusType() == FilletKind.Across ? "Width" : "Radius", f.size));
            }
        } else if (tool instanceof FaceSelectionStep) {
            FaceSelectionStep f = (FaceSelectionStep) tool;
            switch (f.mode) {
                case Shell:
                    out.add(ToolMenus.s("Thickness", f.angle));
                    break;
                case PressPull:
                case OffsetSurface:
                    out.add(ToolMenus.s("Distance", f.angle));
                    break;
                case Draft:
                    out.add(ToolMenus.s("Angle", f.angle));
                    break;
                default:
                    break;
            }
        } else if (tool instanceof HoleFeature) {
            HoleFeature h = (HoleFeature) tool;
            out.add(ToolMenus.s("Diameter", h.diameterState));
            out.add(ToolMenus.s("Depth", h.depthState));
            out.add(ToolMenus.s("All the way through", h.throughHoleState));
            if (h.getHoleType() == HoleType.Counterbore) {
                out.add(ToolMenus.s("Counterbore diameter", h.counterboreDiameterState));
                out.add(ToolMenus.s("Counterbore depth", h.counterboreDepthState));
            } else if (h.getHoleType() == HoleType.Countersink) {
                out.add(ToolMenus.s("Countersink diameter", h.counterboreDiameterState));
            }
        } else if (tool instanceof PlaneTool) {
            // A ready-made shape's sizes, those its shape uses, under the names PrimitiveShape gives them.
            PlaneTool p = (PlaneTool) tool;
            PrimitiveShape shape = p.getShape();
            String[] labels = {shape.size1, shape.size2, shape.size3};
            Object[] states = {p.size1, p.size2, p.size3};
            for (int i = 0; i < labels.length; i++) {
                if (!labels[i].isEmpty()) {
                    out.add(ToolMenus.s(labels[i], states[i]));
                }
            }
        } else if (tool instanceof PipeTool) {
            PipeTool p = (PipeTool) tool;
            out.add(ToolMenus.s("Diameter", p.diameter));
            out.add(ToolMenus.s("Hollow", p.hollow));
            if ((Boolean) p.hollow.getValue()) {
                out.add(ToolMenus.s("Inside diameter", p.innerDiameter));
            }
        } else if (tool instanceof ThreadState) {
            // ThreadData reads the pitch from the state named diameter and the clearance from hole.
            ThreadState t = (ThreadState) tool;
            out.add(ToolMenus.s("Pitch", t.diameter));
            out.add(ToolMenus.s("Clearance", t.hole));
            out.add(ToolMenus.s("Only draw it", t.flagged));
        } else if (tool instanceof MeshTool) {
            // The mesh tools' one size, under the manual's names.
            MeshTool m = (MeshTool) tool;
            String label = m.mode == MeshMode.Reduce ? "Allowed error" : m.mode == MeshMode.Remesh ? "Longest edge"
                    : m.mode == MeshMode.Smooth ? "Steps" : "Wall";
            out.add(ToolMenus.s(label, m.amount));
        } else if (tool instanceof EraseTool) {
            // How big the next spot is.
            out.add(ToolMenus.s("Size", ((EraseTool) tool).strokeWidth));
        } else if (tool instanceof DrawLineTool) {
            // Rib and Web: the wall's thickness (scale), and the side it grows to (closed).
            DrawLineTool l = (DrawLineTool) tool;
            out.add(ToolMenus.s("Thickness", l.scale, new StateValueSetter(l, sketch, (byte) 1)));
            out.add(ToolMenus.s("Grow the other way", l.closed, new StateValueSetter(l, sketch, (byte) 2)));
        } else if (tool instanceof AlignToolState) {
            // AlignToolState keeps the gap under angleDegrees, centred under isFlipped, same way under isVertical.
            AlignToolState a = (AlignToolState) tool;
            out.add(ToolMenus.s("Gap", a.angleDegrees));
            out.add(ToolMenus.s("Line up the middles", a.isFlipped));
            out.add(ToolMenus.s("Face the same way", a.isVertical));
        } else if (tool instanceof CanvasElement) {
            // The picture's width, where its centre is on its plane, how far it's turned (degrees) and how solid it shows (%).
            CanvasElement c = (CanvasElement) tool;
            String[] labels = {"Width", "X", "Y", "Turned", "Opacity"};
            Object[] states = {c.width, c.offsetX, c.offsetY, c.rotationRadians, c.opacity};
            for (int i = 0; i < labels.length; i++) {
                out.add(ToolMenus.s(labels[i], states[i], new TextStyleUpdater(c, sketch, (byte) (i + 1))));
            }
        } else if (tool instanceof LipTool) {
            LipTool l = (LipTool) tool;
            out.add(ToolMenus.s("Width", l.width));
            out.add(ToolMenus.s("Height", l.height));
            if (l.lid.getValue() != null) {
                out.add(ToolMenus.s("Gap", l.gap));
            }
        } else if (tool instanceof SnapFitTool) {
            // SnapFitTool keeps Length, Width, Thickness, Overhang, Hook and Gap in this order.
            SnapFitTool f = (SnapFitTool) tool;
            String[] labels = {"Length", "Width", "Thickness", "Overhang", "Hook", "Gap"};
            Object[] states = {f.snapWidth, f.snapHeight, f.snapDepth, f.snapOffsetX, f.snapOffsetY, f.snapTolerance};
            for (int i = 0; i < labels.length; i++) {
                out.add(ToolMenus.s(labels[i], states[i], new DoubleStateSetter(f, sketch, (byte) i)));
            }
        } else if (tool instanceof FastenerModel) {
            // A screw's length (a nut or a washer has none), and where it stands on its plane.
            FastenerModel f = (FastenerModel) tool;
            if (!ListItem.Nut.equals(f.socketCap.getValue()) && !ListItem.Washer.equals(f.socketCap.getValue())) {
                out.add(ToolMenus.s("Length", f.length));
            }
            out.add(ToolMenus.s("X", f.offsetX));
            out.add(ToolMenus.s("Y", f.offsetY));
        } else if (tool instanceof PickComponentsStep) {
            // Where the joint has it (PickComponentsStep.createAction reads the three values by kind:
            // turns in degrees, slides in mm), then its turn and slide limits. The first value goes
            // through the app's StateDispatcher 18, which holds it within its limits when they're on.
            PickComponentsStep j = (PickComponentsStep) tool;
            String[] values = JOINT_VALUES.get(j.getType());
            Object[] states = {j.angle1, j.angle2, j.angle3};
            ValueRange range = null;
            if (j.getType() == JointKind.Slide && j.isLimited()) {
                range = ValueRange.of(Math.min(j.getMinLimit(), j.getMaxLimit()), Math.max(j.getMinLimit(), j.getMaxLimit()));
            } else if (j.hasSpan() && j.hasAngleRange()) {
                range = ValueRange.of(Math.min(j.getStartAngle(), j.getEndAngle()), Math.max(j.getStartAngle(), j.getEndAngle()));
            }
            for (int i = 0; i < values.length; i++) {
                out.add(i == 0 ? ToolMenus.s(values[i], states[i], new StateDispatcher(j, range, j.editor, (byte) 18)) : ToolMenus.s(values[i], states[i]));
            }
            if (j.getType() == JointKind.Turn && j.turns.getValue() != null && j.weight.getValue() != null) {
                out.add(ToolMenus.s("Ratio", j.weight));
            }
            if (j.hasSpan()) {
                out.add(ToolMenus.s("Limit the turn", j.hasAngles));
                if (j.hasAngleRange()) {
                    out.add(ToolMenus.s("Turn from", j.startAngle));
                    out.add(ToolMenus.s("Turn to", j.endAngle));
                }
            }
            if (j.usesSlide()) {
                out.add(ToolMenus.s("Limit the slide", j.limited));
                if (j.isLimited()) {
                    out.add(ToolMenus.s("Slide from", j.minLimit));
                    out.add(ToolMenus.s("Slide to", j.maxLimit));
                }
            }
        } else if (tool instanceof CoilNodeFactory) {
            // The coil's sizes and its hand (as ToolMenus.CoilMenu names them; its Body choice is in show).
            CoilNodeFactory k = (CoilNodeFactory) tool;
            out.add(ToolMenus.s("Outer radius", k.outerRadius));
            out.add(ToolMenus.s("Inner radius", k.innerRadius));
            out.add(ToolMenus.s("Pitch", k.pitch));
            out.add(ToolMenus.s("Turns", k.turns));
            out.add(ToolMenus.s("Wire diameter", k.wireDiameter));
            out.add(ToolMenus.s("Length", k.length));
            out.add(ToolMenus.s("Clockwise", k.clockwise));
        } else if (tool instanceof MoveScaleToolState) {
            // Move's distances and turn, or Scale's factors (as ToolMenus.MoveScaleMenu names them).
            MoveScaleToolState m = (MoveScaleToolState) tool;
            if (m.isScale) {
                out.add(ToolMenus.s("Uniform", m.isUniform));
                out.add(ToolMenus.s("Scale", m.scaleFactor));
                out.add(ToolMenus.s("Scale Y", m.scaleY));
                out.add(ToolMenus.s("Scale Z", m.scaleZ));
            } else {
                out.add(ToolMenus.s("X", m.offsetX));
                out.add(ToolMenus.s("Y", m.offsetY));
                out.add(ToolMenus.s("Z", m.offsetZ));
                out.add(ToolMenus.s("Angle", m.angleDegrees));
            }
        }
        return out;
    }

    /**
     * The choices of the sketch and surface tools, under the manual's names: Rib or Web and the
     * sketch whose line it grows from; Split By a plane (Top, Front or Right) or By a body, and what it keeps; Align's plane.
     */
    static void buildChoices(hi0 k, SketchEditor sketch, Feature feature) {
        Runnable changed = () -> sketch.toolProblem.setValue(null);
        if (feature instanceof DrawLineTool) {
            DrawLineTool l = (DrawLineTool) feature;
            choices(k, java.util.Arrays.asList(0, 1), (Boolean) l.flipped.getValue() ? 1 : 0, v -> (Integer) v == 1 ? "Web" : "Rib", v -> {
                new StateValueSetter(l, sketch, (byte) 0).invoke(v);
                changed.run();
            });
            java.util.List<Object> sketches = new java.util.ArrayList<>(sketch.lineCandidates());
            if (sketches.size() > 1) {
                Object current = null;
                for (Object o : sketches) {
                    current = java.util.Objects.equals(((Pair) o).second, l.radius.getValue()) ? o : current;
                }
                choices(k, sketches, current, v -> String.valueOf(((Pair) v).first), v -> {
                    l.radius.setValue(((Pair) v).second);
                    changed.run();
                });
            }
        } else if (feature instanceof SplitFeatureModel) {
            SplitFeatureModel m = (SplitFeatureModel) feature;
            choices(k, java.util.Arrays.asList(Boolean.FALSE, Boolean.TRUE), m.twoStep.getValue(), v -> (Boolean) v ? "By a body" : "By a plane", v -> {
                m.twoStep.setValue(v);
                changed.run();
            });
            if (!m.isTwoStep()) {
                planeChoices(k, m.target, changed);
            }
            // Both pieces as bodies, or only one side (SplitFeatureModel keeps it under faceIndex).
            choices(k, java.util.Arrays.asList(0, 1, 2), m.getFaceIndex(), v -> SPLIT_KEEP[(Integer) v], v -> {
                m.faceIndex.setValue(v);
                changed.run();
            });
        } else if (feature instanceof AlignToolState) {
            // Once the face to move is tapped, a plane can be what it lines up with instead of a face.
            AlignToolState a = (AlignToolState) feature;
            if (a.selectedFaceId.getValue() != null) {
                planeChoices(k, a.target, changed);
            }
        } else if (feature instanceof PickComponentsStep) {
            // A joint (the manual's Joints): the component that moves (the app's StateDispatcher 17),
            // the one it's held to or In place (StateAssignLambda 1), the kind, and its axis.
            PickComponentsStep j = (PickComponentsStep) feature;
            java.util.List<Object> components = new java.util.ArrayList<>(j.editor.getNameList());
            ToolMenus.text(k, "Moving", null, false);
            choices(k, components, j.title.getValue(), String::valueOf, v -> {
                new StateDispatcher(j, components, j.editor, (byte) 17).invoke(components.indexOf(v));
                if (v.equals(j.subtitle.getValue())) {
                    j.subtitle.setValue(null);
                }
                changed.run();
            });
            java.util.ArrayList<Object> heldTo = new java.util.ArrayList<>();
            heldTo.add(null);
            for (Object c : components) {
                if (!c.equals(j.title.getValue())) {
                    heldTo.add(c);
                }
            }
            ToolMenus.text(k, "Joined to", null, false);
            choices(k, heldTo, j.subtitle.getValue(), v -> v == null ? "In place" : String.valueOf(v), v -> {
                new StateAssignLambda(j, heldTo, j.editor, (byte) 1).invoke(heldTo.indexOf(v));
                changed.run();
            });
            choices(k, java.util.Arrays.asList((Object[]) JointKind.values()), j.getType(), v -> ((JointKind) v).label, v -> {
                j.type.setValue(v);
                changed.run();
            });
            // Its axis (Planar's face, Ball's centre): the edge or face tapped in the view, which Clear
            // lets go of (the app's TaskDispatcher 16); with none, X, Y or Z through the
            // component's middle (Ball: the origin).
            Object pick = j.hint.getValue() != null ? j.hint.getValue() : j.caption.getValue();
            if (pick != null) {
                ToolMenus.text(k, (j.hint.getValue() != null ? "Edge " : "Face ") + pick, null, false);
                ToolMenus.button(k, "Clear", () -> new TaskDispatcher(j, j.editor, (byte) 16).a());
            } else if (j.getType() != JointKind.Rigid && j.getType() != JointKind.Ball) {
                choices(k, java.util.Arrays.asList(ScaleMode.X, ScaleMode.Y, ScaleMode.Z), j.shape.getValue(), v -> "Axis " + v, v -> {
                    j.shape.setValue(v);
                    changed.run();
                });
            }
            if (j.getType() == JointKind.Turn) {
                // Geared to: none or an earlier Turn joint (the app's StateAssignLambda 0 sets turns from the
                // list), then Ratio from the teeth, which off gives a Ratio of its own (weight; null is from the teeth).
                java.util.ArrayList geared = new java.util.ArrayList();
                java.util.List<Object> at = new java.util.ArrayList<>();
                java.util.List<String> names = new java.util.ArrayList<>();
                geared.add(null);
                names.add("None");
                int self = j.editor.items.indexOf(j.id);
                for (Object s : self < 0 ? j.editor.items.entries : j.editor.items.entries.subList(0, self)) {
                    if (s instanceof JointFeature && ((JointFeature) s).kind == JointKind.Turn) {
                        geared.add(((JointFeature) s).id);
                        names.add(((JointFeature) s).name);
                    }
                }
                for (int i = 0; i < geared.size(); i++) {
                    at.add(i);
                }
                ToolMenus.text(k, "Geared to", null, false);
                choices(k, at, geared.indexOf(j.turns.getValue()), v -> names.get((Integer) v), v -> {
                    new StateAssignLambda(j, geared, j.editor, (byte) 0).invoke(v);
                    changed.run();
                });
                if (j.turns.getValue() != null) {
                    ToolMenus.Setting fromTeeth = ToolMenus.s("Ratio from the teeth", j.weight);
                    SettingFields.CheckboxField(fromTeeth.label, j.weight.getValue() == null, ToolMenus.change(fromTeeth, v -> (Boolean) v ? null : 1.0), k, 0);
                }
            }
        } else if (feature instanceof CanvasElement) {
            // The plane the picture lies on (paint; TextStyleUpdater 0 takes its place in items2).
            CanvasElement c = (CanvasElement) feature;
            c.items2 = new java.util.ArrayList<>();
            for (Object plane : PLANES) {
                c.items2.add(new ValuePair<>(String.valueOf(plane), plane));
            }
            choices(k, PLANES, c.paint.getValue(), String::valueOf, v -> {
                new TextStyleUpdater(c, sketch, (byte) 0).invoke(PLANES.indexOf(v));
                changed.run();
            });
        } else if (feature instanceof SnapFitTool) {
            // Catch in: the part of the face tapped gets a recess for each hook; No catch goes without.
            SnapFitTool f = (SnapFitTool) feature;
            Object face = f.faceId.getValue();
            if (face != null) {
                String part = String.valueOf(face);
                for (Object body : sketch.bodies) {
                    Item2 b = (Item2) body;
                    if (sketch.kernel.faceNames(b.handle).contains(face)) {
                        part = b.name;
                    }
                }
                String catchIn = "Catch in " + part;
                choices(k, java.util.Arrays.asList(null, face), face, v -> v == null ? "No catch" : catchIn, v -> {
                    f.faceId.setValue(v);
                    changed.run();
                });
            }
        } else if (feature instanceof LipTool) {
            // Groove in: no lid, or the body that gets a groove the lip fits into.
            LipTool l = (LipTool) feature;
            java.util.List<Object> lids = new java.util.ArrayList<>();
            lids.add(null);
            for (Object body : sketch.bodies) {
                // Any body but the one the lip stands on.
                Item2 b = (Item2) body;
                if (!sketch.kernel.faceNames(b.handle).contains(l.face.getValue())) {
                    lids.add(b.name);
                }
            }
            choices(k, lids, l.lid.getValue(), v -> v == null ? "No groove" : "Groove in " + v, v -> {
                l.lid.setValue(v);
                changed.run();
            });
        } else if (feature instanceof FastenerModel) {
            // What it is (Socket cap, Hex bolt, Countersunk, Nut, Washer), Metric or Inch sizes, the
            // size, New body or Cut (a pocket it fits in), and the plane it stands on.
            FastenerModel f = (FastenerModel) feature;
            choices(k, new java.util.ArrayList<>(ListItem.FASTENER_HEADS), f.socketCap.getValue(), String::valueOf, v -> {
                f.socketCap.setValue(v);
                changed.run();
            });
            boolean inch = Boolean.TRUE.equals(f.hasSize.getValue());
            choices(k, java.util.Arrays.asList(Boolean.FALSE, Boolean.TRUE), inch, v -> (Boolean) v ? "Inch" : "Metric", v -> {
                if (!v.equals(f.hasSize.getValue())) {
                    f.hasSize.setValue(v);
                    f.size.setValue((Boolean) v ? ListItem.INCH_SIZES.get(0) : "M3");
                }
                changed.run();
            });
            choices(k, new java.util.ArrayList<>(inch ? ListItem.INCH_SIZES : ListItem.METRIC_SIZES), f.size.getValue(), String::valueOf, v -> {
                f.size.setValue(v);
                changed.run();
            });
            choices(k, java.util.Arrays.asList(IntersectMode.NewBody, IntersectMode.Cut), f.bodyType.getValue(), v -> ((IntersectMode) v).label,
                    v -> {
                        f.bodyType.setValue(v);
                        changed.run();
                    });
            // The plane it stands on (head); X and Y (its sizes) are where on it.
            choices(k, java.util.Arrays.asList(new PlaneExpression(PlaneEntity.TOP), new PlaneExpression(PlaneEntity.FRONT),
                    new PlaneExpression(PlaneEntity.RIGHT)), f.head.getValue(), String::valueOf, v -> {
                        f.head.setValue(v);
                        changed.run();
                    });
        }
    }

    /** The names of a joint's values by its kind (a Rigid one has none). */
    static final java.util.Map<JointKind, String[]> JOINT_VALUES = new java.util.EnumMap<>(JointKind.class);

    static {
        JOINT_VALUES.put(JointKind.Rigid, new String[0]);
        JOINT_VALUES.put(JointKind.Turn, new String[]{"Turn"});
        JOINT_VALUES.put(JointKind.Slide, new String[]{"Slide"});
        JOINT_VALUES.put(JointKind.Both, new String[]{"Turn", "Slide"});
        JOINT_VALUES.put(JointKind.Planar, new String[]{"Turn", "Slide x", "Slide y"});
        JOINT_VALUES.put(JointKind.Ball, new String[]{"Turn round x", "Turn round y", "Turn round z"});
        JOINT_VALUES.put(JointKind.Slot, new String[]{"Turn", "Slide", "Slot angle"});
    }

    /** Split's choices of what it keeps, by SplitFeature.faceIndex. */
    static final String[] SPLIT_KEEP = {"Keep both", "Keep one side", "Keep the other side"};

    private static final java.util.List<Object> PLANES = java.util.Arrays.asList(new ConstantExpression(PlaneEntity.TOP),
            new ConstantExpression(PlaneEntity.FRONT), new ConstantExpression(PlaneEntity.RIGHT));

    /** Top, Front or Right, as the plane a tool keeps in state. */
    private static void planeChoices(hi0 k, StateHolder2 state, Runnable changed) {
        choices(k, PLANES, state.getValue(), String::valueOf, v -> {
            state.setValue(v);
            changed.run();
        });
    }

    /**
     * The gear's settings in the manual's order (Module, Teeth, Thickness, the teeth's kind with the
     * Helix angle for helical and herringbone ones, Pressure angle, Bore, Clearance), each written
     * through the app's SliderValueSetter of its kind.
     */
    static void gear(hi0 k, SketchEditor sketch, GearState gear) {
        int teeth = ((Number) gear.count.getValue()).intValue();
        setterField(k, "Module", gear.scale.getValue(), new SliderValueSetter(gear, sketch, (byte) 1));
        setterField(k, "Teeth", gear.steps.getValue(), new SliderValueSetter(gear, sketch, (byte) 2));
        setterField(k, "Thickness", gear.offset.getValue(), new SliderValueSetter(gear, sketch, (byte) 3));
        choices(k, java.util.Arrays.asList(0, 1, 2), teeth, v -> new String[] {"Straight", "Helical", "Herringbone"}[(Integer) v],
                v -> new SliderValueSetter(gear, sketch, (byte) 4).accept(v));
        if (teeth != 0) {
            setterField(k, "Helix angle", gear.depth.getValue(), new SliderValueSetter(gear, sketch, (byte) 5));
        }
        setterField(k, "Pressure angle", gear.width.getValue(), new SliderValueSetter(gear, sketch, (byte) 6));
        setterField(k, "Bore", gear.height.getValue(), new SliderValueSetter(gear, sketch, (byte) 7));
        setterField(k, "Clearance", gear.angle.getValue(), new SliderValueSetter(gear, sketch, (byte) 8));
        // Beside a gear made before it (StateDispatcher 23: 0 none, else that gear), Round from it, and how far apart their centres are.
        java.util.ArrayList<Object> gears = new java.util.ArrayList<>();
        java.util.List<Object> indices = new java.util.ArrayList<>(java.util.Arrays.asList(0));
        GearData beside = null;
        for (Object step : sketch.items.entries) {
            if (step instanceof GearData && ((GearData) step).id == gear.featureId) {
                break;
            } else if (step instanceof GearData) {
                gears.add(step);
                indices.add(gears.size());
                beside = java.util.Objects.equals(((GearData) step).id, gear.planeId.getValue()) ? (GearData) step : beside;
            }
        }
        if (!gears.isEmpty()) {
            ToolMenus.text(k, "Beside", null, false);
            choices(k, indices, beside == null ? 0 : gears.indexOf(beside) + 1,
                    v -> (Integer) v == 0 ? "No gear" : ((GearData) gears.get((Integer) v - 1)).name, new StateDispatcher(gear, gears, sketch, (byte) 23)::invoke);
        }
        if (beside != null) {
            setterField(k, "Round from it", gear.spacing.getValue(), new SliderValueSetter(gear, sketch, (byte) 9));
            ToolMenus.text(k, "Centres " + number(beside.pitch * (beside.teeth + teeth(gear)) / 2) + " mm apart", null, false);
        }
    }

    private static int teeth(GearState gear) {
        return (int) ((Number) gear.steps.getValue()).doubleValue();
    }

    /** A number field for one of a tool's settings, written through the app's setter for it; its own group keyed by its label. */
    static void setterField(hi0 k, String label, Object value, Function1Action setter) {
        k.startReplaceableGroup(label.hashCode());
        SettingFields.NumberField(label, ((Number) value).doubleValue(), "", true, null, setter, k, 0, 16);
        k.endReplaceableGroup();
    }

    /** A choice between values, two to a row: the current one in brackets; a tap picks one. */
    /** A tick box for each of the steps, by name, ticked where its id is in ticked; a tap hands the list with it ticked or not. */
    static void tickSteps(hi0 k, java.util.List<Object> steps, java.util.List ticked, java.util.function.Consumer<java.util.List> tick) {
        for (Object step : steps) {
            Integer id = ((Identifiable) step).getId();
            SettingFields.CheckboxField(((Identifiable) step).getName(), ticked.contains(id), new Function1Action() {
                @Override
                public Object invoke(Object v) {
                    java.util.List next = new java.util.ArrayList(ticked);
                    if (!next.remove(id)) {
                        next.add(id);
                    }
                    tick.accept(next);
                    return kotlin.Unit.INSTANCE;
                }
            }, k, 0);
        }
    }

    /** A choice among the sketches that Editor.findPairs gives (name, sketch id), by their names. */
    static void sketchChoices(hi0 k, Iterable pairs, Object current, java.util.function.Consumer<Object> pick) {
        java.util.List<Object> paths = new java.util.ArrayList<>();
        java.util.Map<Object, String> names = new java.util.HashMap<>();
        for (Object o : pairs) {
            paths.add(((ValuePair) o).second);
            names.put(((ValuePair) o).second, String.valueOf(((ValuePair) o).first));
        }
        choices(k, paths, current, names::get, pick);
    }

    static void choices(hi0 k, java.util.List<Object> values, Object current, java.util.function.Function<Object, String> label,
            java.util.function.Consumer<Object> pick) {
        for (int at = 0; at < values.size(); at += 2) {
            int first = at;
            DesignContent.row(k, r -> {
                for (int i = first; i < Math.min(first + 2, values.size()); i++) {
                    Object value = values.get(i);
                    String text = label.apply(value);
                    DesignContent.button(r, java.util.Objects.equals(value, current) ? "[" + text + "]" : text, () -> pick.accept(value));
                }
            });
        }
    }

    /** The tool's label, else its name, else the title of the tool last started (its ToolRegistry entry). */
    static String titleOf(SketchEditor sketch, Feature tool) {
        String name = tool.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        Object id = sketch.lastToolId.getValue();
        ToolDef def = id instanceof String ? ToolRegistry.find((String) id) : null;
        return def != null ? def.title : "";
    }
}
