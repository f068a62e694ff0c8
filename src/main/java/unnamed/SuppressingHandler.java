/*
 * Handler attached to a parent task that never asks for any error to be rethrown.
 */
package unnamed;

public final class SuppressingHandler extends AbstractHandler {

  public SuppressingHandler(TaskHandle parent) {
    super(parent);
  }

  @Override
  public final boolean shouldRethrow(Throwable error) {
    return false;
  }
}
