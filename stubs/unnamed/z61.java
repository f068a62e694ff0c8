// Stand-in for Compose foundation's MutableInteractionSource under its R8 name z61, as the text
// link scope remembers it: the interactions flow (EventFlowHolder, the app's
// MutableInteractionSourceImpl) that hoverable and clickable emit into and the link observer reads.
package unnamed;

public class z61 {
    public final EventFlowHolder flow = new EventFlowHolder();
}
