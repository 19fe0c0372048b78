/*
 * Builds a detail card and the page-count block inside it by driving the Composer directly. Each
 * function opens a restart group and folds per-parameter change bits into a mask. It skips to the
 * group end when every slot reads unchanged, and otherwise creates or reuses layout nodes itself.
 * showDetailsCard emits an outer box holding two children. The first is a card column with the
 * cover, an icon row with a label, optional title and text, and then showPageCount. The second is
 * an actions row with either a loading element or a menu button and its dropdown. showPageCount
 * gets onMoreClick's change bits shifted into its own third slot, and the menu's open state lives
 * in a remembered MutableState.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;

/**
 * Holds only static composable functions; the class is abstract and has no instance members.
 */
public abstract class CardComposables {
    /**
     * Shows the page count and, when a click handler is given, the more button.
     * @param count The page count
     * @param showExtraPages Is with extra pages?
     * @param onMoreClick Triggered when the more button is clicked
     */
    public static final void showPageCount(int count, boolean showExtraPages, Function1 onMoreClick, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; both the skip path and
        // the full path reach that call, so the group nesting stays balanced.
        Composer composerLocal = composer.startRestartGroup(-787583830);
        int changed2;
        // changed packs three bits per parameter after bit 0: count uses bits 1-3, showExtraPages
        // bits 4-6 and onMoreClick bits 7-9. A slot left at 0 makes the composer compare the value
        // itself, writing 4 for changed or 2 for unchanged (32/16 and 256/128 for the next two
        // slots).
        if ((changed & 6) == 0) {
            changed2 = (composerLocal.changed(count) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composerLocal.changed(showExtraPages) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composerLocal.changedInstance(onMoreClick) ? 256 : 128;
        }
        // Mask 147 reads bit 0 and the lowest bit of each slot, and 146 is 2|16|128, meaning all
        // three are unchanged and bit 0 is clear. A single changed value, say count going from 3
        // to 4 (slot 4), breaks the match and the body runs; so does a composer that reports it
        // cannot skip.
        if ((changed2 & 147) != 146 || !composerLocal.getSkipping()) {
            // The column is built on Modifier.Companion alone, so this block takes no size or
            // padding from its caller; children stack from the top, aligned to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), composerLocal, 0);
            int hashed = composerLocal.getCompoundKeyHash();
            CompositionLocalMap composition = composerLocal.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier spacedModifier = ComposedModifierKt.materializeModifier(composerLocal, emptyModifier);
            Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
            // Nodes are emitted only when composerLocal.getApplier() is set. Otherwise the branch ends in
            // an exception, which is a NullPointerException from throw null if invalidApplier() returns.
            if (composerLocal.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // When the composer is inserting, a fresh node comes from the ComposeUiNode
            // constructor; otherwise the node already at this position is reused and only the
            // updater calls below touch it.
            composerLocal.startReusableNode();
            if (composerLocal.getInserting()) {
                composerLocal.createNode(composeUiNode);
            } else {
                composerLocal.useNode();
            }
            // Pushes measure policy, composition locals and compound key hash onto the node, runs
            // the deactivated-node reconcile, and sets the materialized modifier last.
            ComposeUpdater.set(composerLocal, columnMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerLocal, composition, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerLocal, hashed, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerLocal, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerLocal, spacedModifier, ComposeNodeOps.SetModifier);
            // The 16 spacer appears when there is a count to show or a button to draw. With count
            // 0 and no handler, the two groups below stay empty as well, so the column gets no
            // children.
            if (count <= 0 && onMoreClick == null) {
                // Each branch opens its own keyed replace group, the empty ones included, so
                // flipping the condition swaps one group for the other instead of misreading the
                // slots that follow.
                composerLocal.startReplaceGroup(-2103022962);
                composerLocal.endReplaceGroup();
            } else {
                composerLocal.startReplaceGroup(-2103085427);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 16.0F), composerLocal, 0);
                composerLocal.endReplaceGroup();
            }
            // Negative counts take the empty group just like 0.
            if (count > 0) {
                composerLocal.startReplaceGroup(-2102980988);
                String label;
                if (showExtraPages) {
                    composerLocal.startReplaceGroup(-2102942455);
                    // With extra pages the text counts the pages beyond the first. Count 1 takes
                    // the single-string path through t32.l, while count 5 hands b8g.q the number
                    // 4, both as the quantity and as the only format argument.
                    if (count == 1) {
                        label = t32.l(composerLocal, -2102911455, 2132018079, composerLocal, false);
                    } else {
                        composerLocal.startReplaceGroup(-2102795980);
                        Object[] formatArgs = new Object[1];
                        int remaining = count - 1;
                        formatArgs[0] = remaining;
                        label = b8g.q(2131886084, remaining, formatArgs, composerLocal);
                        composerLocal.endReplaceGroup();
                    }
                    composerLocal.endReplaceGroup();
                } else {
                    // Without extra pages the full count is passed, so count 5 gives b8g.q the
                    // number 5 in both places.
                    composerLocal.startReplaceGroup(-2102620272);
                    label = b8g.q(2131886085, count, new Object[]{count}, composerLocal);
                    composerLocal.endReplaceGroup();
                }
                // Every branch above leaves exactly one string in label, drawn once in the caption
                // style.
                TextComposables.text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.caption, composerLocal, 0, 0, 131070);
                composerLocal.endReplaceGroup();
            } else {
                composerLocal.startReplaceGroup(-2102417842);
                composerLocal.endReplaceGroup();
            }
            if (onMoreClick == null) {
                composerLocal.startReplaceGroup(-2102355626);
                composerLocal.endReplaceGroup();
            } else {
                // The button block is an 8 spacer followed by a button fixed at height 34, whose
                // colors depend on showExtraPages.
                composerLocal.startReplaceGroup(-2102355625);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 8.0F), composerLocal, 0);
                Modifier btnModifier = LayoutSizes.height(emptyModifier, 34.0F);
                sxf elevation = txf.c(4.0F);
                g2d contentPadding = ax1.a;
                long containerColor;
                // vtm.v picks the dark or light ColorSchemeSet, but only the extra-pages container
                // color is taken from it; the other three colors read fields of the yo2 value
                // consumed from ap2.a.
                if (showExtraPages) {
                    composerLocal.startReplaceGroup(-635924777);
                    containerColor = (vtm.v(composerLocal) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent;
                    composerLocal.endReplaceGroup();
                } else {
                    composerLocal.startReplaceGroup(-635844239);
                    containerColor = ((yo2) composerLocal.consume(ap2.a)).p;
                    composerLocal.endReplaceGroup();
                }
                long contentColor;
                if (showExtraPages) {
                    composerLocal.startReplaceGroup(-635716209);
                    contentColor = ((yo2) composerLocal.consume(ap2.a)).b;
                    composerLocal.endReplaceGroup();
                } else {
                    composerLocal.startReplaceGroup(-635627921);
                    contentColor = ((yo2) composerLocal.consume(ap2.a)).q;
                    composerLocal.endReplaceGroup();
                }
                // The colors and the padding object are recomputed each time this group runs; only
                // the click handler below is kept in a slot.
                yw1 buttonColors = ax1.a(containerColor, contentColor, 0L, 0L, composerLocal, 12);
                g2d buttonPadding = new g2d(12.0F, 8.0F, 12.0F, 8.0F);
                // Gives 1 when showExtraPages' slot reads 32 or onMoreClick's slot reads 256, that
                // is, when the composer saw either value change. A slot the caller already filled
                // with another value, such as 128, gives 0 and keeps the stored handler.
                int changedState = ((changed2 & 112) == 32 ? 1 : 0) | ((changed2 & 896) == 256 ? 1 : 0);
                Object it$iv = composerLocal.rememberedValue();
                // The dqi handler captures onMoreClick and showExtraPages. It is rebuilt when
                // either slot reads changed or nothing is stored yet (Composer.Companion.getEmpty()); otherwise the stored
                // object is reused as is.
                if (changedState != 0 || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new dqi(onMoreClick, showExtraPages, (byte) 1);
                    composerLocal.updateRememberedValue(it$iv);
                }
                // la0.b receives the remembered handler as its first argument and a content lambda
                // made from v7j with showExtraPages, under a fixed key.
                la0.b((Function0) it$iv, btnModifier, false, elevation, buttonColors, null, buttonPadding,
                        FragmentViewModelFactories.rememberComposableLambda(-1298450032, true, new v7j((byte) 0, showExtraPages), composerLocal), composerLocal, 805306416, 356);
                composerLocal.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode above; the button group has
            // already been closed.
            composerLocal.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept as it is.
            composerLocal.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets a t7j holding count, showExtraPages,
        // onMoreClick and the caller's original changed, not the locally widened changed2.
        ScopeUpdateScope endRestartGroup = composerLocal.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new t7j(count, showExtraPages, onMoreClick, changed, (byte) 0));
        }
    }

    /**
     * Shows the title card
     * @param onMoreClick Triggered when the more button is clicked
     */
    public static final void showDetailsCard(Modifier modifier, TitledItem illustration, ComposableLambda cover, long scrimColor,
            Function0 onFavoriteClick, Function0 onShareClick, Function0 onDownloadClick, Function1 onMoreClick,
            Composer composer, int changed, int changed1) {
        // Follows the same restart-group pattern as showPageCount, with eight slots in changed. A
        // second mask, changed1, has one bit per parameter position marking defaults; only 1
        // (modifier), 8 (scrimColor), 64 (onDownloadClick) and 128 (onMoreClick) are read.
        Composer composerLocal = composer.startRestartGroup(1286791143);
        // The applier is read once and checked before every node this function emits.
        Applier<?> applier = composerLocal.getApplier();
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier modifierLocal;
        // A defaulted modifier counts as unchanged: 6 fills its slot, including bit 2, which is
        // the bit the skip test reads.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierLocal = modifier;
        } else if ((changed & 6) == 0) {
            modifierLocal = modifier;
            dirty = (composerLocal.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierLocal = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64, the top bit of illustration's slot, switches the comparison from changed to
            // changedInstance.
            dirty |= ((changed & 64) == 0 ? composerLocal.changed(illustration) : composerLocal.changedInstance(illustration)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerLocal.changedInstance(cover) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A defaulted scrimColor is never compared and is marked unchanged (1024); its slot
            // bits are cleared once the default color has been resolved.
            dirty |= (changed1 & 8) == 0 && composerLocal.changed(scrimColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerLocal.changedInstance(onFavoriteClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerLocal.changedInstance(onShareClick) ? 131072 : 65536;
        }
        int downloadDefault = changed1 & 64;
        Function0 downloadClick;
        if (downloadDefault != 0) {
            // Defaulted handlers fill their whole slot: 1572864 is 524288|1048576, and 12582912
            // (below) is 4194304|8388608. Each includes the unchanged bit the skip test looks at.
            dirty |= 1572864;
            downloadClick = onDownloadClick;
        } else if ((changed & 1572864) == 0) {
            downloadClick = onDownloadClick;
            dirty |= composerLocal.changedInstance(onDownloadClick) ? 1048576 : 524288;
        } else {
            downloadClick = onDownloadClick;
        }
        int moreDefault = changed1 & 128;
        if (moreDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerLocal.changedInstance(onMoreClick) ? 8388608 : 4194304;
        }
        Function1 moreClick;
        // 4793490 is the sum of the unchanged values of all eight slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304), and 4793491 adds bit 0. The body runs when any slot differs,
        // when bit 0 is set, or when the composer cannot skip.
        if ((dirty & 4793491) != 4793490 || !composerLocal.getSkipping()) {
            // The defaults group resolves modifier, scrimColor and the two optional handlers
            // before anything is emitted.
            composerLocal.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the arguments are used as passed. A defaulted scrimColor only has its slot
            // cleared: -7169 is ~7168, and 7168 covers the three bits 1024, 2048 and 4096.
            if ((changed & 1) != 0 && !composerLocal.getDefaultsInvalid()) {
                composerLocal.skipToGroupEnd();
                moreClick = onMoreClick;
                dirty = (changed1 & 8) != 0 ? dirty & -7169 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifierLocal = emptyModifier;
                }
                if ((changed1 & 8) != 0) {
                    // The default scrim is the cardBackground of the dark or light ColorSchemeSet,
                    // chosen by vtm.v.
                    scrimColor = (vtm.v(composerLocal) ? ColorSchemeSet.dark : ColorSchemeSet.light).cardBackground;
                    dirty &= -7169;
                }
                if (downloadDefault != 0) {
                    // Defaulted handlers become null. A null moreClick leaves showPageCount
                    // without its button, and a null downloadClick does not count in the menu
                    // check below.
                    downloadClick = null;
                }
                if (moreDefault != 0) {
                    moreClick = null;
                } else {
                    moreClick = onMoreClick;
                }
            }
            composerLocal.endDefaults();
            // The bqh object is created on the first run only and then reused from its slot.
            // Together with an empty inputs array it goes to pg5.O, whose result is used as the
            // MutableState that holds the menu's expanded Boolean.
            Object[] inputs = new Object[0];
            Object initial = composerLocal.rememberedValue();
            // Kept in a local because the toggle and dismiss slots further down compare against
            // the same empty marker.
            Object empty = Composer.Companion.getEmpty();
            if (initial == empty) {
                initial = new bqh((byte) 28);
                composerLocal.updateRememberedValue(initial);
            }
            MutableState stateBar = (MutableState) pg5.O(inputs, (Function0) initial, composerLocal, 48);
            Alignment alignment = Alignment.Companion.getTopStart();
            // The outer box is aligned top-start and carries the caller's modifier. It holds both
            // the card column and the actions row until its endNode at the very end.
            v2b boxPolicy = ts1.c(alignment, false);
            int keyHash = composerLocal.getCompoundKeyHash();
            CompositionLocalMap locals = composerLocal.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerLocal, modifierLocal);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerLocal.startReusableNode();
            if (composerLocal.getInserting()) {
                composerLocal.createNode(nodeConstructor);
            } else {
                composerLocal.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerLocal, boxPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerLocal, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerLocal, boxedHash, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerLocal, applyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerLocal, materialized, setModifier);
            // The card column's modifier starts from emptyModifier, not the caller's modifier;
            // scrimColor and an 8 value go into it before a padding of 16.
            Modifier cardModifier = MatrixMath.padding(zdn.l(efm.f(emptyModifier, txf.c(8.0F)), scrimColor, nyn.s), 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), composerLocal, 0);
            int columnHash = composerLocal.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerLocal.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerLocal, cardModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerLocal.startReusableNode();
            if (composerLocal.getInserting()) {
                composerLocal.createNode(nodeConstructor);
            } else {
                composerLocal.useNode();
            }
            ComposeUpdater.set(composerLocal, columnPolicy, setPolicy);
            ComposeUpdater.set(composerLocal, columnLocals, setLocals);
            ComposeUpdater.set(composerLocal, columnHash, setHash);
            ComposeUpdater.reconcile(composerLocal, applyHash);
            ComposeUpdater.set(composerLocal, columnModifier, setModifier);
            // dirty >> 6 moves cover's slot (bits 7-9) down to bits 1-3, and & 14 keeps only those
            // bits. For example, a changed cover (256) arrives as 4 and an unchanged one (128) as
            // 2.
            cover.invoke(composerLocal, Integer.valueOf(dirty >> 6 & 14));
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowArrangement = Arrangements.start;
            // In the icon row, items are centered vertically and arranged from the start.
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(rowArrangement, rowAlignment, composerLocal, 48);
            int rowHash = composerLocal.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerLocal.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerLocal, emptyModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerLocal.startReusableNode();
            if (composerLocal.getInserting()) {
                composerLocal.createNode(nodeConstructor);
            } else {
                composerLocal.useNode();
            }
            ComposeUpdater.set(composerLocal, rowPolicy, setPolicy);
            ComposeUpdater.set(composerLocal, rowLocals, setLocals);
            ComposeUpdater.set(composerLocal, rowHash, setHash);
            ComposeUpdater.reconcile(composerLocal, applyHash);
            ComposeUpdater.set(composerLocal, rowModifier, setModifier);
            composerLocal.startReplaceGroup(-1562756426);
            // One painter from the same resource is drawn per unit of illustration.getCount(), all
            // with one tint from the consumed yo2 value; 0 or less draws none. The loop has its
            // own replace group because the number of calls varies from run to run.
            int iconCount = illustration.getCount();
            for (int index = 0; index < iconCount; index++) {
                androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231129, composerLocal, 0);
                long tint = ((yo2) composerLocal.consume(ap2.a)).a;
                IconComposablesCall.draw(icon, emptyModifier, tint, composerLocal);
            }
            composerLocal.endReplaceGroup();
            String label = illustration.getLabel();
            TextDefaults styles = TextDefaults.styles;
            TextStyle labelStyle = styles.label;
            long labelColor = (vtm.v(composerLocal) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryText;
            TextComposables.text(label, MatrixMath.padding(new dh9(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), labelColor, null, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, labelStyle, composerLocal, 0, 0, 131064);
            // Closes the icon row, so the title, text and page count go back into the card column.
            composerLocal.endNode();
            String title = illustration.getTitle();
            // Title and text are optional: a null value emits an empty group and no spacer, so the
            // 8 and 4 gaps only precede content that exists.
            if (title == null) {
                composerLocal.startReplaceGroup(915587934);
                composerLocal.endReplaceGroup();
            } else {
                composerLocal.startReplaceGroup(915587935);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 8.0F), composerLocal, 0);
                TextStyle titleStyle = styles.title;
                TextComposables.text(title, null, ((yo2) composerLocal.consume(ap2.a)).q, null, 0L, null, 0L, null, 0L, 0, false, 3, 0, titleStyle, composerLocal, 0, 24576,
                        114682);
                composerLocal.endReplaceGroup();
            }
            String text = illustration.getText();
            if (text == null) {
                composerLocal.startReplaceGroup(915919944);
                composerLocal.endReplaceGroup();
            } else {
                composerLocal.startReplaceGroup(915919945);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 4.0F), composerLocal, 0);
                TextStyle textStyle = styles.body;
                TextComposables.text(text, null, ((yo2) composerLocal.consume(ap2.a)).q, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerLocal, 0, 0,
                        131066);
                composerLocal.endReplaceGroup();
            }
            // Only onMoreClick's change bits are forwarded. dirty >> 15 moves bits 22-24 to bits
            // 7-9, which is showPageCount's third slot, and & 896 keeps them. A changed handler
            // (8388608) arrives as 256, while count and extra get slot 0, so showPageCount
            // compares them itself.
            showPageCount(illustration.getPageInfo().count, illustration.getPageInfo().extra, moreClick, composerLocal, dirty >> 15 & 896);
            // Ends the card column; the actions row that follows is the outer box's second child.
            composerLocal.endNode();
            Modifier actionsModifier = MatrixMath.padding(emptyModifier, 4.0F);
            MeasurePolicy actionsPolicy = StyleCache.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composerLocal, 0);
            int actionsHash = composerLocal.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composerLocal.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerLocal, actionsModifier);
            Function0<ComposeUiNode> actionsConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerLocal.startReusableNode();
            if (composerLocal.getInserting()) {
                composerLocal.createNode(actionsConstructor);
            } else {
                composerLocal.useNode();
            }
            ComposeUpdater.set(composerLocal, actionsPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerLocal, actionsLocals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerLocal, actionsHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerLocal, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerLocal, actionsMaterialized, ComposeNodeOps.SetModifier);
            // A Spacer goes first in the actions row, ahead of the loading element or the menu.
            androidx.compose.foundation.layout.SpacerKt.Spacer(u9a.h(composerLocal, emptyModifier, nx2.d, 1.0F, true), composerLocal, 0);
            content: {
                // While illustration.isLoading() is true, the qje.a element is emitted in place of
                // the menu, sized 24 inside a padding of 12.
                if (illustration.isLoading()) {
                    composerLocal.startReplaceGroup(998652645);
                    qje.a(LayoutSizes.size(MatrixMath.padding(emptyModifier, 12.0F), 24.0F), ((yo2) composerLocal.consume(ap2.a)).a, 0.0F,
                            0L, 0, 0.0F, composerLocal, 6, 60);
                    composerLocal.endReplaceGroup();
                } else {
                    // The menu is shown when at least one of the favorite, share and download
                    // handlers is non-null. The do-while skips null entries and breaks to
                    // noActions once the list runs out, so all three null leads to the empty group
                    // below.
                    List actions = yn2.i(new Function0[]{onFavoriteClick, onShareClick, downloadClick});
                    noActions: {
                        if (actions == null || !actions.isEmpty()) {
                            Iterator iterator = actions.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noActions;
                                }
                            } while ((Function0) iterator.next() == null);
                            // At least one action is set: show the menu button with its dropdown.
                            composerLocal.startReplaceGroup(999045694);
                            // The toggle and dismiss handlers are wdd objects bound to stateBar
                            // with different byte tags. Each is rebuilt only when stateBar itself
                            // changes or its slot is still empty.
                            boolean stateChanged = composerLocal.changed(stateBar);
                            Object onToggle = composerLocal.rememberedValue();
                            if (stateChanged || onToggle == empty) {
                                onToggle = new wdd(stateBar, (byte) 19);
                                composerLocal.updateRememberedValue(onToggle);
                            }
                            zg5.c((Function0) onToggle, null, false, null, null, uv2.a, composerLocal, 1572864, 62);
                            v2b menuPolicy = ts1.c(alignment, false);
                            int menuHash = composerLocal.getCompoundKeyHash();
                            CompositionLocalMap menuLocals = composerLocal.getCurrentCompositionLocalMap();
                            Modifier menuModifier = ComposedModifierKt.materializeModifier(composerLocal, emptyModifier);
                            Function0<ComposeUiNode> menuConstructor = ComposeUiNode.Companion.getConstructor();
                            if (applier == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composerLocal.startReusableNode();
                            if (composerLocal.getInserting()) {
                                composerLocal.createNode(menuConstructor);
                            } else {
                                composerLocal.useNode();
                            }
                            ComposeUpdater.set(composerLocal, menuPolicy, ComposeNodeOps.SetMeasurePolicy);
                            ComposeUpdater.set(composerLocal, menuLocals, ComposeNodeOps.SetResolvedCompositionLocals);
                            ComposeUpdater.set(composerLocal, menuHash, ComposeNodeOps.SetCompositeKeyHash);
                            ComposeUpdater.reconcile(composerLocal, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                            ComposeUpdater.set(composerLocal, menuModifier, ComposeNodeOps.SetModifier);
                            // Reading stateBar's value during composition ties this group to it,
                            // so flipping the value makes the group run again with the new
                            // expanded flag.
                            boolean expanded = (Boolean) stateBar.getValue();
                            boolean dismissChanged = composerLocal.changed(stateBar);
                            Object onDismiss = composerLocal.rememberedValue();
                            if (dismissChanged || onDismiss == empty) {
                                onDismiss = new wdd(stateBar, (byte) 20);
                                composerLocal.updateRememberedValue(onDismiss);
                            }
                            Function0 dismiss = (Function0) onDismiss;
                            // jk9 is built anew on every run with the three handlers and stateBar;
                            // unlike the toggle and dismiss handlers, it is not held in a slot
                            // itself.
                            jk9 menuContent = new jk9(onFavoriteClick, onShareClick, downloadClick, stateBar, (byte) 6);
                            fu.a(expanded, dismiss, null, 0L, null, null, null, 0L, 0.0F,
                                    FragmentViewModelFactories.rememberComposableLambda(576706670, true, menuContent, composerLocal), composerLocal, 0);
                            // Closes the menu box, and the break then skips the empty group, so
                            // exactly one of the loading, menu and empty groups is emitted.
                            composerLocal.endNode();
                            composerLocal.endReplaceGroup();
                            break content;
                        }
                    }
                    composerLocal.startReplaceGroup(1000959045);
                    composerLocal.endReplaceGroup();
                }
            }
            // Closes the actions row and then the outer box, matching the two nodes still open.
            composerLocal.endNode();
            composerLocal.endNode();
        } else {
            // On the skip path moreClick takes the argument as passed, so the scope below captures
            // unresolved values.
            composerLocal.skipToGroupEnd();
            moreClick = onMoreClick;
        }
        // u7j receives the values as resolved above (default modifier, null handlers, theme scrim)
        // together with both original masks.
        ScopeUpdateScope endRestartGroup = composerLocal.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new u7j(modifierLocal, illustration, cover, scrimColor, onFavoriteClick, onShareClick, downloadClick, moreClick, changed, changed1));
        }
    }
}
