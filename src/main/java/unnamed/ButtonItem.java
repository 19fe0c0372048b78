/*
 * List item that passes a text, a callback and an optional number to BaseItem and keeps its own
 * title and icon.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ButtonItem extends BaseItem {

    public final UiText title;
    public final IconHolder icon;

    public ButtonItem(UiText uiText, Function0 function0, Integer num, UiText uiText2, IconHolder iconHolder, int i) {
        // Flag bits in i null out arguments: bit 4 drops num here, and bit 32 drops the icon
        // below.
        super(uiText, null, function0, (i & 4) != 0 ? null : num, false);
        IconHolder resolvedIcon = (i & 32) != 0 ? null : iconHolder;
        this.title = uiText2;
        this.icon = resolvedIcon;
    }

}
