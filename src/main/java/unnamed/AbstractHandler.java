/*
 * Abstract base for event handlers that adds no members to EventHandler.
 */
package unnamed;

public abstract class AbstractHandler implements EventHandler {
}
