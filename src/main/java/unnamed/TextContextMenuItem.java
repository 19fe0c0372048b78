/*
 * Context menu entry holding a label, an int leading icon and a click callback, with its key
 * passed to ContextMenuComponent. toString lists the key and quoted label, then hands the builder,
 * the icon and the closing parenthesis to TextBuilders.finish.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("TextContextMenuItem(key=").append(this.key).append(", label=\"")
                .append(this.label).append("\", leadingIcon="), this.leadingIcon, ')');
    }
}
