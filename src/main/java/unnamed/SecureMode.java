/*
 * Three-valued setting with constants Inherit, SecureOn and SecureOff.
 */
package unnamed;

public enum SecureMode {
   Inherit,
   SecureOn,
   SecureOff;
}
