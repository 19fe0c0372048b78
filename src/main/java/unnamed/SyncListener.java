package unnamed;

public interface SyncListener extends MessageHandler<SyncEvent> {
}
