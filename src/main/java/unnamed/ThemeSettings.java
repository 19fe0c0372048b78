/*
 * An empty Java interface that declares no members.
 */
package unnamed;

public interface ThemeSettings {
}
