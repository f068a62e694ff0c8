/*
 * An Error subclass that carries only a message.
 */
package unnamed;

public final class ParserError extends Error {
   public ParserError(String msg) {
      super(msg);
   }
}
