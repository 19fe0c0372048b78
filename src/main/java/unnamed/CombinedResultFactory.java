/*
 * Builds one of two objects, depending on type, from four providers that are asked for their
 * values at each create call. Type 0 builds a DataSource5, and any other value builds an
 * InAppMessageHandler. Each call constructs a new object.
 */
package unnamed;

public final class CombinedResultFactory extends CombinedResultBase {
    /**
     * 0 selects the DataSource5 branch; every other value falls to the default branch.
     */
    public final byte type;
    public final CombinedResultBase first;
    public final CombinedResultBase second;
    public final CombinedResultBase third;
    public final CombinedResultBase fourth;

    public CombinedResultFactory(CombinedResultBase combinedResultBase, CombinedResultBase combinedResultBase2, CombinedResultBase combinedResultBase3, CombinedResultBase combinedResultBase4, byte b) {
        this.type = b;
        this.first = combinedResultBase;
        this.second = combinedResultBase2;
        this.third = combinedResultBase3;
        this.fourth = combinedResultBase4;
    }

    @Override // unnamed.CombinedResultBase
    public final Object create() {
        switch (this.type) {
            case 0:
                // Each provider is cast to the type this branch expects, so providers of another
                // kind fail with a ClassCastException.
                return new DataSource5((WrappedLinkDao) ((LinkDaoProvider) this.first).get(), (AppInfoSource) ((InstanceProvider) this.second).get(), (TrackCollection) ((TrackProvider) this.third).get(), (TrackIndex) ((TrackProvider) this.fourth).get());
            default:
                return new InAppMessageHandler((ActivityHost) ((HostProvider) this.first).get(), (InAppMessageJsBridge) ((InstanceProvider) this.second).get(), (MessageStore) ((StoreProvider) this.third).get(), (SessionManager) ((SessionProvider) this.fourth).get());
        }
    }
}
