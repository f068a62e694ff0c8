package unnamed;

/** What takes the triangles of a mesh as they are made: three vertices, and whether to flip the winding. */
public interface MeshBuilder {
    void addTriangle(Vertex a, Vertex b, Vertex c, boolean flipped);
}
