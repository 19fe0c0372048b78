package unnamed;

/**
 * Fragment that HiltFragment2 injects for component kind 11.
 */
public final class ProfileInjectTarget extends HiltFragment2 {
    public ProfileInjectTarget() {
        super((byte) 11);
    }

    @Override
    protected void injectMembers() {
        ((ProfileEntryPoint) generatedComponent()).getClass();
    }
}
