/*
 * A flag state built from a source whose isInteractive always answers false.
 */
package unnamed;

public final class FalseFlagState extends FlagState {
    public FalseFlagState(cun source) {
        super(source);
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }
}
