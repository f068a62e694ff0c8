/*
 * Lifecycle observer that receives a Session along with each LifecycleEvent.
 */
package unnamed;

public interface xx0 extends LifecycleObserver3 {
   void handleEvent(Session session, LifecycleEvent payload);
}
