package unnamed;

/**
 * A composable lambda (ComposableBlock) under the name the design screen's restart (the app's
 * ScopedInvoker) keeps the screen's content by; every ComposableBlock is one.
 */
public interface PanelConfig {
}
