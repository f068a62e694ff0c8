package unnamed;

/**
 * The main screen's back handler (QualifierHolder) under the name the design screen's restart
 * (the app's ScopedInvoker) keeps it by; every QualifierHolder is one.
 */
public interface ContentBlock {
}
