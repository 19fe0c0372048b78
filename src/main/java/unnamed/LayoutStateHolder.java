/*
 * Mutable holder for two completion handlers and a layout config, with no behaviour; each field
 * starts null until assigned.
 */
package unnamed;

public final class LayoutStateHolder implements StateHolder {
    public CompletionHandler primaryState;
    public CompletionHandler secondaryState;
    public LayoutConfig config;
}
