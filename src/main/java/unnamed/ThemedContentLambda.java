package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        TaskHost composer = (TaskHost) p;
        int cachedFlags = ((Number) p2).intValue();
        // Bit 0 of the flags is passed first, then whether the two low bits differ from 2. Flags 2
        // give (0, false); flags 3 give (1, true).
        boolean shouldWrap = composer.updateFlag(cachedFlags & 1, (cachedFlags & 3) != 2);
        if (shouldWrap) {
            boolean selected = this.selected;
            ColorScheme colors = this.colors;
            Function2 content = this.content;
            // When content is null, the leading slot is skipped, but a session is still opened and
            // finished with its own constant key.
            if (content != null) {
                composer.selectIndex(-864613220);
                KeyDefinition definition = ColorDefaults.contentColorKey;
                // selected chooses the selected colour variant, both for the leading slot here and
                // for the main content below.
                if (selected) {
                    long primaryContentColor = colors.selectedLeadingColor;
                    containerColor = primaryContentColor;
                }
                else {
                    containerColor = colors.leadingColor;
                }
                ContentSlotLambda primaryContent = new ContentSlotLambda(content, (byte) 0);
                ComposeSurface.provide(
                        definition.provides(new ColorLongs(containerColor)),
                        FragmentViewModelFactories.rememberLambda(1241781204, true, primaryContent, composer),
                        composer, 56
                );
                composer.finishSession();
            }
            else {
                composer.selectIndex(-864293207);
                composer.finishSession();
            }
            KeyDefinition definition = ColorDefaults.contentColorKey;
            if (selected) {
                long secondaryContentColor = colors.selectedContentColor;
                containerColor = secondaryContentColor;
            }
            else {
                containerColor = colors.contentColor;
            }
            // The main slot receives both content and trailingContent, so it runs even when
            // content is null.
            ComposeContentLambda secondaryContent =
                    new ComposeContentLambda(content, trailingContent, (byte) 4);
            ComposeSurface.provide(
                    definition.provides(new ColorLongs(containerColor)),
                    FragmentViewModelFactories.rememberLambda(-893579015, true, secondaryContent, composer),
                    composer, 56
            );
            composer.selectIndex(-863072055);
            composer.finishSession();
        }
        else {
            // When updateFlag returns false, nothing is emitted and no colour is provided.
            composer.clearSelection();
        }
        return Unit.INSTANCE;
    }
}
