/*
 * Reads Runtime.availableProcessors once when the class initializes and keeps it as a constant.
 */
package unnamed;

public abstract class Processors {
   public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
