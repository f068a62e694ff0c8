package unnamed;

/**
 * A finished sculpt kept as a step of the design (SaveTask.kt): the body it was sculpted from
 * (id), its name ("Sculpt 2"), the tag the sculpt was opened with (the file name handed to
 * ScreenModel.openSculpt) and the sculpted mesh bytes from Core.sculptFinish. Opening the step
 * again hands file, id and data back to openSculpt (DesignCommands reads them under those names).
 */
public class SculptLayer extends FeatureValue {
    public final int id;
    public final String name;
    public final String tag;
    public final byte[] bytes;
    // The names DesignCommands reads when the step is opened again.
    public final String file;
    public final byte[] data;

    public SculptLayer(int id, String name, String tag, byte[] bytes) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.bytes = bytes;
        this.file = tag;
        this.data = bytes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The step is its own value when built or saved. */
    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SculptLayer)) {
            return false;
        }
        SculptLayer layer = (SculptLayer) other;
        return id == layer.id && java.util.Objects.equals(name, layer.name) && java.util.Objects.equals(tag, layer.tag)
                && java.util.Arrays.equals(bytes, layer.bytes);
    }

    @Override
    public int hashCode() {
        return ((id * 31 + java.util.Objects.hashCode(name)) * 31 + java.util.Objects.hashCode(tag)) * 31 + java.util.Arrays.hashCode(bytes);
    }

    public String getTag() {
        return tag;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
