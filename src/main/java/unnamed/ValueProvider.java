package unnamed;

/**
 * Duplicable value that exposes the MessageBuilder3 it came from through getSource.
 */
public abstract interface ValueProvider extends Duplicable {
    MessageBuilder3 getSource();
}
