package unnamed;

/**
 * A navigation step a screen asks its host to perform.
 */
public interface NavigationAction {
}
