// Stand-in for Compose foundation's ScrollState under the name the feature list holds it by.
package unnamed;

public interface ListScroll {
    int getValue();

    float scrollBy(float delta);
}
