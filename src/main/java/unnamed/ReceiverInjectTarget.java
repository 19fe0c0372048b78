package unnamed;

/**
 * Fragment that HiltFragment2 injects for component kind 1.
 */
public final class ReceiverInjectTarget extends HiltFragment2 {
    public ReceiverInjectTarget() {
        super((byte) 1);
    }

    @Override
    protected void injectMembers() {
        ((ReceiverEntryPoint) generatedComponent()).injectReceiver(this);
    }
}
