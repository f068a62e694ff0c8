/*
 * Abstract Dispatcher that is also Closeable; its static block dereferences Dispatcher.ROOT_KEY
 * when the class loads.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseableResource extends Dispatcher implements Closeable, AutoCloseable {
   static {
      Dispatcher.ROOT_KEY.getClass();
   }
}
