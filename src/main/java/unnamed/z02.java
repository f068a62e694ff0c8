package unnamed;

/** The slider state's DragScope (material3 SliderState.dragScope): each drag step moves the value by the pixels dragged. */
public final class z02 implements DragScope {
    public final SliderModel state;

    public z02(SliderModel state) {
        this.state = state;
    }

    @Override
    public void dragBy(float pixels) {
        state.onDrag(pixels);
    }
}
