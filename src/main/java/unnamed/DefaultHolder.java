/*
 * Final holder class that combines BaseHolder with ItemSelectionContract and adds no members of
 * its own.
 */
package unnamed;

public final class DefaultHolder extends BaseHolder implements ItemSelectionContract {
}
