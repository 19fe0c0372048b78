/*
 * Holds a color scheme read once from a lazy value when the class initializes.
 */
package unnamed;

public abstract class ColorsHolder {
    public static final ColorScheme2 colors = (ColorScheme2)ThemeLazy.lazy.getValue();
}
