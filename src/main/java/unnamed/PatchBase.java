package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool that makes a step from a sketch's closed areas or a face (extrude, revolve, patch,
 * emboss, sweep): the step id, and what is picked for it: the sketch (profile id) and its areas
 * (regions), a face, edges, points along a path, the bodies it acts on, and what it does with
 * them (mode).
 */
public abstract class PatchBase extends ShapeFeature {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Identifiable existing;
    /** The id of the step the tool makes, under the names the tools use. */
    public final int id;
    public final int index;
    public final int featureId;

    private Integer profileId;
    private Integer bodyId;
    private List points = new ArrayList();
    private List bodies = new ArrayList();
    private List targets = new ArrayList();
    private IntersectMode mode = IntersectMode.NewBody;
    /** Values typed as expressions, by key ("forward": the distance; The other way turns its sign round). */
    public final ExpressionMap expressionMap = new ExpressionMap();

    protected PatchBase(Editor editor, Identifiable existing) {
        this.editor = editor;
        this.existing = existing;
        int stepId = existing != null ? existing.getId() : editor.items.nextId();
        this.id = stepId;
        this.index = stepId;
        this.featureId = stepId;
        this.stepId = stepId;
    }

    /**
     * The sketch the picked areas are in, under the name Emboss and Patch give it (BodyActionHandler 1
     * seeds it by setSource): the profile.
     */
    public Integer getFace() {
        return getProfileId();
    }

    public void setFace(Integer face) {
        setProfileId(face);
    }

    /** The picked areas under the name the tool panel counts them by (Emboss). */
    public List getAreas() {
        return getRegions();
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public Integer getBodyId() {
        return bodyId;
    }

    public void setBodyId(Integer bodyId) {
        this.bodyId = bodyId;
    }

    /**
     * The sketch areas picked (RegionRef), as snapshot state so the panel and the view follow
     * changes (resultState is the name the emboss command seeds them by).
     */
    public final StateHolder2 resultState = MutableStateOf.mutableStateOf(new ArrayList());

    public List getRegions() {
        return (List) resultState.getValue();
    }

    public void setRegions(List regions) {
        resultState.setValue(regions == null ? new ArrayList() : regions);
    }

    /** The picked areas under the name the emboss command reads them by. */
    public List getResults() {
        return getRegions();
    }

    /** Takes the areas from the sketch step with this id (the profile). */
    public void setSource(int sketchId) {
        setProfileId(Integer.valueOf(sketchId));
    }

    /** The picked areas under Patch's name for them (PatchDefinition.edges with its sketch). */
    public List getEdges() {
        return getRegions();
    }

    public void setEdges(List edges) {
        setRegions(edges);
    }

    public List getPoints() {
        return points;
    }

    public void setPoints(List points) {
        this.points = points == null ? new ArrayList() : points;
    }

    /** The bodies the step acts on. */
    public List getBodies() {
        return bodies;
    }

    public void setBodies(List bodies) {
        this.bodies = bodies == null ? new ArrayList() : bodies;
    }

    public List getSelection() {
        return getRegions();
    }

    public void setSelection(List selection) {
        setRegions(selection);
    }

    public List getTargets() {
        return targets;
    }

    public void setTargets(List targets) {
        this.targets = targets == null ? new ArrayList() : targets;
    }

    public IntersectMode getMode() {
        return mode;
    }

    public IntersectMode getIntersectMode() {
        return mode;
    }

    public void setMode(IntersectMode mode) {
        this.mode = mode == null ? IntersectMode.NewBody : mode;
    }

    /** The sketch a sweep's areas are on (its profile id), null until one is picked. */
    public Integer getSegmentCount() {
        return profileId;
    }

    public void setSegmentCount(Integer profileId) {
        this.profileId = profileId;
    }

    /** The sweep's names for restoring a step: its sketch, its areas and its body mode. */
    public void applyPoints(Integer profileId) {
        setProfileId(profileId);
    }

    public void applyName(List areas) {
        setPoints(areas);
    }

    public void applySegments(IntersectMode mode) {
        setMode(mode);
    }

    /** The sketch the step takes its areas from (the profile id; null: none yet). */
    public Integer getTarget() {
        return getProfileId();
    }
}
