// Stand-in for Compose UI's MeasureScope under another name; every measure scope implements it.
package unnamed;

public interface HeightReader extends MeasureScope {
}
