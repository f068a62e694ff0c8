/*
 * Defines a zero NONE constant and creates four ThreadLocal instances during class initialisation.
 */
package unnamed;

public abstract class ThreadLocalHolder {

  public static final int NONE;

  static {
    NONE = 0;
    ThreadLocal[] locals = new ThreadLocal[4];
    for (int i = 0; i < 4; i++) {
      locals[i] = new ThreadLocal();
    }
  }
}
