/*
 * The constructor raises the session's created-component count, and initialize raises its
 * initialized count after running the onInitialize hook.
 */
package unnamed;

/**
 * Component that can be initialized only once; a second initialization is reported as an error.
 */
public abstract class InitializableComponent extends SessionComponent {
    public boolean initialized;

    public InitializableComponent(SyncSession session) {
        super(session);
        this.session.createdComponents++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        AlignmentBias.throwIllegalStateMessage("Not initialized");
    }

    public final void initialize() {
        // onInitialize runs before the flag is set, so if it throws, the component stays
        // uninitialized and the session count is not raised.
        if (!this.initialized) {
            onInitialize();
            this.session.initializedComponents++;
            this.initialized = true;
            return;
        }
        AlignmentBias.throwIllegalStateMessage("Can't initialize twice");
    }

    public void onInitialize() {
    }
}
