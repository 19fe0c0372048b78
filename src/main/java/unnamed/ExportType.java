/*
 * Lists three export kinds, whose ordinals follow declaration order.
 */
package unnamed;

public enum ExportType {
    GPX,
    ACTIVITY,
    PLANNING;
}
