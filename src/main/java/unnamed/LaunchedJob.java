package unnamed;

/** The Job that ComposeKt.launch returns (a kotlinx Job seen as the app's Job). */
public interface LaunchedJob extends Job {
}
