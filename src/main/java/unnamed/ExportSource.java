package unnamed;

/**
 * Where an export's bodies come from, as the export task's launching state hands it to its two
 * blocks (LaunchBlock and RunBlock). No calls are made through it here.
 */
public interface ExportSource {
}
