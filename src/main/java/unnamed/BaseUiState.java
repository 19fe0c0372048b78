/*
 * Declares an abstract subclass of AppHolder that adds no members of its own.
 */
package unnamed;

public abstract class BaseUiState extends AppHolder {
}
