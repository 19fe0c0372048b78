package unnamed;

public interface ObjectCallback extends MessageHandler<Object> {
}
