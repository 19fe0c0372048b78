/*
 * Two ways to label a button: with text, or with the icon only.
 */
package unnamed;

public enum ButtonLabelStyle {
    WITH_TEXT,
    ICON_ONLY
}
