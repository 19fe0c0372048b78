/*
 * Composable that shows the months through a pager-backed BoxedContent. It merges the caller's
 * change flags with its own comparisons. Inside the defaults group it either keeps the caller's
 * section state and callbacks or substitutes remembered ones, with padding 4 and enabled true. An
 * effect keyed on the pager state's id runs a remembered coroutine built from the item-click
 * callback and pagerState. The restart scope stores the resolved values, so a later restart calls
 * the section again with them.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StatsListSection {
    public static final void section(ArrayList months,
                                     Modifier modifier,
                                     float padding,
                                     PagerState pagerState,
                                     boolean enabled,
                                     SectionState sectionState,
                                     Function1 onItemClick,
                                     Function1 onShare,
                                     Function1 onRequestList,
                                     Function1 onLoadComplete,
                                     ComposableLambda overlay,
                                     Composer composer,
                                     int changed) {
        Composer composer2 = composer.startRestartGroup(1283918655);
        // Each argument's bits come from its own comparison: months gives 4 or 2, pagerState 16384
        // or 8192, and onShare 536870912 or 268435456. The constants 0xd80 and 0x65b0000 fix the
        // bits of the other parameters.
        int dirty = changed | (composer2.changed(months) ? 4 : 2) | 0xd80 | (composer2.changed(pagerState) ? 16384 : 8192)
                | 0x65b0000 | (composer2.changedInstance(onShare) ? 536870912 : 268435456);
        float resolvedPadding;
        SectionState resolvedSection;
        Function1 resolvedOnRequestList;
        Function1 resolvedOnLoadComplete;
        Function1 resolvedOnItemClick;
        // The body runs unless every parameter's bits read unchanged and the composer allows
        // skipping.
        if ((0x12492493 & dirty) != 306783378 || !composer2.getSkipping()) {
            composer2.startDefaults();
            Object emptyMarker = Composer.Companion.getEmpty();
            SectionState rememberedSection;
            int maskedDirty;
            // With bit 0 set and valid defaults, the caller's values are kept and the defaults
            // group is skipped.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                rememberedSection = sectionState;
                resolvedOnItemClick = onItemClick;
                // 0xfe3fffff clears bits 22 to 24 of dirty.
                maskedDirty = dirty & 0xfe3fffff;
                resolvedOnRequestList = onRequestList;
                resolvedOnLoadComplete = onLoadComplete;
            } else {
                int defaultValue = SectionDefaults.value;
                // Remembered slots are read in a fixed order, and each returns the empty marker on
                // first composition, so the object is created and stored once. The order must stay
                // the same across compositions because slots are positional.
                Object state = composer2.rememberedValue();
                if (state == emptyMarker) {
                    state = new SectionState();
                    composer2.updateRememberedValue(state);
                }
                rememberedSection = (SectionState) state;
                maskedDirty = dirty & 0xfe3fffff;
                Object itemClick = composer2.rememberedValue();
                if (itemClick == emptyMarker) {
                    itemClick = new LambdaHolder((byte) 5);
                    composer2.updateRememberedValue(itemClick);
                }
                resolvedOnItemClick = (Function1) itemClick;
                Object requestList = composer2.rememberedValue();
                if (requestList == emptyMarker) {
                    requestList = new LambdaHolder((byte) 6);
                    composer2.updateRememberedValue(requestList);
                }
                resolvedOnRequestList = (Function1) requestList;
                Object loadComplete = composer2.rememberedValue();
                if (loadComplete == emptyMarker) {
                    loadComplete = new LambdaHolder((byte) 7);
                    composer2.updateRememberedValue(loadComplete);
                }
                resolvedOnLoadComplete = (Function1) loadComplete;
                padding = 4.0f;
                enabled = true;
            }
            composer2.endDefaults();
            Integer id = pagerState.getIdValue();
            // Decides whether pagerState changed. Bits 0x4000 give (0x4000 ^ 0x6000) = 0x2000,
            // which is not above 16384, but the second test matches, so the result is true. Bits
            // 0x2000 give 0x4000, which fails both tests, so the result is false.
            boolean changedInstance = ((maskedDirty & 0xe000) ^ 0x6000) > 16384 && composer2.changed(pagerState)
                    || (maskedDirty & 0x6000) == 16384;
            Object rememberedValue = composer2.rememberedValue();
            // The coroutine is rebuilt when pagerState changed, so it never keeps a previous
            // pager.
            if (changedInstance || rememberedValue == emptyMarker) {
                rememberedValue = new MultiCaseCoroutine(resolvedOnItemClick, pagerState, null, (byte) 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The effect restarts whenever the pager state's id changes.
            EffectLaunchers.launchedEffect(composer2, id, (Function2) rememberedValue);
            resolvedSection = rememberedSection;
            resolvedPadding = padding;
            // Shifting by 12 moves pagerState's flag bits into the low positions: 0x4000 becomes
            // 4.
            BoxedContent.render(0.0f, 2, ((maskedDirty >> 12) & 0xe) | 0x6030, 16364, null,
                    FragmentViewModelFactories.rememberComposableLambda(-1696519842, true,
                            new StatsListContent(pagerState, months, resolvedSection, resolvedPadding, enabled, onShare,
                                    resolvedOnRequestList, resolvedOnLoadComplete, overlay), composer2),
                    composer2, modifier, null, null, null, null, pagerState, null, null, false);
        } else {
            composer2.skipToGroupEnd();
            resolvedPadding = padding;
            resolvedOnItemClick = onItemClick;
            resolvedOnRequestList = onRequestList;
            resolvedOnLoadComplete = onLoadComplete;
            resolvedSection = sectionState;
        }
        // endRestartGroup returns null when nothing can restart this scope; otherwise
        // ContentLambda6 is registered with the resolved values and the original changed flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda6(months, modifier, resolvedPadding, pagerState, enabled, resolvedSection,
                    resolvedOnItemClick, onShare, resolvedOnRequestList, resolvedOnLoadComplete, overlay, changed));
        }
    }
}
