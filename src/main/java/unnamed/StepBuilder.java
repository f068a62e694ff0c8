package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the design's steps one after another into bodies through the kernel ({@link DataReader}'s calls, {@link Core}'s
 * where DataReader has none), as
 * Editor.rebuild runs them: a sketch gives a plane (and its closed loops for the steps that take
 * its areas), a solid step makes a body and joins it to, cuts it from or intersects it with the
 * bodies it meets (IntersectMode), a step on faces or edges changes the body that has them, a
 * step on bodies moves, copies, combines or splits them, a joint moves its component's bodies, and
 * construction steps (points, axes, images) make no body. A step the kernel refuses throws its RuntimeException; the editor
 * keeps its message as the step's problem and goes on with the next step.
 */
final class StepBuilder {
    /** The kernel the steps are built through (Editor.kernel). */
    final DataReader kernel;
    /** The built bodies (Item2), in the order they were made. */
    final ArrayList bodies;
    /** Every handle the build holds, released on the next build. */
    final List<Long> held;
    /** Sketch and plane steps' planes by step id. */
    final LinkedHashMap planes;
    /** The sketches by step id. */
    final Map<Integer, SketchModel> sketches = new LinkedHashMap<>();
    /** The gears built and the planes through their centres, by step id (a gear beside one goes by them). */
    private final Map<Integer, GearData> gears = new LinkedHashMap<>();
    private final Map<Integer, SketchPlane> gearPlanes = new LinkedHashMap<>();
    /** The construction points by name (a plane through three points goes through those picked; the view shows them: BuiltModel.points). */
    Map<String, Vector> corners = new LinkedHashMap<>();
    /** The Axis steps' lines by id, as axisLine works them out (the view shows them: BuiltModel.axes). */
    Map axes = new LinkedHashMap();
    /** The parameters' values by name, which a sketch's sizes typed as expressions use. */
    Map names = Collections.emptyMap();
    /** The steps built so far by id: a pattern's construction Axis and the features it does again. */
    private final Map<Integer, Object> steps = new LinkedHashMap<>();
    /** While a pattern does its features again at a copy: the copy's move, which every plane they are built on takes. */
    private double[] moved;
    /** The holes of the Hole and Thread steps built, with their callouts (Candidate), for the drawing sheet. */
    List holes = new ArrayList();
    /** The parts list (Editor.items), which says the component each body is in: a joint moves a component's bodies. */
    ItemStore parts;
    /** The Turn joints' turns built so far (radians) by id, which a joint geared to one follows. */
    private final Map<Integer, Double> jointTurns = new LinkedHashMap<>();

    StepBuilder(DataReader kernel, ArrayList bodies, List<Long> held, LinkedHashMap planes) {
        this.kernel = kernel;
        this.bodies = bodies;
        this.held = held;
        this.planes = planes;
    }

    /**
     * A sketch's sizes typed as expressions (their labels, as CoroutineState keeps them) take the
     * parameters' values now, and the sketch is solved again when one changed: an angle typed in
     * degrees keeps its turn's sign; a distance is the expression's size (an offset's label carries
     * its side). Sizes that no longer fit leave the sketch as it was. First, on a face, the edges
     * Project brought in are projected again (reproject), so they and what is sized from them follow
     * the body; false when they changed in number.
     */
    boolean resize(SketchModel sketch, Expression on, SketchPlane plane) {
        SketchSnapshot before = sketch.snapshot();
        boolean kept = reproject(sketch, on, plane);
        boolean changed = !sketch.values.equals(before.values);
        for (Object o : sketch.equations) {
            Constraint c = o instanceof Constraint ? (Constraint) o : null;
            Double typed = c == null || c.label == null ? null : SettingFields.parse(c.label, names);
            if (typed != null) {
                double value = c instanceof AngleConstraint ? Math.copySign(Math.toRadians(Math.abs(typed)), c.getValue()) : Math.abs(typed);
                changed |= Math.abs(value - c.getValue()) > 1e-9;
                c.setValue(value);
            }
        }
        if (changed && !sketch.trySolve()) {
            sketch.restoreState(before);
            throw new RuntimeException("That doesn't fit the other constraints");
        }
        return kept;
    }

    /**
     * The outline of the face the sketch stands on (a NamedPlane), or else of the face that lies in
     * its plane (as Project found it: PlaneFallback), projected again onto each projection of it (a
     * GraphLayout from no body by name; CharUtils.reproject). Not while a pattern does the sketch
     * again at a copy. False when one no longer has as many corners.
     */
    private boolean reproject(SketchModel sketch, Expression on, SketchPlane plane) {
        boolean kept = true;
        if (moved == null && !sketch.extras.isEmpty()) {
            String face = on instanceof NamedPlane ? ((NamedPlane) on).faceId : null;
            FaceEdges edges = face != null ? SketchPlaneRef.outline(bodyWith(face).handle, face, plane) : PlaneFallback.lyingIn(bodies, kernel, plane);
            for (Object o : sketch.extras) {
                if (edges != null && ((GraphLayout) o).overlays.isEmpty()) {
                    kept &= CharUtils.reproject(sketch, (GraphLayout) o, SharedUtils.outlineSegments(edges.edges, edges.primary, edges.secondary));
                }
            }
        }
        return kept;
    }

    // ---------------------------------------------------------------------------------------
    // One step

