package unnamed;

/**
 * Fragment that HiltFragment2 injects for component kind 0.
 */
public final class ActivityInjectTarget extends HiltFragment2 {
    public ActivityInjectTarget() {
        super((byte) 0);
    }

    @Override
    protected void injectMembers() {
        ((ActivityEntryPoint) generatedComponent()).getClass();
    }
}
