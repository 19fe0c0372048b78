/*
 * Three theme choices, AUTO, LIGHT and DARK, with ordinals 0 to 2.
 */
package unnamed;

public enum ThemeMode {
   AUTO,
   LIGHT,
   DARK;
}
