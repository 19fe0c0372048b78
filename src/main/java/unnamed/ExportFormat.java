/*
 * Enumerates the three export formats a caller can pick from.
 */
package unnamed;

public enum ExportFormat {
   GPX,
   ACTIVITY,
   PLANNING;
}
