package unnamed;

/** ScrollState under its R8 name: the scroll offset state the scroll modifiers keep (MatScrollState). */
public class xr1 extends MatScrollState {
    public xr1(int initial) {
        super(initial);
    }
}