    void build(Object step) {
        if (step instanceof Identifiable) {
            steps.put(((Identifiable) step).getId(), step);
        }
        if (step instanceof SketchSnapshot) {
            SketchSnapshot s = (SketchSnapshot) step;
            SketchPlane plane = planeOf(s.expression, "The sketch's face isn't there any more");
            if (s.expression instanceof NamedPlane) {
                // On a face the editor draws the sketch from the face's point nearest the world origin (DesignCommands).
                plane = new PlaneEntity(plane.name, ((NamedPlane) s.expression).project(plane.origin, plane.getNormal()), plane.xAxis, plane.yAxis);
            }
            if (moved == null) {
                planes.put(s.id, plane);
            }
            boolean kept = resize(s.sketch, s.expression, plane);
            sketches.put(s.id, s.sketch);
            if (!kept) {
                throw new RuntimeException("The face's edges have changed: project them again");
            }
        } else if (step instanceof BinaryRecord) {
            // An imported file: its bytes (payload) in a ModelFormat (length, the format's ordinal).
            BinaryRecord imp = (BinaryRecord) step;
            long h = hold(kernel.importBody(imp.code, imp.payload, imp.length));
            bodies.add(new Item2(imp.code, h, imp.label, Core.isMesh(h), null));
        } else if (step instanceof PrimitiveFeature) {
            // PrimitiveShape's order is the kernel's kind (0 box, 1 cylinder, 2 sphere, 3 cone, 4 torus).
            PrimitiveFeature p = (PrimitiveFeature) step;
            SketchPlane plane = planeOf(p.plane, "The shape's plane isn't there any more");
            long h = hold(kernel.createPrimitive(p.id, plane, p.shape.ordinal(), p.size1, p.size2, p.size3, 0, 0));
            bodies.add(new Item2(p.id, h, p.name, false, null));
        } else if (step instanceof ExtrudeFeature) {
            extrude((ExtrudeFeature) step);
        } else if (step instanceof RevolveParams) {
            RevolveParams r = (RevolveParams) step;
            int sketchId = r.bodyId == null ? 0 : r.bodyId;
            SketchPlane plane = sketchPlane(sketchId);
            ArrayList pts = profile(sketchId, r.selection);
            double[] axis = revolveAxis(r.profile, sketchId, plane);
            long h = hold(kernel.revolve(r.id, plane, pts, regionList(r.selection), Math.toDegrees(r.angle), axis[0], axis[1], axis[2], 0));
            place(r.id, r.name, h, r.mode, r.targets);
        } else if (step instanceof RibFeature) {
            RibFeature r = (RibFeature) step;
            SketchPlane plane = sketchPlane(r.sketchId);
            ArrayList pts = allPoints(r.sketchId);
            Item2 target = meeting(plane);
            long h = hold(kernel.rib(r.id, target == null ? 0L : target.handle, plane, pts, r.thickness, r.otherWay, r.web));
            if (target != null) {
                replace(target, hold(kernel.combine(r.id, target.handle, h, IntersectMode.Join)));
            } else {
                bodies.add(new Item2(r.id, h, r.name, false, null));
            }
        } else if (step instanceof PipeFeature) {
            // The path (a sketch's line) as one run of points for the app's PipeArgs: its start in the values and its
            // count of points; the pipe's diameter and, hollow, the inside one.
            PipeFeature p = (PipeFeature) step;
            SketchPlane plane = sketchPlane(p.pathId);
            PointColumns c = new PointColumns(allPoints(p.pathId));
            long h = hold(((Number) new PipeArgs(kernel, p.id, p.diameter, p.hollow ? p.innerDiameter : 0).applyPipe(plane.toArray(),
                    new PipeBuffers(new int[]{0}, new int[]{c.size()}, interleave(c)), 0L, new String[0])).longValue());
            place(p.id, p.name, h, p.mode, null);
        } else if (step instanceof SweepData) {
            SweepData s = (SweepData) step;
            SketchPlane plane = sketchPlane(s.segmentCount);
            ArrayList pts = profile(s.segmentCount, s.points);
            // The path: a sketch's line (SegmentCountData keeps the path sketch's id), or edges
            // picked on the model (PolylineData), which the kernel follows on their body.
            List path = Collections.emptyList();
            SketchPlane pathPlane = plane;
            long pathBody = 0L;
            String[] edges = new String[0];
            if (s.path instanceof SegmentCountData) {
                int pathId = ((SegmentCountData) s.path).segments;
                path = allPoints(pathId);
                pathPlane = sketchPlane(pathId);
            } else if (s.path instanceof PolylineData && !((PolylineData) s.path).points.isEmpty()) {
                edges = (String[]) ((PolylineData) s.path).points.stream().map(String::valueOf).toArray(String[]::new);
                pathBody = bodyWith(edges[0]).handle;
            } else {
                throw new RuntimeException("Pick the path to follow");
            }
            long h = hold(kernel.sweep(s.id, plane, pts, regionList(s.points), new SolveContext(pathPlane, path, pathBody, java.util.Arrays.asList(edges))));
            place(s.id, s.name, h, s.intersectMode, null);
        } else if (step instanceof LoftFeature) {
            loft((LoftFeature) step);
        } else if (step instanceof HoleSpec) {
            hole((HoleSpec) step);
        } else if (step instanceof GearData) {
            GearData g = (GearData) step;
            SketchPlane plane = planeOf(g.plane, "The gear's plane isn't there any more");
            plane = SketchPlane.copy(plane, null, at(plane, g.originX, g.originY, 0), 1);
            // Beside a gear made before it (planeId): on its plane, with its module and its helix the other way, the
            // pitch circles touching, rotationOffset round from it.
            GearData beside = g.planeId == null ? null : gears.get(g.planeId);
            double module = beside == null ? g.pitch : beside.pitch;
            double helix = beside == null ? g.helixAngle : -beside.helixAngle;
            if (beside != null) {
                SketchPlane p = gearPlanes.get(beside.id);
                double apart = module * (beside.teeth + g.teeth) / 2;
                plane = SketchPlane.copy(p, null, at(p, apart * Math.cos(g.rotationOffset), apart * Math.sin(g.rotationOffset), 0), 1);
            }
            gears.put(g.id, g);
            gearPlanes.put(g.id, plane);
            // GearState's setters (the manual's order) keep the module under pitch, the thickness under module, the
            // bore under addendum and the clearance under dedendum.
            long h = hold(kernel.gear(g.id, plane, module, g.teeth, module * 2.25, g.module, (int) Math.round(Math.toDegrees(helix)),
                    g.dedendum, g.addendum, 0, false, 0, 0));
            place(g.id, g.name, h, g.intersectMode, null);
        } else if (step instanceof CoilValue) {
            CoilValue k = (CoilValue) step;
            SketchPlane plane = planeOf(k.position, "The coil's plane isn't there any more");
            long h = hold(kernel.coil(k.id, plane, k.pitch, k.turns, k.outerRadius * 2, k.wireDiameter, 1, 0, !k.clockwise));
            place(k.id, k.name, h, k.bodyType, null);
        } else if (step instanceof FastenerData) {
            fastener((FastenerData) step);
        } else if (step instanceof SnapFitFeature) {
            snapFit((SnapFitFeature) step);
        } else if (step instanceof EmbossFeature) {
            EmbossFeature e = (EmbossFeature) step;
            SketchPlane plane = sketchPlane(e.faceId);
            PointColumns c = new PointColumns(profile(e.faceId, e.regions));
            // The face it goes on (EmbossTool keeps the tapped face's name as its text), else the body the sketch meets.
            Item2 body = e.text != null && !e.text.isEmpty() ? bodyWith(e.text) : meeting(plane);
            if (body == null) {
                throw new RuntimeException("There's no body under the text");
            }
            // Through the app's task (DispatchTask2 kind 1): the sketch's areas as the face's outline, on its plane.
            ArrayList outline = new ArrayList();
            for (int i = 0; i < c.size(); i++) {
                outline.add(new Vector(c.xs[i], c.ys[i], c.zs[i]));
            }
            FaceEntity face = new FaceEntity(e.faceId, e.text, sketches.get(e.faceId), outline);
            replace(body, hold(((Number) new DispatchTask2(kernel, e, body, e.text == null ? "" : e.text, (PlaneEntity) plane, face).execute()).longValue()));
        } else if (step instanceof WrapFeature) {
            WrapFeature w = (WrapFeature) step;
            Item2 body = bodyWith(w.face);
            SketchPlane plane = facePlane(body, w.face);
            PointColumns c = new PointColumns(allPoints(w.sketch));
            replace(body, hold(Core.emboss(w.cut ? 1 : 0, body.handle, w.face, plane.toArray(), c.xs, c.ys, c.zs, new int[0], new int[0],
                    new double[0], w.depth, w.cut)));
        } else if (step instanceof TextSpec) {
            TextSpec t = (TextSpec) step;
            Item2 body = bodyNamed(t.key);
            double[] b = kernel.bounds(body.handle);
            // The words' outline: a box as long as the text, size high, on the body's top.
            double len = t.text == null ? 0 : t.text.length() * t.size * 0.6;
            if (len <= 0) {
                throw new RuntimeException("There's no text");
            }
            SketchPlane top = new PlaneEntity("Top", new Vector((b[0] + b[3]) / 2 - len / 2, (b[1] + b[4]) / 2 - t.size / 2, b[5]),
                    new Vector(1, 0, 0), new Vector(0, 1, 0));
            double[] xs = {0, len, len, 0};
            double[] ys = {0, 0, t.size, t.size};
            replace(body, hold(Core.emboss(t.cut ? 1 : 0, body.handle, t.text, top.toArray(), xs, ys, new double[4], new int[]{4},
                    new int[0], new double[0], t.depth, t.cut)));
        } else if (step instanceof LineFeature) {
            // Rib or Web (DrawLineTool): a wall of the thickness (scale) grown from the sketch's
            // open line (lineId: the sketch) into the body it meets; flipped makes it a Web,
            // closed grows it the other way.
            LineFeature l = (LineFeature) step;
            SketchPlane plane = sketchPlane(l.lineId);
            ArrayList pts = allPoints(l.lineId);
            Item2 target = meeting(plane);
            if (target == null) {
                throw new RuntimeException("There's no body for it to meet");
            }
            if (l.scale <= 0) {
                throw new RuntimeException("The thickness must be more than 0");
            }
            replace(target, hold(kernel.rib(l.id, target.handle, plane, pts, l.scale, l.closed, l.flipped)));
        } else if (step instanceof FilletFeature) {
            FilletFeature f = (FilletFeature) step;
            Item2 body = bodyWith(first(f.edges));
            replace(body, hold(Core.fillet(f.id, body.handle, names(f.edges), f.radius, f.kind.ordinal(), f.second)));
        } else if (step instanceof ChamferParams) {
            ChamferParams f = (ChamferParams) step;
            Item2 body = bodyWith(first(f.edges));
            replace(body, hold(Core.chamfer(f.id, body.handle, names(f.edges), f.size, f.sizeMode.ordinal(), f.variableSize, f.flag)));
        } else if (step instanceof DeleteFaceFeature) {
            DeleteFaceFeature f = (DeleteFaceFeature) step;
            Item2 body = bodyWith(first(f.faces));
            replace(body, hold(Core.deleteFaces(f.id, body.handle, names(f.faces))));
        } else if (step instanceof OffsetParams) {
            OffsetParams f = (OffsetParams) step;
            Item2 body = bodyWith(first(f.faces));
            replace(body, hold(Core.offsetFaces(f.id, body.handle, names(f.faces), f.distance)));
        } else if (step instanceof OffsetSurfaceFeature) {
            OffsetSurfaceFeature f = (OffsetSurfaceFeature) step;
            Item2 body = bodyWith(first(f.faces));
            long h = hold(kernel.offsetSurface(f.featureId, body.handle, nameList(f.faces), f.distance));
            bodies.add(new Item2(f.featureId, h, f.featureName, false, null));
        } else if (step instanceof ShellFeature) {
            ShellFeature f = (ShellFeature) step;
            Item2 body = bodyWith(first(f.faces));
            replace(body, hold(((Number) new TaskRunner(f, body, nameList(f.faces), (byte) 20).invoke()).longValue()));
        } else if (step instanceof ThreadData) {
            ThreadData t = (ThreadData) step;
            Item2 body = bodyWith(t.label);
            // Only draw it (flagged) leaves the body as it is: the thread is only drawn on the face.
            double[] f = kernel.shapeOf(body.handle, t.label, false);
            if (!t.flagged) {
                replace(body, hold(((Number) new TaskRunner(t, body, t.label, (byte) 21).invoke()).longValue()));
            }
            // Its callout is the thread (M4×0.7: the round face's diameter and the pitch), first, so a tapped hole shows it.
            holes.add(0, new Candidate(new Vector(f[4], f[5], f[6]), 2 * f[7], new Vector(f[1], f[2], f[3]),
                    Collections.singletonList("M" + DimensionPrimitives.format(2 * f[7]) + "\u00d7" + DimensionPrimitives.format(t.pitch))));
        } else if (step instanceof RotateFeature) {
            // Draft: the last face is the reference the others tilt from.
            RotateFeature r = (RotateFeature) step;
            List faces = r.faces == null ? Collections.emptyList() : r.faces;
            if (faces.size() < 2) {
                throw new RuntimeException("Pick the faces and the face they tilt from");
            }
            Item2 body = bodyWith((String) faces.get(0));
            replace(body, hold((Long) new BackgroundJob(null, r, body, new ArrayList(faces.subList(0, faces.size() - 1)), (String) faces.get(faces.size() - 1)).run()));
        } else if (step instanceof LinearPatternFeature) {
            // Replace face: the faces (the last of faces is the surface they go up to) go straight
            // out onto that surface.
            LinearPatternFeature p = (LinearPatternFeature) step;
            List faces = p.faces == null ? Collections.emptyList() : p.faces;
            if (faces.size() < 2 || p.referenceName == null) {
                throw new RuntimeException("Pick the surface they go up to");
            }
            Item2 body = bodyWith((String) faces.get(0));
            Item2 surface = bodyWith(p.referenceName);
            replace(body, hold((Long) new DispatchLambda(null, p, surface, p.referenceName).h(body.handle, faces.subList(0, faces.size() - 1))));
        } else if (step instanceof LipFeature) {
            lip((LipFeature) step);
        } else if (step instanceof PatchDefinition) {
            // PatchTool: Sketch areas keep the sketch (face) and its areas (edges); Fill edges keeps
            // the picked edges (points) and no sketch.
            PatchDefinition p = (PatchDefinition) step;
            if (p.face != null) {
                SketchPlane plane = sketchPlane(p.face);
                long h = hold(kernel.patchSurface(p.id, plane, profile(p.face, p.edges), regionList(p.edges)));
                bodies.add(new Item2(p.id, h, p.name, false, null));
            } else {
                Item2 body = bodyWith(first(p.points));
                long h = hold(kernel.patchEdges(p.id, body.handle, nameList(p.points)));
                bodies.add(new Item2(p.id, h, p.name, false, null));
            }
        } else if (step instanceof ThickenFeature) {
            ThickenFeature t = (ThickenFeature) step;
            Item2 body = bodyNamed(t.target);
            // ThickenTool keeps Both sides under reversed.
            replace(body, hold(((Number) new ActionTask(t, body, (byte) 1).run()).longValue()));
        } else if (step instanceof MoveFeature) {
            move((MoveFeature) step);
        } else if (step instanceof AlignFeature) {
            align((AlignFeature) step);
        } else if (step instanceof ArraySpec) {
            array((ArraySpec) step);
        } else if (step instanceof QueryContext) {
            pattern((QueryContext) step);
        } else if (step instanceof DataRequest) {
            mirror((DataRequest) step);
        } else if (step instanceof CombineFeature) {
            combine((CombineFeature) step);
        } else if (step instanceof SplitFeature) {
            split((SplitFeature) step);
        } else if (step instanceof StitchFeature) {
            StitchFeature s = (StitchFeature) step;
            List<Item2> parts = bodiesNamed(s.bodies);
            ArrayList hs = new ArrayList();
            for (Item2 part : parts) {
                hs.add(part.handle);
            }
            long h = hold(kernel.stitch(s.id, hs));
            Item2 firstPart = parts.get(0);
            replace(firstPart, h);
            for (int i = 1; i < parts.size(); i++) {
                bodies.remove(parts.get(i));
            }
        } else if (step instanceof Mesh) {
            Mesh m = (Mesh) step;
            Item2 body = bodyNamed(m.body);
            if (m.mode == MeshEditMode.Hollow) {
                // Hollow shells the mesh closed all round with its wall.
                if (!Core.isMesh(body.handle)) {
                    throw new RuntimeException("That isn't a mesh");
                }
                replace(body, hold(((Number) Core.shell(m.id, body.handle, new String[0], m.amount)).longValue()));
            } else {
                replace(body, hold(((Number) new ActionTask(m, body, (byte) 2).run()).longValue()));
            }
        } else if (step instanceof MeshErase) {
            MeshErase m = (MeshErase) step;
            Item2 body = bodyWith(m.point);
            replace(body, hold(((Number) new ActionTask(m, body, (byte) 3).run()).longValue()));
        } else if (step instanceof MeshSeparate) {
            MeshSeparate m = (MeshSeparate) step;
            Item2 body = bodyWith(first(m.points));
            long[] pieces = CollectionUtils.flattenAll(kernel.separate(m.id, body.handle));
            int at = bodies.indexOf(body);
            bodies.remove(at);
            for (int i = 0; i < pieces.length; i++) {
                hold(pieces[i]);
                bodies.add(at + i, new Item2(i == 0 ? body.id : m.id, pieces[i], i == 0 ? body.name : m.label + " " + (i + 1), Core.isMesh(pieces[i]), null));
            }
        } else if (step instanceof ToSolidFeature) {
            ToSolidFeature t = (ToSolidFeature) step;
            Item2 body = bodyMadeBy(t.bodyId);
            replace(body, hold(((Number) new ActionTask(t, body, (byte) 4).run()).longValue()));
        } else if (step instanceof SculptLayer) {
            SculptLayer s = (SculptLayer) step;
            // A new sculpt's tag is the id of the body it was sculpted on (ScreenModel.openSculpt).
            Item2 body = bodyMadeBy(sculptedBodyId(s));
            byte[] data = s.bytes != null ? s.bytes : s.data;
            replace(body, hold(kernel.sculptedBody(s.id, data == null ? new byte[0] : data, body.handle)));
        } else if (step instanceof LinkFeature) {
            // An inserted design (DesignCommands.addDesignFile keeps its text): its own steps are
            // built apart, and its bodies come in moved by the link's offset, under its name.
            LinkFeature link = (LinkFeature) step;
            ItemStore inserted = new ItemStore();
            DesignParser.read(DesignParser.parse(link.text), inserted);
            ArrayList made = new ArrayList();
            StepBuilder builder = new StepBuilder(kernel, made, held, new LinkedHashMap());
            for (Object o : inserted.active()) {
                builder.build(o);
            }
            for (Object o : made) {
                Item2 b = (Item2) o;
                long h = hold(kernel.transform(link.featureId, b.handle, translation(link.dx, link.dy, link.dz), "move"));
                bodies.add(new Item2(link.featureId, h, link.component + " " + b.name, Core.isMesh(h), null));
            }
        } else if (step instanceof CanvasFeature) {
            // A picture to trace over makes no body; its plane must still be there.
            planeOf(((CanvasFeature) step).paint, "The canvas's plane isn't there any more");
        } else if (step instanceof AxisDefinition) {
            // An axis makes no body: Revolve and Pattern take its line (axisLine), and the view shows it there.
            axes.put(((AxisDefinition) step).id, axisLine(((AxisDefinition) step).id));
        } else if (step instanceof Ref) {
            Ref r = (Ref) step;
            SketchPlane base = planeOf(r.plane, "The plane it starts from isn't there any more");
            // Each kind is placed from the values its step keeps; only an offset plane is its base moved by the offset.
            if (r.mode != PlaneMode.Offset) {
                base = placed(r, base);
            }
            Vector n = base.getNormal().normalized();
            double offset = r.mode != PlaneMode.Offset ? 0 : r.flip ? -r.offset : r.offset;
            planes.put(r.id, new PlaneEntity(r.name, base.origin.add(n.scale(offset)), base.xAxis, r.flip ? base.yAxis.scale(-1) : base.yAxis));
        } else if (step instanceof PointFeature) {
            // Typed; at the corner or round edge picked; or where the three planes or flat faces picked meet.
            PointFeature p = (PointFeature) step;
            corners.put(p.name, p.mode == PointMode.At ? corner(field(p.plane, "name")) : p.mode == PointMode.ThreePlanes ? meet(p.faces)
                    : new Vector(p.x, p.y, p.z));
        } else if (step instanceof JointFeature) {
            joint((JointFeature) step);
        }
        // Points, axes, images and other records make no body.
    }

