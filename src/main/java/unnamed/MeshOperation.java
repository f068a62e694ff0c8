package unnamed;

/** What a mesh tool step (OperationFeature) does; its lower-case name is the step's icon. */
public enum MeshOperation {
    PlaneCut,
    Reduce,
    Remesh,
    Smooth,
    Hollow
}
