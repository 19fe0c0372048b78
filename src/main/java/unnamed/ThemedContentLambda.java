/*
 * Composable body that provides a content colour to a leading slot and then to the main content:
 * it reads the changed flags, and unless Compose may skip, it wraps content in a
 * CompositionLocalProvider with a leading colour chosen by selected. It then always provides the
 * main content colour to a lambda combining content and trailingContent. The colours come from the
 * ColorScheme captured at construction, and the replace groups opened here must stay balanced for
 * Compose's slot table.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThemedContentLambda implements Function2 {
    public final Function2 content;
    public final ColorScheme colors;
    public final boolean selected;
    public final Function2 trailingContent;

    public ThemedContentLambda(Function2 content, ColorScheme colors, boolean selected, Function2 trailingContent) {
        this.selected = selected;
        this.colors = colors;
        this.content = content;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        long containerColor;
        Composer composer = (Composer) p;
        int cachedFlags = ((Number) p2).intValue();
        // The body runs unless the low two bits equal 2 and the composer is skipping; flags 6 (low
        // bits 2) with skipping true skip, while flags 7 (low bits 3) always run.
        boolean shouldWrap = ((cachedFlags & 3) != 2 || !composer.getSkipping());
        if (shouldWrap) {
            boolean selected = this.selected;
            ColorScheme colors = this.colors;
            Function2 content = this.content;
            if (content != null) {
                // Both branches open and close a replace group with different fixed keys, so the
                // group structure stays consistent whether or not content is null.
                composer.startReplaceGroup(-864613220);
                KeyDefinition definition = ColorDefaults.contentColorKey;
                // Chooses selectedLeadingColor when selected and leadingColor otherwise; only the
                // content inside this provider sees that colour.
                if (selected) {
                    long primaryContentColor = colors.selectedLeadingColor;
                    containerColor = primaryContentColor;
                }
                else {
                    containerColor = colors.leadingColor;
                }
                ContentSlotLambda primaryContent = new ContentSlotLambda(content, (byte) 0);
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                        definition.provides(new ColorLongs(containerColor)),
                        FragmentViewModelFactories.rememberLambda(1241781204, true, primaryContent, composer),
                        composer, 56
                );
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-864293207);
                composer.endReplaceGroup();
            }
            // This second provider runs even when content is null, because ComposeContentLambda
            // receives content and trailingContent itself.
            KeyDefinition definition = ColorDefaults.contentColorKey;
            // Reuses containerColor, now set to selectedContentColor or contentColor, so the
            // leading and main slots can get different colours.
            if (selected) {
                long secondaryContentColor = colors.selectedContentColor;
                containerColor = secondaryContentColor;
            }
            else {
                containerColor = colors.contentColor;
            }
            ComposeContentLambda secondaryContent =
                    new ComposeContentLambda(content, trailingContent, (byte) 4);
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                    definition.provides(new ColorLongs(containerColor)),
                    FragmentViewModelFactories.rememberLambda(-893579015, true, secondaryContent, composer),
                    composer, 56
            );
            // An empty replace group with its own key is opened and closed so the group layout
            // after the main content matches on every composition.
            composer.startReplaceGroup(-863072055);
            composer.endReplaceGroup();
        }
        else {
            // When the skip check returns false, nothing is emitted and no colour is provided.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
