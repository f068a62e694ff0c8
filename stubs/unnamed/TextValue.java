// Stand-in for Compose UI's TextFieldValue as text input code names it: every text field value
// (l92 and its other names) is one, so values cross between the names; see l92.
package unnamed;

public interface TextValue {
    /** The text of the value. */
    String getText();
}