    /**
     * A joint moves its moving component's bodies, and those of the components joined to it, by its kind and
     * values (turns in radians, slides in mm), each held within its turn or slide limits: Turn turns it about the
     * axis, and, geared to an earlier Turn joint (linkedTo), by that one's turn times the ratio too: its own, or
     * with none (Ratio from the teeth) the other component's gear's teeth over its own, the other way round. Slide
     * slides it along the axis; Both turns it about the axis and slides it along it; Planar turns it about the
     * face's normal and slides it along the face's two ways; Ball turns it round x, y and z about its centre; Slot
     * turns it about the pin (the axis) and slides it along the slot, square to the pin at the slot angle; Rigid
     * doesn't move it. The axis is the edge or face picked for it, the Axis step it uses, or else its axis (X, Y or
     * Z) through the component's middle; Ball's centre is the edge or face picked, else the origin.
     */
    private void joint(JointFeature j) {
        double angle = j.value;
        if (j.linkedTo != null) {
            Double followed = jointTurns.get(j.linkedTo);
            if (followed == null) {
                throw new RuntimeException("The joint it's geared to isn't there any more");
            }
            double ratio;
            if (j.ratio != null) {
                ratio = j.ratio;
            } else {
                GearData other = gearIn(((JointFeature) steps.get(j.linkedTo)).moving);
                GearData own = gearIn(j.moving);
                if (other == null || own == null) {
                    throw new RuntimeException("Ratio from the teeth needs a gear in each component");
                }
                ratio = -(double) other.teeth / own.teeth;
            }
            angle += ratio * followed;
        }
        angle = held(angle, j.turnMin, j.turnMax);
        if (j.kind == JointKind.Turn) {
            jointTurns.put(j.id, angle);
        }
        java.util.Set<String> group = joinedTo(j.moving);
        List<Item2> moving = new ArrayList<>();
        double[] box = null;
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            String component = parts != null ? parts.entry(b.name).group : null;
            if (group.contains(component)) {
                moving.add(b);
            }
            if (j.moving.equals(component)) {
                double[] d = kernel.bounds(b.handle);
                box = box == null ? d.clone() : new double[]{Math.min(box[0], d[0]), Math.min(box[1], d[1]), Math.min(box[2], d[2]),
                        Math.max(box[3], d[3]), Math.max(box[4], d[4]), Math.max(box[5], d[5])};
            }
        }
        if (box == null || j.kind == JointKind.Rigid) {
            return;
        }
        Vector[] line;
        if (j.edge != null) {
            line = edgeLine(j.edge);
        } else if (j.face != null) {
            // A round face's axis, a flat face's normal, through the face.
            double[] f = kernel.shapeOf(bodyWith(j.face, false), j.face, false);
            line = new Vector[]{new Vector(f[1], f[2], f[3]), new Vector(f[4], f[5], f[6])};
        } else if (j.axisFeature != null) {
            line = axisLine(j.axisFeature);
        } else {
            line = new Vector[]{new Vector((box[0] + box[3]) / 2, (box[1] + box[4]) / 2, (box[2] + box[5]) / 2), axisOf(j.axis)};
        }
        Vector at = line[0];
        Vector a = line[1].normalized();
        // A way square to the axis (X where it can be), and the one square to both.
        Vector x = Math.abs(a.x) < 0.9 ? new Vector(1, 0, 0) : new Vector(0, 1, 0);
        x = x.minus(a.scale(x.dot(a))).normalized();
        Vector y = a.cross(x);
        double[] matrix;
        switch (j.kind) {
            case Slide:
                matrix = shift(a.scale(held(j.value, j.slideMin, j.slideMax)));
                break;
            case Both:
                matrix = multiply(shift(a.scale(held(j.value2, j.slideMin, j.slideMax))), turnAbout(at, a, angle));
                break;
            case Planar:
                matrix = multiply(shift(x.scale(held(j.value2, j.slideMin, j.slideMax)).add(y.scale(held(j.value3, j.slideMin, j.slideMax)))),
                        turnAbout(at, a, angle));
                break;
            case Ball: {
                Vector c = j.edge != null ? corner(j.edge) : j.face != null ? at : new Vector(0, 0, 0);
                matrix = multiply(turnAbout(c, new Vector(0, 0, 1), held(j.value3, j.turnMin, j.turnMax)),
                        multiply(turnAbout(c, new Vector(0, 1, 0), held(j.value2, j.turnMin, j.turnMax)), turnAbout(c, new Vector(1, 0, 0), angle)));
                break;
            }
            case Slot: {
                Vector slot = x.scale(Math.cos(j.value3)).add(y.scale(Math.sin(j.value3)));
                matrix = multiply(shift(slot.scale(held(j.value2, j.slideMin, j.slideMax))), turnAbout(at, a, angle));
                break;
            }
            default:
                matrix = turnAbout(at, a, angle);
                break;
        }
        // A joint that doesn't move its component leaves its bodies (and their names) as they are.
        boolean still = true;
        for (int i = 0; i < 16; i++) {
            still &= Math.abs(matrix[i] - (i % 5 == 0 ? 1 : 0)) < 1e-12;
        }
        if (still) {
            return;
        }
        for (Item2 b : moving) {
            replace(b, hold(kernel.transform(j.id, b.handle, matrix, "joint")));
        }
    }

    /** A value held within a joint's limits (a limit that is null doesn't hold it). */
    private static double held(double value, Double min, Double max) {
        return min != null && value < min ? min : max != null && value > max ? max : value;
    }

    /**
     * The component and the components joined to it (a joint's Joined to) by any joint of the design, and those
     * joined to them in turn: they move with it.
     */
    private java.util.Set<String> joinedTo(String component) {
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        out.add(component);
        List steps = parts != null ? parts.active() : Collections.emptyList();
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Object o : steps) {
                if (o instanceof JointFeature && out.contains(((JointFeature) o).fixed)) {
                    grew |= out.add(((JointFeature) o).moving);
                }
            }
        }
        return out;
    }

    /** The gear made with Gear among a component's bodies (the step that made the body), or null. */
    private GearData gearIn(String component) {
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            if (parts != null && component.equals(parts.entry(b.name).group) && gears.containsKey(b.id)) {
                return gears.get(b.id);
            }
        }
        return null;
    }

    /**
     * A plane step other than an offset one, as the manual has it: turned about its base's X axis
     * by the angle; halfway between its base and the second plane; through three corners (points
     * or edges' starts picked); through two straight edges; touching a round face, turned round it by
     * the angle; square to an edge at the ratio along it.
     */
    private SketchPlane placed(Ref r, SketchPlane base) {
        Vector n = base.getNormal().normalized();
        switch (r.mode) {
            case Angle:
                return new PlaneEntity(r.name, base.origin, base.xAxis, base.yAxis.scale(Math.cos(r.angle)).add(n.scale(Math.sin(r.angle))));
            case Midway: {
                SketchPlane other = planeOf(r.reference, "The second plane isn't there any more");
                Vector m = other.getNormal().normalized();
                m = m.dot(n) < 0 ? m.scale(-1) : m;
                // Where the two planes are as far off: (n + m) . p = n . o1 + m . o2.
                Vector sum = n.add(m);
                double k = n.dot(base.origin) + m.dot(other.origin);
                Vector origin = base.origin.add(sum.scale((k - sum.dot(base.origin)) / sum.dot(sum)));
                Vector along = sum.normalized();
                Vector x = base.xAxis.minus(along.scale(base.xAxis.dot(along))).normalized();
                return new PlaneEntity(r.name, origin, x, along.cross(x));
            }
            case ThreePoints: {
                if (r.points == null || r.points.size() < 3) {
                    throw new RuntimeException("Pick three corners");
                }
                Vector a = corner(r.points.get(0));
                return through(r.name, a, corner(r.points.get(1)).minus(a), corner(r.points.get(2)).minus(a));
            }
            case TwoEdges: {
                if (r.selectedEdges == null || r.selectedEdges.size() < 2) {
                    throw new RuntimeException("Pick two straight edges");
                }
                String first = String.valueOf(r.selectedEdges.get(0));
                String second = String.valueOf(r.selectedEdges.get(1));
                Vector a = edgePoint(first, 0);
                Vector b = edgePoint(second, 0).minus(a);
                Vector c = edgePoint(second, 1).minus(a);
                return through(r.name, a, edgePoint(first, 1).minus(a), b.length() > c.length() ? b : c);
            }
            case Tangent: {
                long body = bodyWith(r.text, false);
                double[] f = kernel.facePlane(body, r.text);
                double[] shape = kernel.shapeOf(body, r.text, false);
                if (shape[0] != 1) {
                    throw new RuntimeException("That isn't a round face");
                }
                // A round face's plane: its centre, a way out from its axis, and its axis.
                Vector axis = new Vector(f[6], f[7], f[8]).normalized();
                Vector out = new Vector(f[3], f[4], f[5]).normalized();
                Vector u = out.scale(Math.cos(r.angle)).add(axis.cross(out).scale(Math.sin(r.angle)));
                return new PlaneEntity(r.name, new Vector(f[0], f[1], f[2]).add(u.scale(shape[7])), axis, u.cross(axis));
            }
            case AlongEdge: {
                String edge = first(r.selectedEdges);
                if (edge == null) {
                    throw new RuntimeException("Pick an edge");
                }
                Vector d = edgePoint(edge, 1).minus(edgePoint(edge, 0)).normalized();
                if (d.length() < 1e-9) {
                    throw new RuntimeException("That edge isn't straight");
                }
                Vector x = (Math.abs(d.z) < 0.9 ? d.cross(new Vector(0, 0, 1)) : d.cross(new Vector(1, 0, 0))).normalized();
                return new PlaneEntity(r.name, edgePoint(edge, r.ratio), x, d.cross(x));
            }
            default:
                return base;
        }
    }

    /** The plane through a point and two ways from it (along the first); refused when they are in a line. */
    private static SketchPlane through(String name, Vector origin, Vector first, Vector second) {
        Vector normal = first.cross(second);
        if (normal.length() < 1e-9) {
            throw new RuntimeException("They are in a line");
        }
        Vector x = first.normalized();
        return new PlaneEntity(name, origin, x, normal.normalized().cross(x));
    }

    /** The point at t (0 to 1) along an edge of the bodies built so far. */
    private Vector edgePoint(String edge, double t) {
        double[] p = kernel.pointAlongEdge(bodyWith(edge, true), edge, t);
        return new Vector(p[0], p[1], p[2]);
    }

    /** A corner a plane, axis or point goes through: a construction point picked, an edge's start, or a round edge's centre (its ends meet). */
    private Vector corner(Object name) {
        if (corners.containsKey(name)) {
            return corners.get(name);
        }
        String edge = String.valueOf(name);
        Vector s = edgePoint(edge, 0);
        // Three points a third of the way round apart: their middle is the circle's centre.
        return s.minus(edgePoint(edge, 1)).length() > 1e-9 ? s : s.add(edgePoint(edge, 1.0 / 3)).add(edgePoint(edge, 2.0 / 3)).scale(1.0 / 3);
    }

    /** Where three planes (plane steps, flat faces) meet: (d1 n2×n3 + d2 n3×n1 + d3 n1×n2) / n1·(n2×n3). */
    private Vector meet(List faces) {
        Vector[] n = new Vector[3];
        double[] d = new double[3];
        for (int i = 0; i < 3; i++) {
            SketchPlane plane = planeOf((Expression) faces.get(i), "The plane isn't there any more");
            n[i] = plane.getNormal().normalized();
            d[i] = n[i].dot(plane.origin);
        }
        double det = n[0].dot(n[1].cross(n[2]));
        if (Math.abs(det) < 1e-9) {
            throw new RuntimeException("The planes don't meet at a point");
        }
        return n[1].cross(n[2]).scale(d[0]).add(n[2].cross(n[0]).scale(d[1])).add(n[0].cross(n[1]).scale(d[2])).scale(1 / det);
    }

    /** The handle of the body built so far that has the edge (or face) named. */
    private long bodyWith(String name, boolean edge) {
        for (Object o : bodies) {
            long h = ((Item2) o).handle;
            if (name != null && (edge ? contains(Core.edgeNames(h), name) : kernel.faceNames(h).contains(name))) {
                return h;
            }
        }
        throw new RuntimeException(edge ? "The edge isn't there any more" : "The face isn't there any more");
    }

    // ---------------------------------------------------------------------------------------
    // Solids from sketches

    private void extrude(ExtrudeFeature e) {
        SketchPlane plane = sketchPlane(e.profileId);
        ArrayList pts = profile(e.profileId, e.regions);
        double up = e.distance;
        double down = e.otherDistance;
        if (e.face != null) {
            // Up to a face: as far as the face's plane along the sketch's normal.
            SketchPlane to = planeOf(e.face, "The face it goes up to isn't there any more");
            up = to.origin.minus(plane.origin).dot(plane.getNormal().normalized());
            down = 0;
        } else if (e.tapered) {
            // Through all (ExtrudeTool gives 1 or -1 one way, 1 and 1 both ways): as far as the bodies reach from the sketch.
            double reach = 0;
            for (Object o : bodies) {
                double[] b = kernel.bounds(((Item2) o).handle);
                for (int corner = 0; corner < 8; corner++) {
                    Vector p = new Vector(b[(corner & 1) * 3], b[1 + (corner >> 1 & 1) * 3], b[2 + (corner >> 2) * 3]);
                    reach = Math.max(reach, Math.abs(p.minus(plane.origin).dot(plane.getNormal().normalized())));
                }
            }
            up *= reach;
            down *= reach;
        }
        if (up + down == 0) {
            throw new RuntimeException("The distance can't be 0");
        }
        // Both sides: the profile starts down below the sketch and goes up + down.
        SketchPlane from = down == 0 ? plane : SketchPlane.copy(plane, null, plane.origin.minus(plane.getNormal().normalized().scale(down)), 1);
        double scale = 1;
        // The draft (the panel's Taper angle) is kept in degrees, as the kernel takes it; the twist in radians.
        long h = hold(kernel.extrude(e.id, from, pts, regionList(e.regions), up + down, e.draftAngle, Math.toDegrees(e.angle), scale));
        place(e.id, e.name, h, e.mode, e.bodies);
    }

    /**
     * A revolve's axis (RevolveParams.profile) in the sketch's plane, as DataReader.revolve takes it: its way along the sketch's x
     * and y (axisStart, axisEnd; 0 and 0 the sketch's Y axis) and how far it is moved square to that (offset). A line of the
     * sketch goes through its ends; an Axis step (fixed along X, Y or Z through its offsets) is taken as it lies on the plane.
     */
    private double[] revolveAxis(Profile profile, int sketchId, SketchPlane plane) {
        if (!(profile instanceof AxisChoice)) {
            return new double[]{profile == ProfileKind.X_AXIS ? 1 : 0, 0, 0};
        }
        AxisChoice choice = (AxisChoice) profile;
        double x, y, dx, dy;
        if (choice.step) {
            Vector[] line = axisLine(choice.id);
            Vector at = line[0].minus(plane.origin);
            Vector way = line[1];
            x = at.dot(plane.xAxis);
            y = at.dot(plane.yAxis);
            dx = way.dot(plane.xAxis);
            dy = way.dot(plane.yAxis);
        } else {
            SketchModel sketch = sketches.get(sketchId);
            Segment line = null;
            for (Shape shape : sketch.shapes()) {
                line = shape instanceof Segment && shape.id == choice.id ? (Segment) shape : line;
            }
            if (line == null) {
                throw new RuntimeException("The axis isn't in the sketch any more");
            }
            x = sketch.getX(line.first);
            y = sketch.getY(line.first);
            dx = sketch.getX(line.second) - x;
            dy = sketch.getY(line.second) - y;
        }
        double len = Math.hypot(dx, dy);
        if (len < 1e-9) {
            throw new RuntimeException("The axis doesn't lie along the sketch's plane");
        }
        return new double[]{dx / len, dy / len, (x * dy - y * dx) / len};
    }

    private void loft(LoftFeature l) {
        List sections = l.sections == null ? Collections.emptyList() : l.sections;
        if (l.guide instanceof PointCountGuide) {
            // The guide's sketch is no section.
            sections = new ArrayList(sections);
            sections.removeIf(o -> sketchIdOf(o) == ((PointCountGuide) l.guide).count);
        }
        if (sections.size() < 2) {
            throw new RuntimeException("A loft needs two or more sketches");
        }
        int n = sections.size();
        ArrayList profiles = new ArrayList();
        for (int i = 0; i < n; i++) {
            // A section is an area picked (LoftSection: its loop), or a whole sketch as a loft kept before areas were picked.
            Object section = sections.get(i);
            int sketchId = sketchIdOf(section);
            List points = section instanceof LoftSection ? profile(sketchId, Collections.singletonList(((LoftSection) section).region)) : allPoints(sketchId);
            profiles.add(new Selection2(turned(points, l.twist * i / (n - 1)), null, sketchPlane(sketchId)));
        }
        // Follow a guide (LoftFeature.guide): a sketch's line (PointCountGuide keeps that sketch's id), or edges picked on the
        // model (PointListGuide), which the kernel follows on their body, as LoftTask passes a guide.
        SolveContext guide = null;
        if (l.guide instanceof PointCountGuide) {
            int guideId = ((PointCountGuide) l.guide).count;
            guide = new SolveContext(sketchPlane(guideId), allPoints(guideId), 0L, Collections.emptyList());
        } else if (l.guide instanceof PointListGuide) {
            List edges = ((PointListGuide) l.guide).points;
            guide = new SolveContext(null, Collections.emptyList(), bodyWith(first(edges)).handle, java.util.Arrays.asList(names(edges)));
        }
        long h = hold(kernel.loft(l.featureId, profiles, !l.ruled, 0.01, guide));
        place(l.featureId, l.name, h, l.operation, null);
    }

    /** A section's points turned round their centre on its plane by turn (radians): Twist, the last section by the twist and those between in step. */
    private static ArrayList turned(List points, double turn) {
        PointColumns c = new PointColumns(points);
        double cx = 0;
        double cy = 0;
        for (int j = 0; j < c.size(); j++) {
            cx += c.xs[j] / c.size();
            cy += c.ys[j] / c.size();
        }
        ArrayList out = new ArrayList();
        for (int j = 0; j < c.size(); j++) {
            double x = c.xs[j] - cx;
            double y = c.ys[j] - cy;
            out.add(new double[]{cx + x * Math.cos(turn) - y * Math.sin(turn), cy + x * Math.sin(turn) + y * Math.cos(turn), c.zs[j]});
        }
        return out;
    }

    private void hole(HoleSpec s) {
        SketchPlane plane = sketchPlane(s.entityId);
        // The holes go at the points kept in the step, else at each point of the sketch that is on
        // no curve (SketchModel.getFreePoints: the Point tool's points; the manual's "a hole at
        // each point in a sketch on a face").
        List items = s.items == null ? Collections.emptyList() : s.items;
        Object first = items.isEmpty() ? null : items.get(0);
        if (!(first instanceof Pair || first instanceof Vector || first instanceof LabeledPoint || first instanceof double[])) {
            items = freePoints(s.entityId);
        }
        if (items.isEmpty()) {
            throw new RuntimeException("Draw points with the Point tool in a sketch first");
        }
        PointColumns c = new PointColumns(items);
        ArrayList xy = new ArrayList();
        for (int i = 0; i < c.size(); i++) {
            xy.add(new ValuePair(c.xs[i], c.ys[i]));
        }
        double diameter = s.depth;
        double through = s.topDiameter;
        long tool = hold(kernel.cutHole(s.holeId, plane, xy, diameter, through <= 0 ? 10000 : through, s.holeType.ordinal(), 0,
                s.holeType == HoleType.Simple ? 0 : s.counterboreDiameter));
        place(s.holeId, s.holeName, tool, IntersectMode.Cut, null);
        // The callout: how many, the size, through or how deep, then the counterbore or countersink.
        String size = (c.size() > 1 ? c.size() + "\u00d7 " : "") + "\u00d8" + DimensionPrimitives.format(diameter)
                + (through <= 0 ? " THRU" : " \u00d7 " + DimensionPrimitives.format(through) + " DEEP");
        String top = "\u00d8" + DimensionPrimitives.format(s.counterboreDiameter);
        List lines = s.holeType == HoleType.Counterbore ? java.util.Arrays.asList(size, "CBORE " + top + " \u00d7 " + DimensionPrimitives.format(s.counterboreDepth) + " DEEP")
                : s.holeType == HoleType.Countersink ? java.util.Arrays.asList(size, "CSK " + top) : Collections.singletonList(size);
        for (int i = 0; i < c.size(); i++) {
            holes.add(new Candidate(plane.getNormal().normalized(), diameter, at(plane, c.xs[i], c.ys[i], 0), lines));
        }
    }

    /**
     * A fastener on its plane (at its offset): a nut (1.8 d across, 0.8 d thick) or a washer (2 d
     * across, 0.2 d thick) with a hole for the screw through it, or a screw: its head on the plane
     * (socket cap 1.5 d across and d high, hex bolt 1.7 d and 0.7 d, countersunk 2 d and 0.6 d)
     * and its shank, length long, down from it. d is the size's diameter ("M3": 3 mm).
     */
    private void fastener(FastenerData f) {
        SketchPlane plane = planeOf(f.head, "The screw's plane isn't there any more");
        plane = SketchPlane.copy(plane, null, at(plane, f.offsetX, f.offsetY, 0), 1);
        double d = screwDiameter(f.size);
        Object kind = f.socketCap == null ? "socket_cap" : f.socketCap.value;
        long h;
        if ("nut".equals(kind) || "washer".equals(kind)) {
            boolean nut = "nut".equals(kind);
            double thick = nut ? 0.8 * d : 0.2 * d;
            long ring = hold(kernel.createPrimitive(f.id, plane, 1, nut ? 1.8 * d : 2 * d, thick, 0, 0, 0));
            long hole = hold(kernel.createPrimitive(f.id, plane, 1, nut ? d : 1.08 * d, thick, 0, 0, 0));
            h = hold(kernel.combine(f.id, ring, hole, IntersectMode.Cut));
        } else {
            double across = "hex_bolt".equals(kind) ? 1.7 * d : "countersunk".equals(kind) ? 2 * d : 1.5 * d;
            double high = "hex_bolt".equals(kind) ? 0.7 * d : "countersunk".equals(kind) ? 0.6 * d : d;
            long head = hold(kernel.createPrimitive(f.id, plane, 1, across, high, 0, 0, 0));
            // The shank goes down from the head's plane: a cylinder of the screw's size and length.
            SketchPlane down = new PlaneEntity(plane.name, plane.origin.minus(plane.getNormal().normalized().scale(f.length)), plane.xAxis, plane.yAxis);
            long shank = hold(kernel.createPrimitive(f.id, down, 1, d, f.length, 0, 0, 0));
            h = hold(kernel.combine(f.id, head, shank, IntersectMode.Join));
        }
        place(f.id, f.name, h, f.bodyType, null);
    }

    /**
     * Snap fit: a clip at each point of its sketch (bodyId: the sketch's id; the Point tool's
     * points), standing on the body under the sketch and joined to it; with a part to catch in
     * (faceId: a face of it), that part gets a recess for each hook, the gap bigger all round.
     */
    private void snapFit(SnapFitFeature s) {
        int sketchId = s.bodyId == null ? 0 : s.bodyId;
        SketchPlane plane = sketchPlane(sketchId);
        List items = freePoints(sketchId);
        if (items.isEmpty()) {
            throw new RuntimeException("Sketch points on the face the clips stand on first");
        }
        PointColumns c = new PointColumns(items);
        ArrayList xy = new ArrayList();
        for (int i = 0; i < c.size(); i++) {
            xy.add(new ValuePair(c.xs[i], c.ys[i]));
        }
        Item2 body = meeting(plane);
        if (body == null) {
            throw new RuntimeException("There's no body under the sketch");
        }
        Vector centre = kernel.bodyCentre(body.handle);
        SnapFitDimensions d = s.dimensions;
        long clips = hold(kernel.snapFit(s.id, plane, xy, centre, new SnapParams(d.width, d.height, d.depth, d.offsetX, d.offsetY, d.tolerance),
                false, s.name));
        if (s.faceId != null) {
            Item2 other = bodyWith(s.faceId);
            if (other != body) {
                double g = d.tolerance;
                long recess = hold(kernel.snapFit(s.id, plane, xy, centre, new SnapParams(d.width + g, d.height + 2 * g, d.depth + g,
                        d.offsetX + g, d.offsetY + 2 * g, 0), false, s.name));
                replace(other, hold(kernel.combine(s.id, other.handle, recess, IntersectMode.Cut)));
            }
        }
        replace(body, hold(kernel.combine(s.id, body.handle, clips, IntersectMode.Join)));
    }

    /**
     * Lip: a lip round the inside of the outline of the tapped top face of a wall; with a lid, the
     * lid's face turned to the lip gets a groove it fits into, the gap bigger all round.
     */
    private void lip(LipFeature l) {
        Item2 body = bodyWith(l.face);
        double[] top = kernel.facePlane(body.handle, l.face);
        replace(body, hold(kernel.addLip(l.id, body.handle, l.face, l.width, l.height, 0, "lip")));
        if (l.lid != null) {
            Item2 lid = bodyNamed(l.lid);
            String under = null;
            double most = 0;
            for (Object f : kernel.faceNames(lid.handle)) {
                double[] p = kernel.facePlane(lid.handle, (String) f);
                double facing = -(p[3] * top[3] + p[4] * top[4] + p[5] * top[5]);
                if (facing > most + 1e-9) {
                    most = facing;
                    under = (String) f;
                }
            }
            if (under == null) {
                throw new RuntimeException("The lid has no face turned to the lip");
            }
            replace(lid, hold(kernel.addLip(l.id, lid.handle, under, l.width + 2 * l.gap, l.height + l.gap, 0, "groove")));
        }
    }

    /** The nominal diameter of a screw size: "M3" is 3 mm; inch sizes ("1/4") in mm. */
    static double screwDiameter(String size) {
        if (size == null) {
            return 3;
        }
        String s = size.trim();
        try {
            if (s.startsWith("M") || s.startsWith("m")) {
                return Double.parseDouble(s.substring(1).split("[^0-9.]")[0]);
            }
            if (s.contains("/")) {
                String[] p = s.split("[/\\-\\s]");
                return Double.parseDouble(p[0]) / Double.parseDouble(p[1]) * 25.4;
            }
            if (s.startsWith("#")) {
                // Number sizes: 0.060" plus 0.013" a number.
                return (0.06 + 0.013 * Double.parseDouble(s.substring(1).split("[^0-9]")[0])) * 25.4;
            }
        } catch (RuntimeException e) {
            // falls through to the default
        }
        return 3;
    }

    /**
     * Puts a new solid into the bodies as its mode says: a new body; joined to the first body
     * it meets (or new when it meets none); cut from, or kept where it overlaps, each body it
     * meets. targets (body names), when given, narrow the bodies it acts on.
     */
    private void place(int id, String name, long h, IntersectMode mode, List targets) {
        if (mode == null || mode == IntersectMode.NewBody) {
            bodies.add(new Item2(id, h, name, false, null));
            return;
        }
        List<Item2> met = new ArrayList<>();
        for (Object o : new ArrayList(bodies)) {
            Item2 b = (Item2) o;
            if (targets != null && !targets.isEmpty() && !targets.contains(b.name) && !targets.contains(b.key)) {
                continue;
            }
            if (kernel.overlapVolume(b.handle, h) > 0) {
                met.add(b);
            }
        }
        if (mode == IntersectMode.Join) {
            if (met.isEmpty()) {
                bodies.add(new Item2(id, h, name, false, null));
            } else {
                replace(met.get(0), hold(kernel.combine(id, met.get(0).handle, h, mode)));
            }
            return;
        }
        if (met.isEmpty()) {
            throw new RuntimeException(mode == IntersectMode.Cut ? "It doesn't cut into any body" : "It doesn't overlap any body");
        }
        for (Item2 b : met) {
            replace(b, hold(kernel.combine(id, b.handle, h, mode)));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Steps on bodies

    private void move(MoveFeature m) {
        double[] matrix = scaleMatrix(m.sx == 0 ? 1 : m.sx, m.sy == 0 ? 1 : m.sy, m.sz == 0 ? 1 : m.sz);
        matrix = multiply(rotation(m.axis, m.angle), matrix);
        matrix = multiply(translation(m.dx, m.dy, m.dz), matrix);
        for (Item2 b : bodiesNamed(m.bodies)) {
            long h = hold(kernel.transform(m.id, b.handle, matrix, "move"));
            if (m.copy) {
                bodies.add(new Item2(m.id, h, m.name + " " + b.name, Core.isMesh(h), null));
            } else {
                replace(b, h);
            }
        }
    }

    private void align(AlignFeature a) {
        Item2 body = bodyWith(a.face);
        SketchPlane from = facePlane(body, a.face);
        SketchPlane to = planeOf(a.target, "The face it lines up with isn't there any more");
        Vector n = to.getNormal().normalized();
        // Moves the bodies along the target's normal until the face lies on it (gap apart);
        // centred also lines up the centres across it.
        double along = to.origin.minus(from.origin).dot(n) + (a.sameWay ? -a.gap : a.gap);
        Vector shift = n.scale(along);
        if (a.centred) {
            Vector across = to.origin.minus(from.origin);
            shift = shift.add(across.minus(n.scale(across.dot(n))));
        }
        double[] matrix = translation(shift.x, shift.y, shift.z);
        for (Item2 b : bodiesNamed(a.bodies.isEmpty() ? Collections.singletonList(body.name) : a.bodies)) {
            replace(b, hold(kernel.transform(a.id, b.handle, matrix, "align")));
        }
    }

    private void array(ArraySpec a) {
        if (a.count < 2) {
            throw new RuntimeException("Make it two or more");
        }
        Vector dir = direction(a.direction);
        for (Item2 b : bodiesNamed(a.bodies)) {
            for (int i = 1; i < a.count; i++) {
                double[] matrix;
                if (a.pattern == ArrayPattern.Circle) {
                    matrix = rotationAbout(dir, Math.toRadians(a.spacing * i));
                } else {
                    Vector d = dir.scale(a.spacing * i);
                    matrix = translation(d.x, d.y, d.z);
                }
                long h = hold(kernel.transform(a.id, b.handle, matrix, "array"));
                bodies.add(new Item2(a.id, h, b.name + " (" + (i + 1) + ")", Core.isMesh(h), null));
            }
        }
    }

    /**
     * Pattern: the copies' moves In a row, Round an axis (isRepeat) or Along a path (feature). Bodies
     * are copied, each joined to the original with Join to the original (visible); Features (the
     * steps ticked, pointList) are done again at each copy, where their planes are moved to.
     */
    private void pattern(QueryContext p) {
        int count = p.segments;
        if (count < 2) {
            throw new RuntimeException("Make it two or more");
        }
        List<double[]> moves = p.feature != null ? pathMoves(p) : p.isRepeat ? roundMoves(p) : rowMoves(p);
        if (p.pointList != null && !p.pointList.isEmpty()) {
            List<Integer> ticked = new ArrayList<>();
            for (Object id : p.pointList) {
                ticked.add(((Number) id).intValue());
            }
            // A pattern of features ticked in another one moves on from where that one's copy is.
            double[] outer = moved;
            for (int i = 0; i < moves.size(); i++) {
                int from = bodies.size();
                moved = outer == null ? moves.get(i) : multiply(outer, moves.get(i));
                try {
                    for (Object step : new ArrayList<>(steps.values())) {
                        if (ticked.contains(((Identifiable) step).getId())) {
                            build(step);
                        }
                    }
                } finally {
                    moved = outer;
                }
                for (int at = from; at < bodies.size(); at++) {
                    Item2 b = (Item2) bodies.get(at);
                    bodies.set(at, new Item2(p.id, b.handle, b.name + " (" + (i + 2) + ")", b.mesh, null));
                }
            }
            return;
        }
        for (Item2 b : bodiesNamed(p.selection)) {
            long whole = b.handle;
            for (int i = 0; i < moves.size(); i++) {
                long h = hold(kernel.transform(p.id, b.handle, moves.get(i), "pattern"));
                if (p.visible) {
                    whole = hold(kernel.combine(p.id, whole, h, IntersectMode.Join));
                } else {
                    bodies.add(new Item2(p.id, h, b.name + " (" + (i + 2) + ")", Core.isMesh(h), null));
                }
            }
            if (whole != b.handle) {
                replace(b, whole);
            }
        }
    }

    /**
     * In a row: count copies speed apart along scaleMode; with a second row's direction
     * (fillColour), stepCount rows radius apart, every other row half a step along when staggered
     * (isStable).
     */
    private List<double[]> rowMoves(QueryContext p) {
        Vector along = axisOf(p.scaleMode);
        Vector across = p.fillColour == null ? null : axisOf(p.fillColour);
        int rows = across == null ? 1 : p.stepCount;
        List<double[]> out = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            for (int i = r == 0 ? 1 : 0; i < p.segments; i++) {
                Vector d = along.scale(p.speed * i + (p.isStable && r % 2 == 1 ? p.speed / 2 : 0));
                d = across == null ? d : d.add(across.scale(p.radius * r));
                out.add(translation(d.x, d.y, d.z));
            }
        }
        return out;
    }

    /**
     * Round an axis: X, Y or Z through the origin, or a construction Axis step (selectedIndex). A
     * full turn (or an angle of 0) is shared out among the count, so no copy lands on the original;
     * less than that puts the last copy at the angle.
     */
    private List<double[]> roundMoves(QueryContext p) {
        Vector at = new Vector(0, 0, 0);
        Vector axis = axisOf(p.scaleMode);
        if (p.selectedIndex != null) {
            Vector[] line = axisLine(p.selectedIndex);
            at = line[0];
            axis = line[1];
        }
        boolean full = p.angleRadians == 0 || Math.abs(Math.abs(p.angleRadians) - 2 * Math.PI) < 1e-9;
        double step = full ? (p.angleRadians == 0 ? 2 * Math.PI : p.angleRadians) / p.segments : p.angleRadians / (p.segments - 1);
        List<double[]> out = new ArrayList<>();
        for (int i = 1; i < p.segments; i++) {
            out.add(turnAbout(at, axis, step * i));
        }
        return out;
    }

    /**
     * Along a path: the edges picked (PointFeature, by name, end to end) or a sketch's line
     * (FaceFeature, by the sketch's id), from its other end when isMirrored; the copies spread
     * evenly from end to end, or speed apart (0 is evenly), each turned as the path turns from where
     * it starts when isLocked (Turn with the path).
     */
    private List<double[]> pathMoves(QueryContext p) {
        List<Vector> path = new ArrayList<>();
        if (p.feature instanceof FaceFeature) {
            int sketchId = ((FaceFeature) p.feature).faceIndex;
            SketchPlane plane = sketchPlane(sketchId);
            PointColumns c = new PointColumns(allPoints(sketchId));
            for (int i = 0; i < c.size(); i++) {
                path.add(at(plane, c.xs[i], c.ys[i], 0));
            }
        } else {
            for (Object o : ((PointFeature) p.feature).points) {
                String edge = String.valueOf(o);
                Item2 body = bodyWith(edge);
                double[] s = kernel.pointAlongEdge(body.handle, edge, 0);
                double[] e = kernel.pointAlongEdge(body.handle, edge, 1);
                Vector a = new Vector(s[0], s[1], s[2]);
                Vector b = new Vector(e[0], e[1], e[2]);
                Vector last = path.isEmpty() ? null : path.get(path.size() - 1);
                if (last != null && last.minus(b).length() < last.minus(a).length()) {
                    Vector t = a;
                    a = b;
                    b = t;
                }
                if (last == null || last.minus(a).length() > 1e-9) {
                    path.add(a);
                }
                path.add(b);
            }
        }
        if (p.isMirrored) {
            Collections.reverse(path);
        }
        double length = 0;
        for (int i = 1; i < path.size(); i++) {
            length += path.get(i).minus(path.get(i - 1)).length();
        }
        if (length < 1e-9) {
            throw new RuntimeException("Pick the path to follow");
        }
        Vector[] start = along(path, 0);
        List<double[]> out = new ArrayList<>();
        for (int i = 1; i < p.segments; i++) {
            Vector[] here = along(path, p.speed > 0 ? p.speed * i : length * i / (p.segments - 1));
            Vector d = here[0].minus(start[0]);
            double[] m = translation(d.x, d.y, d.z);
            if (p.isLocked) {
                Vector axis = start[1].cross(here[1]);
                double turn = Math.atan2(axis.length(), start[1].dot(here[1]));
                if (axis.length() < 1e-9) {
                    // The same way or right round: about a line square to the way it went.
                    axis = start[1].cross(Math.abs(start[1].z) < 0.9 ? new Vector(0, 0, 1) : new Vector(1, 0, 0));
                }
                m = multiply(translation(here[0].x, here[0].y, here[0].z),
                        multiply(rotationAbout(axis, turn), translation(-start[0].x, -start[0].y, -start[0].z)));
            }
            out.add(m);
        }
        return out;
    }

    /** The point that far along a path and the way it goes there; past its end it goes on the way its last piece goes. */
    private static Vector[] along(List<Vector> path, double distance) {
        for (int i = 1; i < path.size(); i++) {
            Vector piece = path.get(i).minus(path.get(i - 1));
            double len = piece.length();
            if (len < 1e-9) {
                continue;
            }
            if (distance <= len || i == path.size() - 1) {
                return new Vector[]{path.get(i - 1).add(piece.scale(distance / len)), piece.normalized()};
            }
            distance -= len;
        }
        throw new RuntimeException("Pick the path to follow");
    }

    /**
     * The line of the Axis step with that id, as a point on it and its way: fixed along X, Y or Z
     * through its offsets, along the straight edge it was made on, through the middle of a round
     * face along the face's axis, or from the first of its two points to the second.
     */
    private Vector[] axisLine(int id) {
        Object step = steps.get(id);
        if (!(step instanceof AxisDefinition)) {
            throw new RuntimeException("The axis isn't there any more");
        }
        AxisDefinition a = (AxisDefinition) step;
        if (a.mode == AxisMode.Fixed) {
            return new Vector[]{new Vector(a.offsetX, a.offsetY, a.offsetZ), axisOf(a.scale)};
        }
        if (a.mode == AxisMode.Round) {
            String face = a.customText != null ? a.customText : a.unit;
            if (face != null && face.startsWith("E")) {
                return edgeLine(face);
            }
            double[] f = kernel.facePlane(bodyWith(face, false), face);
            return new Vector[]{new Vector(f[0], f[1], f[2]), new Vector(f[6], f[7], f[8])};
        }
        if (a.mode == AxisMode.TwoPoints) {
            Vector s = corner(a.points.get(0));
            return new Vector[]{s, corner(a.points.get(1)).minus(s)};
        }
        return edgeLine(a.unit);
    }

    /** An edge's line: a straight one's from its start along it; a round one's through its centre, square to the circle it goes round. */
    private Vector[] edgeLine(String edge) {
        Vector s = edgePoint(edge, 0);
        Vector e = edgePoint(edge, 1);
        if (s.minus(e).length() > 1e-9) {
            return new Vector[]{s, e.minus(s)};
        }
        Vector c = corner(edge);
        return new Vector[]{c, s.minus(c).cross(edgePoint(edge, 0.25).minus(c))};
    }

    private static Vector axisOf(ScaleMode mode) {
        return mode == ScaleMode.Y ? new Vector(0, 1, 0) : mode == ScaleMode.Z ? new Vector(0, 0, 1) : new Vector(1, 0, 0);
    }

    private void mirror(DataRequest m) {
        SketchPlane plane = planeOf(m.expression, "The mirror's plane isn't there any more");
        Vector n = plane.getNormal().normalized();
        double d = n.dot(plane.origin);
        // Reflection through the plane n·p = d: p - 2 (n·p - d) n.
        double[] matrix = {
                1 - 2 * n.x * n.x, -2 * n.x * n.y, -2 * n.x * n.z, 2 * d * n.x,
                -2 * n.y * n.x, 1 - 2 * n.y * n.y, -2 * n.y * n.z, 2 * d * n.y,
                -2 * n.z * n.x, -2 * n.z * n.y, 1 - 2 * n.z * n.z, 2 * d * n.z,
                0, 0, 0, 1};
        // Features: the bodies the steps ticked made, made again across the plane; else the bodies picked.
        List<Item2> picked = new ArrayList<>();
        for (Object id : m.selectedFeatures == null ? Collections.emptyList() : m.selectedFeatures) {
            picked.add(bodyMadeBy(((Number) id).intValue()));
        }
        for (Item2 b : picked.isEmpty() ? bodiesNamed(m.selections) : picked) {
            long h = hold(kernel.transform(m.id, b.handle, matrix, "mirror"));
            if (m.keepOriginal) {
                bodies.add(new Item2(m.id, h, b.name + " (mirrored)", Core.isMesh(h), null));
            } else {
                replace(b, h);
            }
        }
    }

    private void combine(CombineFeature c) {
        Item2 target = bodyNamed(c.target);
        IntersectMode code = c.mode == CombineMode.Cut ? IntersectMode.Cut : c.mode == CombineMode.Intersect ? IntersectMode.Intersect : IntersectMode.Join;
        long h = target.handle;
        List<Item2> tools = bodiesNamed(c.others);
        for (Item2 t : tools) {
            h = hold(kernel.combine(c.id, h, t.handle, code));
        }
        replace(target, h);
        if (!c.keepOriginal) {
            bodies.removeAll(tools);
        }
    }

    private void split(SplitFeature s) {
        Item2 body = bodyNamed(s.bodyId);
        long[] pieces;
        if (s.toolBodyId != null) {
            pieces = CollectionUtils.flattenAll(kernel.splitBy(s.id, body.handle, bodyNamed(s.toolBodyId).handle));
        } else {
            SketchPlane plane = planeOf(s.target, "The plane it splits on isn't there any more");
            Vector a = plane.origin;
            Vector b = plane.origin.add(plane.getNormal());
            pieces = CollectionUtils.flattenAll(kernel.split(s.id, body.handle, a, b));
        }
        if (pieces.length == 0) {
            throw new RuntimeException("It doesn't cut the body in two");
        }
        int at = bodies.indexOf(body);
        bodies.remove(at);
        for (long piece : pieces) {
            hold(piece);
        }
        // faceIndex 1 or 2 keeps only that side's piece, in the body's place.
        if (s.faceIndex > 0 && s.faceIndex <= pieces.length) {
            pieces = new long[]{pieces[s.faceIndex - 1]};
        }
        for (int i = 0; i < pieces.length; i++) {
            bodies.add(at + i, new Item2(i == 0 ? body.id : s.id, pieces[i], i == 0 ? body.name : s.name + " " + (i + 1), Core.isMesh(pieces[i]), null));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Looking things up

    private long hold(long h) {
        held.add(h);
        return h;
    }

    /** Puts the new handle in the body's place; the body keeps its id and name. */
    private void replace(Item2 body, long h) {
        int at = bodies.indexOf(body);
        Item2 next = new Item2(body.id, h, body.name, Core.isMesh(h), null);
        if (at < 0) {
            bodies.add(next);
        } else {
            bodies.set(at, next);
        }
    }

    /** The plane an expression stands for: a fixed plane, a plane step, or a face of the bodies. */
    SketchPlane planeOf(Expression ref, String missing) {
        SketchPlane plane = Editor.planeOf(ref);
        if (plane == null && ref instanceof NamedPlane) {
            NamedPlane named = (NamedPlane) ref;
            for (Object o : bodies) {
                Item2 b = (Item2) o;
                for (Object f : kernel.faceNames(b.handle)) {
                    if (f.equals(named.faceId)) {
                        return moved(named.project(kernel.facePlane(b.handle, (String) f), null));
                    }
                }
            }
        }
        if (plane == null && ref != null) {
            // A plane step referred to by its id.
            Object id = field(ref, "id");
            if (id instanceof Integer && planes.get(id) instanceof SketchPlane) {
                return moved((SketchPlane) planes.get(id));
            }
        }
        if (plane == null) {
            throw new RuntimeException(missing);
        }
        return moved(plane);
    }

    private SketchPlane sketchPlane(int sketchId) {
        Object plane = planes.get(sketchId);
        if (!(plane instanceof SketchPlane) || !sketches.containsKey(sketchId)) {
            throw new RuntimeException("Its sketch isn't there any more");
        }
        return moved((SketchPlane) plane);
    }

    /** The plane where a pattern's copy puts it, while the pattern does its features again there (else the plane). */
    private SketchPlane moved(SketchPlane plane) {
        return moved == null ? plane : new PlaneEntity(plane.name, apply(moved, plane.origin, 1), apply(moved, plane.xAxis, 0), apply(moved, plane.yAxis, 0));
    }

    /** A point (w 1) or a way (w 0) moved by a 4×4 matrix. */
    private static Vector apply(double[] m, Vector v, double w) {
        return new Vector(m[0] * v.x + m[1] * v.y + m[2] * v.z + m[3] * w, m[4] * v.x + m[5] * v.y + m[6] * v.z + m[7] * w,
                m[8] * v.x + m[9] * v.y + m[10] * v.z + m[11] * w);
    }

    /** The closed loops of a sketch the regions pick (every loop when none are given), as points. */
    private ArrayList profile(int sketchId, Object regions) {
        sketchPlane(sketchId);
        SketchModel sketch = sketches.get(sketchId);
        List picked = regionList(regions);
        ArrayList out = new ArrayList();
        for (FillRegion.Loop loop : FillRegion.loopsOf(sketch)) {
            if (picked.isEmpty() || picks(picked, loop)) {
                out.addAll(loop.points);
            }
        }
        if (out.isEmpty()) {
            throw new RuntimeException(picked.isEmpty() ? "The sketch has no closed shape" : "The areas aren't in the sketch any more");
        }
        return out;
    }

    private static boolean picks(List regions, FillRegion.Loop loop) {
        for (Object r : regions) {
            Object ids = r instanceof RegionRef ? ((RegionRef) r).curveIds : r instanceof List ? r : field(r, "curveIds");
            if (ids instanceof List && new java.util.HashSet((List) ids).equals(new java.util.HashSet(loop.ids))) {
                return true;
            }
        }
        return false;
    }

    private static List regionList(Object regions) {
        return regions instanceof List ? (List) regions : Collections.emptyList();
    }

    /** The points of a sketch that are on no curve (SketchModel.getFreePoints), as (x, y) pairs. */
    private List freePoints(int sketchId) {
        SketchModel sketch = sketches.get(sketchId);
        ArrayList out = new ArrayList();
        for (Object p : sketch.getFreePoints()) {
            out.add(new Pair(sketch.getX((Point) p), sketch.getY((Point) p)));
        }
        return out;
    }

    /** Every point of a sketch's curves (open lines too), as (x, y) pairs. */
    private ArrayList allPoints(int sketchId) {
        sketchPlane(sketchId);
        ArrayList out = new ArrayList();
        for (FillRegion.Loop loop : FillRegion.loopsOf(sketches.get(sketchId))) {
            out.addAll(loop.points);
        }
        if (out.isEmpty()) {
            out.addAll(openLine(sketches.get(sketchId)));
        }
        if (out.isEmpty()) {
            throw new RuntimeException("The sketch is empty");
        }
        return out;
    }

    /** A sketch's lines, construction ones left out. */
    static ArrayList<PairShape> lines(SketchModel sketch) {
        ArrayList<PairShape> lines = new ArrayList<>();
        for (Object o : sketch.shapes()) {
            if (o instanceof PairShape && !((PairShape) o).construction) {
                lines.add((PairShape) o);
            }
        }
        return lines;
    }

    /** An end of the lines that meets no other line, or null (they close round). */
    static Point openEnd(List<PairShape> lines) {
        for (PairShape l : lines) {
            for (Point end : new Point[]{l.first, l.second}) {
                int meets = 0;
                for (PairShape m : lines) {
                    meets += m.first == end || m.second == end ? 1 : 0;
                }
                if (meets == 1) {
                    return end;
                }
            }
        }
        return null;
    }

    /**
     * A sketch's open line as (x, y) pairs: its lines (not construction ones) joined end to end,
     * from an end that meets no other line (or any end, round a loop).
     */
    private static List openLine(SketchModel sketch) {
        ArrayList<PairShape> lines = lines(sketch);
        ArrayList out = new ArrayList();
        if (lines.isEmpty()) {
            return out;
        }
        Point start = openEnd(lines);
        if (start == null) {
            start = lines.get(0).first;
        }
        Point at = start;
        out.add(new Pair(sketch.getX(at), sketch.getY(at)));
        while (!lines.isEmpty()) {
            PairShape next = null;
            for (PairShape l : lines) {
                if (l.first == at || l.second == at) {
                    next = l;
                    break;
                }
            }
            if (next == null) {
                break;
            }
            lines.remove(next);
            at = next.first == at ? next.second : next.first;
            out.add(new Pair(sketch.getX(at), sketch.getY(at)));
        }
        return out;
    }

    private int sketchIdOf(Object section) {
        if (section instanceof Number) {
            return ((Number) section).intValue();
        }
        for (String name : new String[]{"sketchId", "id", "first"}) {
            Object v = field(section, name);
            if (v instanceof Number) {
                return ((Number) v).intValue();
            }
        }
        throw new RuntimeException("Its sketch isn't there any more");
    }

    /** The first body the plane's origin is in or on, or null. */
    private Item2 meeting(SketchPlane plane) {
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            double[] box = kernel.bounds(b.handle);
            Vector p = plane.origin;
            double e = 1e-6;
            if (p.x >= box[0] - e && p.y >= box[1] - e && p.z >= box[2] - e && p.x <= box[3] + e && p.y <= box[4] + e && p.z <= box[5] + e) {
                return b;
            }
        }
        return bodies.isEmpty() ? null : (Item2) bodies.get(bodies.size() - 1);
    }

    /** The body that has this face or edge (or is called this), else the step fails. */
    private Item2 bodyWith(String name) {
        if (name != null) {
            for (Object o : bodies) {
                Item2 b = (Item2) o;
                if (name.equals(b.name) || kernel.faceNames(b.handle).contains(name) || contains(Core.edgeNames(b.handle), name)) {
                    return b;
                }
            }
        }
        throw new RuntimeException(name == null ? "Nothing is picked" : "What it was made on isn't there any more");
    }

    private Item2 bodyNamed(String name) {
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            if (b.name.equals(name) || b.key.equals(name)) {
                return b;
            }
        }
        return bodyWith(name);
    }

    private List<Item2> bodiesNamed(List names) {
        ArrayList<Item2> out = new ArrayList<>();
        if (names != null) {
            for (Object n : names) {
                Item2 b = bodyNamed(String.valueOf(n));
                if (!out.contains(b)) {
                    out.add(b);
                }
            }
        }
        if (out.isEmpty()) {
            throw new RuntimeException("No bodies are picked");
        }
        return out;
    }

    /** The body made by the step with this id (or, failing that, the body at that place in the list). */
    /** The body a sculpt layer goes on: the id its tag holds, else (a tag naming a file) its own id. */
    private static int sculptedBodyId(SculptLayer layer) {
        try {
            return Integer.parseInt(layer.tag);
        } catch (NumberFormatException | NullPointerException e) {
            return layer.id;
        }
    }

    private Item2 bodyMadeBy(int id) {
        for (Object o : bodies) {
            if (((Item2) o).id == id) {
                return (Item2) o;
            }
        }
        if (id >= 0 && id < bodies.size()) {
            return (Item2) bodies.get(id);
        }
        throw new RuntimeException("Its body isn't there any more");
    }

    private SketchPlane facePlane(Item2 body, String face) {
        return new NamedPlane(face, null, false).project(kernel.facePlane(body.handle, face), null);
    }

    private Vector direction(Expression ref) {
        if (ref == null) {
            return new Vector(1, 0, 0);
        }
        SketchPlane p = planeOf(ref, "Its direction isn't there any more");
        return p.getNormal().normalized();
    }

    private static Vector at(SketchPlane plane, double x, double y, double z) {
        return plane.origin.add(plane.xAxis.scale(x)).add(plane.yAxis.scale(y)).add(plane.getNormal().scale(z));
    }

    private static boolean contains(String[] names, String name) {
        for (String n : names) {
            if (n.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String first(List names) {
        return names == null || names.isEmpty() ? null : String.valueOf(names.get(0));
    }

    private static String[] names(List names) {
        String[] out = new String[names == null ? 0 : names.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(names.get(i));
        }
        return out;
    }

    /** The names as the kernel's calls on names take them (DataReader's: a list of strings). */
    private static ArrayList nameList(List names) {
        return new ArrayList(java.util.Arrays.asList(names(names)));
    }

    private static double[] interleave(PointColumns c) {
        double[] out = new double[3 * c.size()];
        for (int i = 0; i < c.size(); i++) {
            out[3 * i] = c.xs[i];
            out[3 * i + 1] = c.ys[i];
            out[3 * i + 2] = c.zs[i];
        }
        return out;
    }

    /** A public field of target by name (null for a null target or no such field). */
    static Object field(Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            return target.getClass().getField(name).get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // 4×4 matrices, row by row

    private static double[] translation(double x, double y, double z) {
        return new double[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1};
    }

    private static double[] shift(Vector v) {
        return translation(v.x, v.y, v.z);
    }

    /** A turn by angle (radians) about the line through at along axis. */
    private static double[] turnAbout(Vector at, Vector axis, double angle) {
        return multiply(translation(at.x, at.y, at.z), multiply(rotationAbout(axis, angle), translation(-at.x, -at.y, -at.z)));
    }

    private static double[] scaleMatrix(double x, double y, double z) {
        return new double[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1};
    }

    private static double[] rotation(ScaleMode axis, double angle) {
        Vector a = axis == ScaleMode.X ? new Vector(1, 0, 0) : axis == ScaleMode.Y ? new Vector(0, 1, 0) : new Vector(0, 0, 1);
        return rotationAbout(a, angle);
    }

    /** A turn by angle (radians) about the axis through the origin. */
    private static double[] rotationAbout(Vector axis, double angle) {
        Vector u = axis.normalized();
        double c = Math.cos(angle), s = Math.sin(angle), t = 1 - c;
        return new double[]{
                t * u.x * u.x + c, t * u.x * u.y - s * u.z, t * u.x * u.z + s * u.y, 0,
                t * u.x * u.y + s * u.z, t * u.y * u.y + c, t * u.y * u.z - s * u.x, 0,
                t * u.x * u.z - s * u.y, t * u.y * u.z + s * u.x, t * u.z * u.z + c, 0,
                0, 0, 0, 1};
    }

    private static double[] multiply(double[] a, double[] b) {
        double[] out = new double[16];
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                double sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += a[4 * r + k] * b[4 * k + c];
                }
                out[4 * r + c] = sum;
            }
        }
        return out;
    }
}
