package unnamed;

/**
 * Which mesh report Core.repairReport writes: its ordinal is the reportType argument
 * (0 = repair, 1 = check).
 */
public enum ReportType {
    Repair,
    Check
}
