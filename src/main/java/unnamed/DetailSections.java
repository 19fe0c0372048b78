/*
 * Renders the sections of a detail view from one DetailState with Jetpack Compose. renderContent
 * lays out a vertically scrolling column and calls renderTopRow, renderHeader, renderChips,
 * renderSubtitle, renderItems and renderLinks in that order, handing each the state, the onAction
 * callback and the matching change bits. Each function opens a restart group and ORs the caller's
 * $changed bits with its own checks on whether the arguments changed. It skips its body when the
 * arguments are known unchanged and the composer allows skipping; otherwise it emits layout nodes,
 * and on exit it registers a lambda that re-runs it with the same arguments. Optional fields sit
 * in replace groups with one key for absent and another for present, and taps reach the caller
 * only through onAction via remembered click callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ClipKt;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

/**
 * Has no instance members and keeps no state; all work goes through its static composable methods,
 * which share data only through their arguments.
 */
public abstract class DetailSections {

    /** Section header. */
    public static final void renderHeader(DetailState state, Function1 onAction, Composer composer, int $changed) {
        // Lays out a row holding an icon button when state.location is set and a clickable icon
        // when the contact has a website; both forward taps to onAction through remembered
        // callbacks.
        Composer $this$renderHeader = composer.startRestartGroup(1763621013);
        // Bits 1-3 of $dirty describe state: 4 means it differs from the last composition, 2 means
        // it is the same. The state check always runs, and its result is ORed over whatever the
        // caller passed.
        int $dirty = ($this$renderHeader.changed(state) ? 4 : 2) | $changed;
        // onAction's bits sit at 4-6 (mask 0x70) and are only computed here when the caller left
        // them at 0. changedInstance compares by identity, so a caller that builds a new lambda on
        // every pass never lets this section skip.
        if (($changed & 0x30) == 0) {
            $dirty |= $this$renderHeader.changedInstance(onAction) ? 32 : 16;
        }
        // 0x13 keeps the force bit (0) and the "same" bit of each argument (1 and 4). Example:
        // state same (2) plus onAction same (16) with no force gives 18, so the body may be
        // skipped; any difference or a forced recomposition runs it.
        if (($dirty & 0x13) != 18 || !$this$renderHeader.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = Paddings.symmetricPaddingDefaults(
                    Paddings.paddingDefaults(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
            // Row measure policy with a spaced arrangement and top alignment, remembered through
            // StyleCache so it is not rebuilt on every pass.
            RowMeasurePolicy row = StyleCache.rememberStyle(
                    new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)),
                    AlignmentConstants.top,
                    $this$renderHeader,
                    6);
            // The compound key hash and the current composition locals are captured before the
            // node is emitted, then stored on it below.
            int compositeKeyHash = $this$renderHeader.getCompoundKeyHash();
            CompositionLocalMap localMap = $this$renderHeader.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($this$renderHeader, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory$iv = ComposeNodeOps.Constructor;
            // A layout node can only be emitted when the composer has an applier; the throw null
            // after throwInvalidApplier stops execution even if that call were to return.
            if ($this$renderHeader.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            // startReusableNode opens the node group; on first composition createNode builds a new
            // ComposeUiNode from the constructor, while later passes reuse the existing node with
            // useNode.
            $this$renderHeader.startReusableNode();
            if ($this$renderHeader.getInserting()) {
                $this$renderHeader.createNode(factory$iv);
            } else {
                $this$renderHeader.useNode();
            }
            // The node is configured in this order: measure policy, composition locals, compound
            // key hash, the deactivated-node check, then the modifier. Children emitted after this
            // point become children of this node.
            ComposeUpdater.set($this$renderHeader, row, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set($this$renderHeader, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set($this$renderHeader, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile($this$renderHeader, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set($this$renderHeader, materialized, ComposeNodeOps.SetModifier);
            GeoPoint location = state.location;
            // The empty sentinel marks a remembered slot that was never written, which the click
            // callbacks below test for on first composition.
            Object empty = Composer.Companion.getEmpty();
            // Distinct replace-group keys for the absent and present cases keep the remembered
            // callback in its own slot, so toggling location does not shift the slots that follow.
            if (location == null) {
                $this$renderHeader.startReplaceGroup(1804215422);
                $this$renderHeader.endReplaceGroup();
            } else {
                $this$renderHeader.startReplaceGroup(1804215423);
                // Weight 1 with fill true gives the button the row width left over after
                // unweighted children are measured.
                LayoutWeightElement modifier2 = new LayoutWeightElement(1.0F, true);
                // The callback is rebuilt only when onAction's bits equal exactly 32 (differs).
                // Example: a caller passing 0x30 (static) gives 48, so the first remembered
                // ClickLambda is kept; a caller passing 0 with a new instance gives 32 and a fresh
                // one.
                boolean invalidate$iv = ($dirty & 0x70) == 32;
                Object value$iv = $this$renderHeader.rememberedValue();
                if (invalidate$iv || value$iv == empty) {
                    value$iv = new ClickLambda(onAction, (byte) 18);
                    $this$renderHeader.updateRememberedValue(value$iv);
                }
                Function0 onClick = (Function0) value$iv;
                androidx.compose.material.IconButtonKt.IconButton(onClick, modifier2, false, null, ComposeSurface.buttonColors,
                        $this$renderHeader, 24576, 12);
                $this$renderHeader.endReplaceGroup();
            }
            DetailText contact = state.contact;
            // The icon shows only when contact and its website are both non-null; either being
            // null takes the empty replace group.
            if ((contact != null ? contact.website : null) != null) {
                $this$renderHeader.startReplaceGroup(1804838616);
                Painter painter = NavigationUtils.painterResource(2131231446, $this$renderHeader, 0);
                // Colors are picked on each pass from the system dark-theme flag, so a theme
                // switch recomposes with the other scheme; the content color tints the icon and
                // the surface color fills its background.
                long sharedTeal = (DarkThemeKt.isSystemInDarkTheme($this$renderHeader, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor;
                // Clip is first in the chain, so the click area and the rectangle background that
                // follow are both cut to the rounded shape; padding then sits inside the
                // background and the icon is given a size of 20.
                Modifier clipped = ClipKt.clip(companion, Palette.rounded(8.0F));
                // Same rebuild rule as the location callback, but kept in a separate remembered
                // slot with its own ClickLambda around onAction.
                boolean invalidate2$iv = ($dirty & 0x70) == 32;
                Object value2$iv = $this$renderHeader.rememberedValue();
                if (invalidate2$iv || value2$iv == empty) {
                    value2$iv = new ClickLambda(onAction, (byte) 21);
                    $this$renderHeader.updateRememberedValue(value2$iv);
                }
                Function0 onClick2 = (Function0) value2$iv;
                IconComposables.Icon(
                    painter,
                    null,
                    LayoutSizes.size(
                        Paddings.symmetricPadding(
                            Backgrounds.background(
                                Clickables.clickable(clipped, false, null, onClick2, 15),
                                (DarkThemeKt.isSystemInDarkTheme($this$renderHeader, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surfaceColor,
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                            10.0F,
                            13.0F),
                        20.0F),
                    sharedTeal,
                    $this$renderHeader,
                    56,
                    0
                );
                $this$renderHeader.endReplaceGroup();
            } else {
                $this$renderHeader.startReplaceGroup(1805364593);
                $this$renderHeader.endReplaceGroup();
            }
            // Closes the row node; every startReusableNode must be matched by endNode before the
            // restart group ends, or the composer's group stack goes out of balance.
            $this$renderHeader.endNode();
        } else {
            // When skipped, the composer jumps over this group and keeps the row emitted last
            // time.
            $this$renderHeader.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update; otherwise the scope gets
        // a lambda that calls this function again with the same state, onAction and original
        // $changed.
        ScopeUpdateScope endRestartGroup = $this$renderHeader.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new RenderLambda(state, onAction, $changed, (byte) 3));
    }

    /** Section label. */
    public static final void renderLabel(
        String title,
        Modifier modifier,
        ContentSlot trailing,
        Composer composer,
        int $changed,
        int $default
    ) {
        // Draws title in the headline style with the secondary text color, followed by the
        // trailing slot's content, inside a full-width padded layout node.
        Composer $this$renderLabel = composer.startRestartGroup(-874945049);
        int $dirty;
        // title's bits are only checked when the caller left them at 0; otherwise the caller's
        // value stands as given.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($this$renderLabel.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 1 of $default means the modifier argument was omitted. In that case its change bits
        // are set to 0x30, so it counts as unchanged. Modifier.Companion is put in its
        // place only inside the executed body.
        int defaultModifier = $default & 2;
        int $dirty2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty2 = $dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty2 = $dirty | ($this$renderLabel.changed(modifier) ? 32 : 16);
        }
        // 0x93 adds bit 7, the "same" bit of trailing, whose change is not checked in this
        // function; so the body can only be skipped when the caller itself passed trailing as
        // unchanged (0x80) along with unchanged title and modifier.
        if (($dirty2 & 0x93) != 146 || !$this$renderLabel.getSkipping()) {
            if (defaultModifier != 0) {
                // The default is applied here rather than before the skip test, so a skipped pass
                // leaves modifier2 as passed; the recompose lambda gets modifier2 and the
                // unchanged $default, so the default is substituted again next time.
                modifier2 = Modifier.Companion;
            }
            // Padding is applied first and fillMaxWidth(1f) after it, so the padded layout spans
            // all the width offered.
            Modifier tightModifier = SizeKt.fillMaxWidth(Paddings.symmetricPadding(modifier2, 16.0F, 10.0F), 1.0F);
            MeasurePolicy row = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.start, $this$renderLabel, 0);
            int compositeKeyHash = $this$renderLabel.getCompoundKeyHash();
            CompositionLocalMap localMap = $this$renderLabel.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($this$renderLabel, tightModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory$iv = ComposeNodeOps.Constructor;
            if ($this$renderLabel.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            $this$renderLabel.startReusableNode();
            if ($this$renderLabel.getInserting()) {
                $this$renderLabel.createNode(factory$iv);
            } else {
                $this$renderLabel.useNode();
            }
            ComposeUpdater.set($this$renderLabel, row, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set($this$renderLabel, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set($this$renderLabel, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile($this$renderLabel, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set($this$renderLabel, materialized, ComposeNodeOps.SetModifier);
            TextStyle headlineStyle = TextDefaults.styles.headline;
            // $dirty2 & 0xe forwards title's change bits as Text's first-argument bits, letting
            // Text skip its own work when title is unchanged.
            TextComposables.Text(
                title,
                null,
                (DarkThemeKt.isSystemInDarkTheme($this$renderLabel, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryTextColor,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                headlineStyle,
                $this$renderLabel,
                $dirty2 & 0xe,
                0,
                131066
            );
            // The trailing slot is drawn after the title inside the same node, receiving this
            // composer and a fixed changed value of 6.
            trailing.invoke($this$renderLabel, Integer.valueOf(6));
            $this$renderLabel.endNode();
        } else {
            $this$renderLabel.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $this$renderLabel.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new LabelRenderLambda(title, modifier2, trailing, $changed, $default, (byte) 1));
    }

    /** Contact and link details. */
    public static final void renderLinks(DetailState state, Function1 onAction, Composer composer, int $changed) {
        // Shows a contact block: a heading, the optional contact title, and a sectioned list built
        // from whichever of address, phone, email and website are present.
        Composer $this$renderLinks = composer.startRestartGroup(-1096724993);
        int $dirty = ($this$renderLinks.changed(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $this$renderLinks.changedInstance(onAction) ? 32 : 16;
        }
        if (($dirty & 0x13) != 18 || !$this$renderLinks.getSkipping()) {
            DetailText contact = state.contact;
            // With no contact, the function closes its restart group early and registers its
            // recompose lambda itself, returning before any node is opened, so nothing needs an
            // endNode on this path.
            if (contact == null) {
                ScopeUpdateScope endRestartGroup = $this$renderLinks.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new RenderLambda(state, onAction, $changed, (byte) 4));
                    return;
                }
                return;
            }
            Modifier modifier = Paddings.symmetricPaddingDefaults(
                Paddings.paddingDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                16.0F,
                0.0F,
                2
            );
            // Measure policy with a spaced arrangement and start alignment, remembered so it is
            // reused across passes.
            MeasurePolicy column = RememberedSpecHolder.rememberSpec(
                new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)),
                AlignmentConstants.start,
                $this$renderLinks,
                6
            );
            int compositeKeyHash = $this$renderLinks.getCompoundKeyHash();
            CompositionLocalMap localMap = $this$renderLinks.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($this$renderLinks, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory$iv = ComposeNodeOps.Constructor;
            if ($this$renderLinks.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            $this$renderLinks.startReusableNode();
            if ($this$renderLinks.getInserting()) {
                $this$renderLinks.createNode(factory$iv);
            } else {
                $this$renderLinks.useNode();
            }
            ComposeUpdater.set($this$renderLinks, column, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set($this$renderLinks, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set($this$renderLinks, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile($this$renderLinks, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set($this$renderLinks, materialized, ComposeNodeOps.SetModifier);
            // The heading comes from a string resource in the title style; styles is read once and
            // reused for the caption below.
            String label = StringResources_androidKt.stringResource(2132019490, $this$renderLinks, 0);
            TextDefaults styles = TextDefaults.styles;
            TextComposables.Text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.title,
                    $this$renderLinks, 0, 0, 131070);
            String title = contact.title;
            // A null contact title leaves an empty replace group; otherwise the title is drawn as
            // a caption under the heading.
            if (title == null) {
                $this$renderLinks.startReplaceGroup(209868000);
                $this$renderLinks.endReplaceGroup();
            } else {
                $this$renderLinks.startReplaceGroup(209868001);
                TextComposables.Text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        styles.caption, $this$renderLinks, 0, 0, 131070);
                $this$renderLinks.endReplaceGroup();
            }
            // One replace group wraps all four optional entries so their nested groups stay
            // together; each entry then has its own keys for absent and present.
            $this$renderLinks.startReplaceGroup(1669346247);
            // The builder collects composable lambdas in a fixed order: address, phone, email,
            // website. Only non-null fields add an entry, so the list holds from zero to four
            // items.
            List items = CollectionsKt.createListBuilder();
            String address = contact.address;
            if (address == null) {
                $this$renderLinks.startReplaceGroup(-2065899475);
                $this$renderLinks.endReplaceGroup();
            } else {
                $this$renderLinks.startReplaceGroup(-2065899474);
                // rememberComposableLambda keeps one lambda per key across recompositions; the
                // address entry is given only the address text, not onAction.
                items.add(ComposeLambda.rememberComposableLambda(1139565743, true,
                        new AddressLambda(address, (byte) 11), $this$renderLinks));
                $this$renderLinks.endReplaceGroup();
            }
            String phone = contact.phone;
            if (phone == null) {
                $this$renderLinks.startReplaceGroup(-2065483021);
                $this$renderLinks.endReplaceGroup();
            } else {
                $this$renderLinks.startReplaceGroup(-2065483020);
                // The phone, email and website entries each capture onAction together with their
                // value, so their content has access to the caller's callback.
                items.add(ComposeLambda.rememberComposableLambda(1140190694, true,
                        new ContactLambda(onAction, phone, (byte) 0), $this$renderLinks));
                $this$renderLinks.endReplaceGroup();
            }
            String email = contact.email;
            if (email == null) {
                $this$renderLinks.startReplaceGroup(-2064764844);
                $this$renderLinks.endReplaceGroup();
            } else {
                $this$renderLinks.startReplaceGroup(-2064764843);
                items.add(ComposeLambda.rememberComposableLambda(-665312601, true,
                        new ContactLambda(onAction, email, (byte) 1), $this$renderLinks));
                $this$renderLinks.endReplaceGroup();
            }
            String website = contact.website;
            if (website == null) {
                $this$renderLinks.startReplaceGroup(-2064045613);
                $this$renderLinks.endReplaceGroup();
            } else {
                $this$renderLinks.startReplaceGroup(-2064045612);
                items.add(ComposeLambda.rememberComposableLambda(-907699258, true,
                        new ContactLambda(onAction, website, (byte) 2), $this$renderLinks));
                $this$renderLinks.endReplaceGroup();
            }
            // build turns the builder into the list handed to sectionedList; when the contact has
            // none of the four fields, an empty list is passed.
            List sections = CollectionsKt.build(items);
            $this$renderLinks.endReplaceGroup();
            // The fourth argument is true in light theme and false in dark theme, read from the
            // system setting on each pass.
            SectionedListContentKt.sectionedList(sections, null, null, !DarkThemeKt.isSystemInDarkTheme($this$renderLinks, 0), $this$renderLinks, 0, 6);
            $this$renderLinks.endNode();
        } else {
            $this$renderLinks.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = $this$renderLinks.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.updateScope(new RenderLambda(state, onAction, $changed, (byte) 5));
    }

    /** Detail action card content. */
    public static final void renderContent(DetailState state, Function1 onAction, Composer composer, int $changed) {
        // getClass on each argument throws NullPointerException at once if state or onAction is
        // null, before any composer group is opened.
        state.getClass();
        onAction.getClass();
        Composer $this$content = composer.startRestartGroup(234483200);
        int $dirty = ($this$content.changed(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $this$content.changedInstance(onAction) ? 32 : 16;
        }
        if (($dirty & 0x13) != 18 || !$this$content.getSkipping()) {
            // The column scrolls vertically with a scroll state remembered in this composition, so
            // the scroll position survives recomposition.
            Modifier modifier = Paddings.paddingDefaults(
                    Scrolling.verticalScroll(Modifier.Companion, Scrolling.rememberScrollState($this$content), true, true, null),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy column = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.start, $this$content, 0);
            int compositeKeyHash = $this$content.getCompoundKeyHash();
            CompositionLocalMap localMap = $this$content.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($this$content, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory$iv = ComposeNodeOps.Constructor;
            if ($this$content.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            $this$content.startReusableNode();
            if ($this$content.getInserting()) {
                $this$content.createNode(factory$iv);
            } else {
                $this$content.useNode();
            }
            ComposeUpdater.set($this$content, column, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set($this$content, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set($this$content, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile($this$content, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set($this$content, materialized, ComposeNodeOps.SetModifier);
            // The children run in this fixed order, which is also their top-to-bottom order in the
            // column. $dirty & 126 (0x7E) passes on both arguments' change bits but drops the
            // force bit; renderSubtitle and renderItems take only state, so they get $dirty & 14.
            renderTopRow(state, onAction, $this$content, $dirty & 126);
            renderHeader(state, onAction, $this$content, $dirty & 126);
            renderChips(state, onAction, $this$content, $dirty & 126);
            renderSubtitle(state, $this$content, $dirty & 14);
            renderItems(state, $this$content, $dirty & 14);
            renderLinks(state, onAction, $this$content, $dirty & 126);
            $this$content.endNode();
        } else {
            $this$content.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $this$content.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new RenderLambda(state, onAction, $changed, (byte) 0));
    }

    /** Optional subtitle text. */
    public static final void renderSubtitle(DetailState state, Composer composer, int $changed) {
        // Draws state.subtitle with padding when present; a null subtitle leaves an empty replace
        // group and no text.
        Composer $this$renderSubtitle = composer.startRestartGroup(1122444110);
        int $dirty = ($this$renderSubtitle.changed(state) ? 4 : 2) | $changed;
        // With one argument, the test is on bits 0-1: a value of 2 means state is unchanged and no
        // recomposition is forced.
        if (($dirty & 3) != 2 || !$this$renderSubtitle.getSkipping()) {
            String subtitle = state.subtitle;
            if (subtitle == null) {
                $this$renderSubtitle.startReplaceGroup(-1882791777);
                $this$renderSubtitle.endReplaceGroup();
            } else {
                $this$renderSubtitle.startReplaceGroup(-1882791776);
                // Only the caption style's color is taken here; the text itself is drawn by
                // DurationFactory.Text.
                long color = TextDefaults.styles.caption.spanStyle.color;
                DurationFactory.Text(subtitle, Paddings.symmetricPaddingDefaults(Paddings.paddingDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), color, 0L, $this$renderSubtitle, 48);
                $this$renderSubtitle.endReplaceGroup();
            }
        } else {
            $this$renderSubtitle.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $this$renderSubtitle.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SubtitleLambda(state, $changed, (byte) 0));
    }

    /** Title row with hero action. */
    public static final void renderTopRow(DetailState state, Function1 onAction, Composer composer, int $changed) {
        // Builds a row whose first child is a weighted column with the name and an optional badge
        // for state.isOpen, and whose second child is an action button wired to onAction.
        Composer $this$renderTopRow = composer.startRestartGroup(-2125185769);
        // The applier is read once and reused for both node checks below.
        Applier<?> applier = $this$renderTopRow.getApplier();
        int $dirty = ($this$renderTopRow.changed(state) ? 4 : 2) | $changed;
        // Same change-bit logic as the other sections, folded into one expression; $dirty alone is
        // not used after this line.
        int $changed$iv = ($changed & 0x30) == 0 ? $dirty | ($this$renderTopRow.changedInstance(onAction) ? 32 : 16) : $dirty;
        if (($changed$iv & 0x13) != 18 || !$this$renderTopRow.getSkipping()) {
            RowMeasurePolicy row = StyleCache.rememberStyle(AlignmentCompanion.start, AlignmentConstants.top, $this$renderTopRow, 0);
            int compositeKeyHash = $this$renderTopRow.getCompoundKeyHash();
            CompositionLocalMap localMap = $this$renderTopRow.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier($this$renderTopRow, companion);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory$iv = ComposeNodeOps.Constructor;
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            $this$renderTopRow.startReusableNode();
            if ($this$renderTopRow.getInserting()) {
                $this$renderTopRow.createNode(factory$iv);
            } else {
                $this$renderTopRow.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set($this$renderTopRow, row, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set($this$renderTopRow, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set($this$renderTopRow, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile($this$renderTopRow, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set($this$renderTopRow, modifier, setModifier);
            // Weight 1 with fill makes the column take the row width left after the button is
            // measured, so the button keeps its own width.
            Modifier weight = MessageFormatter.weight(1.0F, Paddings.paddingDefaults(companion, 16.0F, 16.0F, 0.0F, 0.0F, 12), true);
            MeasurePolicy column2 = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.start, $this$renderTopRow, 0);
            int compositeKeyHash2 = $this$renderTopRow.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $this$renderTopRow.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($this$renderTopRow, weight);
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            $this$renderTopRow.startReusableNode();
            if ($this$renderTopRow.getInserting()) {
                $this$renderTopRow.createNode(factory$iv);
            } else {
                $this$renderTopRow.useNode();
            }
            ComposeUpdater.set($this$renderTopRow, column2, setMeasurePolicy);
            ComposeUpdater.set($this$renderTopRow, localMap2, setLocalMap);
            KeyHashSetter.apply(compositeKeyHash2, $this$renderTopRow, setKeyHash, $this$renderTopRow, initNode);
            ComposeUpdater.set($this$renderTopRow, materialized2, setModifier);
            String label = state.name;
            // isOpen is nullable: null means no badge at all, while true or false picks the
            // badge's color and label.
            Boolean isOpen = state.isOpen;
            TextComposables.Text(
                label,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                3,
                0,
                TextDefaults.styles.title,
                $this$renderTopRow,
                0,
                24576,
                114686
            );
            if (isOpen != null) {
                $this$renderTopRow.startReplaceGroup(-1123708183);
                // 48 (0x30) marks the modifier argument as static, so renderBadge only compares
                // isOpen; $default 0 means the padding modifier passed here is used.
                renderBadge(48, 0, $this$renderTopRow, Paddings.paddingDefaults(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), isOpen);
                $this$renderTopRow.endReplaceGroup();
            } else {
                $this$renderTopRow.startReplaceGroup(-1123563599);
                $this$renderTopRow.endReplaceGroup();
            }
            // This endNode closes the inner column, so the button that follows is a sibling in the
            // row, closed by the second endNode.
            $this$renderTopRow.endNode();
            Modifier buttonModifier = Paddings.paddingDefaults(companion, 0.0F, 6.0F, 6.0F, 0.0F, 9);
            // Rebuilt under the same "exactly 32" rule as the header callbacks, and kept in its
            // own remembered slot.
            boolean invalidate$iv = ($changed$iv & 0x70) == 32;
            Object value$iv = $this$renderTopRow.rememberedValue();
            if (invalidate$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new ClickLambda(onAction, (byte) 16);
                $this$renderTopRow.updateRememberedValue(value$iv);
            }
            Function0 onClick = (Function0) value$iv;
            FlowUtils.actionButton(
                onClick,
                buttonModifier,
                false,
                null,
                null,
                ComposeSurface.buttonElevation,
                $this$renderTopRow,
                1572912,
                60
            );
            $this$renderTopRow.endNode();
        } else {
            $this$renderTopRow.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $this$renderTopRow.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new RenderLambda(state, onAction, $changed, (byte) 2));
    }

    /** Action chips. */
    public static final void renderChips(DetailState state, Function1 onAction, Composer composer, int $changed) {
        // Passes state.chips to ChipGroup.chipGroup with a full-width modifier; this function
        // opens no node of its own, so it has no endNode.
        Composer $this$renderChips = composer.startRestartGroup(1496345573);
        int $dirty = ($this$renderChips.changed(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $this$renderChips.changedInstance(onAction) ? 32 : 16;
        }
        if (($dirty & 0x13) != 18 || !$this$renderChips.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxWidth(Paddings.paddingDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
            List chips = state.chips;
            boolean invalidate$iv = ($dirty & 0x70) == 32;
            Object value$iv = $this$renderChips.rememberedValue();
            if (invalidate$iv || value$iv == Composer.Companion.getEmpty()) {
                // SheetCallback wraps onAction into the one-argument callback chipGroup takes, and
                // is remembered so chipGroup sees the same instance until onAction changes.
                value$iv = new SheetCallback(onAction, (byte) 11);
                $this$renderChips.updateRememberedValue(value$iv);
            }
            Function1 onChipAction = (Function1) value$iv;
            ChipGroup.chipGroup(chips, onChipAction, modifier, 218.0F, DpValues.box(173.0F), null, $this$renderChips, 384, 32);
        } else {
            $this$renderChips.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $this$renderChips.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new RenderLambda(state, onAction, $changed, (byte) 1));
    }

    /** Small badge. */
    public static final void renderBadge(int $changed, int $default, Composer composer, Modifier modifier, boolean isOpen) {
        // Draws a label on a rounded, colored background chosen by isOpen. $changed and $default
        // come before isOpen here, but isOpen's bits are still 1-3 and modifier's bits 4-6.
        Composer $this$renderBadge = composer.startRestartGroup(-885690435);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($this$renderBadge.changed(isOpen) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With $default bit 1 set, the modifier counts as static (0x30) and is replaced by
        // Modifier.Companion inside the body; renderItems relies on this by passing null with
        // $default 2.
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $this$renderBadge.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0x13) != 18 || !$this$renderBadge.getSkipping()) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            // true uses a fixed color built in place; false uses ColorConstants.closedColor.
            long color = isOpen ? androidx.compose.ui.graphics.ColorKt.Color(4285584386L) : ColorConstants.closedColor;
            // Each branch resolves a different string resource, and each resolveString call
            // carries its own group key, so the two branches use different slots.
            String label = isOpen
                    ? StringUtil2.resolveString($this$renderBadge, -744976367, 2132018282, $this$renderBadge, false)
                    : StringUtil2.resolveString($this$renderBadge, -744974157, 2132018281, $this$renderBadge, false);
            // Chain order: caller modifier, padding, clip to a rounded shape, rectangle background
            // in color, then inner padding of 12 and 2; the background is thus cut to the rounded
            // clip and the text sits inside the inner padding.
            Modifier modifier4 = Paddings.symmetricPadding(
                    Backgrounds.background(
                            ClipKt.clip(Paddings.paddingDefaults(modifier2, 0.0F, 4.0F, 0.0F, 0.0F, 13), Palette.rounded(2.0F)),
                            color,
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    12.0F,
                    2.0F);
            TextStyle bodyStyle = TextDefaults.styles.body;
            // 384 (0x180) marks Text's third argument, the constant text color, as static.
            TextComposables.Text(
                label,
                modifier4,
                ColorConstants.textColor,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0, 0,
                bodyStyle,
                $this$renderBadge, 384,
                0,
                131064
            );
        } else {
            $this$renderBadge.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $this$renderBadge.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // BadgeRenderLambda gets modifier2, which is Modifier.Companion once the default was
        // applied, together with the original $default.
        endRestartGroup.updateScope(new BadgeRenderLambda(isOpen, modifier2, $changed, $default));
    }

    /** Rich detail sections. */
    public static final void renderItems(DetailState state, Composer composer, int $changed) {
        // Renders a titled list of DetailItem entries with an optional badge and an optional HTML
        // footer, but only when state.list and its items exist and items is not empty.
        Composer $this$renderItems = composer.startRestartGroup(1282892613);
        Applier<?> applier = $this$renderItems.getApplier();
        int $dirty = $changed | ($this$renderItems.changed(state) ? 4 : 2);
        // The labeled block lets the full render path break straight to the shared exit below,
        // while any failed check falls through to the early exit.
        rendered: {
            if (($dirty & 3) != 2 || !$this$renderItems.getSkipping()) {
                DetailList list = state.list;
                Boolean isOpen = state.isOpen;
                if (list != null) {
                    List items = list.items;
                    if (items != null) {
                        Iterable nonEmptyItems;
                        // An empty list is turned into null so one null test covers both missing
                        // and empty items.
                        if (!items.isEmpty()) {
                            nonEmptyItems = items;
                        } else {
                            nonEmptyItems = null;
                        }
                        if (nonEmptyItems != null) {
                            Modifier.Companion companion = Modifier.Companion;
                            // Outer column: header row, the items column, then the footer, each
                            // spaced by the arrangement passed to rememberSpec.
                            Modifier modifier = Paddings.symmetricPaddingDefaults(Paddings.paddingDefaults(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10));
                            Alignment.Horizontal start = AlignmentConstants.start;
                            MeasurePolicy column = RememberedSpecHolder.rememberSpec(spacing, start, $this$renderItems, 6);
                            int compositeKeyHash = $this$renderItems.getCompoundKeyHash();
                            CompositionLocalMap localMap = $this$renderItems.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier($this$renderItems, modifier);
                            EventListener3.DEFAULT.getClass();
                            Function0<ComposeUiNode> factory$iv = ComposeNodeOps.Constructor;
                            if (applier == null) {
                                ComposerException.throwInvalidApplier();
                                throw null;
                            }
                            $this$renderItems.startReusableNode();
                            if ($this$renderItems.getInserting()) {
                                $this$renderItems.createNode(factory$iv);
                            } else {
                                $this$renderItems.useNode();
                            }
                            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                            ComposeUpdater.set($this$renderItems, column, setMeasurePolicy);
                            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
                            ComposeUpdater.set($this$renderItems, localMap, setLocalMap);
                            Integer keyHash = compositeKeyHash;
                            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                            ComposeUpdater.set($this$renderItems, keyHash, setKeyHash);
                            Function1<ComposeUiNode, Unit> initNode = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                            ComposeUpdater.reconcile($this$renderItems, initNode);
                            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                            ComposeUpdater.set($this$renderItems, materialized, setModifier);
                            // Header row: a title string in the title style, then the badge when
                            // isOpen is set.
                            RowMeasurePolicy measurePolicy = StyleCache.rememberStyle(
                                new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)),
                                AlignmentConstants.top,
                                $this$renderItems,
                                6
                            );
                            int compositeKeyHash2 = $this$renderItems.getCompoundKeyHash();
                            CompositionLocalMap localMap2 = $this$renderItems.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier($this$renderItems, companion);
                            if (applier == null) {
                                ComposerException.throwInvalidApplier();
                                throw null;
                            }
                            $this$renderItems.startReusableNode();
                            if ($this$renderItems.getInserting()) {
                                $this$renderItems.createNode(factory$iv);
                            } else {
                                $this$renderItems.useNode();
                            }
                            ComposeUpdater.set($this$renderItems, measurePolicy, setMeasurePolicy);
                            ComposeUpdater.set($this$renderItems, localMap2, setLocalMap);
                            KeyHashSetter.apply(compositeKeyHash2, $this$renderItems, setKeyHash, $this$renderItems, initNode);
                            ComposeUpdater.set($this$renderItems, materialized2, setModifier);
                            TextComposables.Text(StringResources_androidKt.stringResource(2132019724, $this$renderItems, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    TextDefaults.styles.title, $this$renderItems, 0, 0, 131070);
                            if (isOpen != null) {
                                $this$renderItems.startReplaceGroup(1279613854);
                                // Passes null with $default 2, so renderBadge supplies
                                // Modifier.Companion and treats the modifier as unchanged; changed
                                // 0 leaves isOpen to be compared inside renderBadge.
                                renderBadge(0, 2, $this$renderItems, null, isOpen);
                                $this$renderItems.endReplaceGroup();
                            } else {
                                $this$renderItems.startReplaceGroup(1279668631);
                                $this$renderItems.endReplaceGroup();
                            }
                            $this$renderItems.endNode();
                            // Inner column that holds one child column per item.
                            MeasurePolicy column2 = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)), start, $this$renderItems, 6);
                            int compositeKeyHash3 = $this$renderItems.getCompoundKeyHash();
                            CompositionLocalMap localMap3 = $this$renderItems.getCurrentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifierKt.materializeModifier($this$renderItems, companion);
                            if (applier == null) {
                                ComposerException.throwInvalidApplier();
                                throw null;
                            }
                            $this$renderItems.startReusableNode();
                            if ($this$renderItems.getInserting()) {
                                $this$renderItems.createNode(factory$iv);
                            } else {
                                $this$renderItems.useNode();
                            }
                            ComposeUpdater.set($this$renderItems, column2, setMeasurePolicy);
                            ComposeUpdater.set($this$renderItems, localMap3, setLocalMap);
                            KeyHashSetter.apply(compositeKeyHash3, $this$renderItems, setKeyHash, $this$renderItems, initNode);
                            ComposeUpdater.set($this$renderItems, materialized3, setModifier);
                            // The loop sits in one replace group and uses no keys, so items are
                            // matched to slots by position; inserting or removing an item in the
                            // middle recomposes every entry after it.
                            $this$renderItems.startReplaceGroup(-1886243631);
                            for (DetailItem item : (Iterable<DetailItem>) nonEmptyItems) {
                                MeasurePolicy column3 = RememberedSpecHolder.rememberSpec(
                                    new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10)),
                                    start,
                                    $this$renderItems,
                                    6
                                );
                                int compositeKeyHash4 = $this$renderItems.getCompoundKeyHash();
                                CompositionLocalMap localMap4 = $this$renderItems.getCurrentCompositionLocalMap();
                                Modifier materialized4 = ComposedModifierKt.materializeModifier($this$renderItems, companion);
                                EventListener3.DEFAULT.getClass();
                                // The node constructor here comes from ComposeUiNode.Companion
                                // directly instead of ComposeNodeOps.Constructor.
                                Function0<ComposeUiNode> factory4 = ComposeUiNode.Companion.getConstructor();
                                if (applier == null) {
                                    ComposerException.throwInvalidApplier();
                                    throw null;
                                }
                                $this$renderItems.startReusableNode();
                                if ($this$renderItems.getInserting()) {
                                    $this$renderItems.createNode(factory4);
                                } else {
                                    $this$renderItems.useNode();
                                }
                                ComposeUpdater.set($this$renderItems, column3, ComposeNodeOps.SetMeasurePolicy);
                                ComposeUpdater.set($this$renderItems, localMap4, ComposeNodeOps.SetResolvedCompositionLocals);
                                ComposeUpdater.set($this$renderItems, compositeKeyHash4, ComposeNodeOps.SetCompositeKeyHash);
                                ComposeUpdater.reconcile($this$renderItems, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                                ComposeUpdater.set($this$renderItems, materialized4, ComposeNodeOps.SetModifier);
                                TextComposables.Text(item.label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        TextDefaults.styles.caption, $this$renderItems, 0, 0, 131070);
                                // DetailItemRenderer.render draws the item's seven fields below
                                // its caption label, inside the item's own column.
                                DetailItemRenderer.render(
                                    item.primary,
                                    item.secondary,
                                    item.tertiary,
                                    item.leading,
                                    item.trailing,
                                    item.extra,
                                    item.suffix,
                                    $this$renderItems,
                                    0
                                );
                                // Closes the item column; each loop iteration opens and closes
                                // exactly one node, keeping the node stack balanced.
                                $this$renderItems.endNode();
                            }
                            $this$renderItems.endReplaceGroup();
                            // Closes the items column, so the footer below becomes a child of the
                            // outer column.
                            $this$renderItems.endNode();
                            String footer = state.list.footer;
                            // The footer is drawn as HTML text in the caption color only when
                            // present; null leaves an empty replace group.
                            if (footer == null) {
                                $this$renderItems.startReplaceGroup(384118712);
                                $this$renderItems.endReplaceGroup();
                            } else {
                                $this$renderItems.startReplaceGroup(384118713);
                                SizeUtil.HtmlText(
                                    footer,
                                    null,
                                    TextDefaults.styles.caption.spanStyle.color,
                                    null,
                                    0L,
                                    $this$renderItems,
                                    0,
                                    26
                                );
                                $this$renderItems.endReplaceGroup();
                            }
                            // Closes the outer column, then leaves the labeled block for the
                            // shared restart-group exit.
                            $this$renderItems.endNode();
                            break rendered;
                        }
                    }
                }
                // Early exit for a missing list, missing items or empty items: the restart group
                // is closed here with its own recompose lambda, and since no node was opened, none
                // needs closing.
                ScopeUpdateScope endRestartGroup = $this$renderItems.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SubtitleLambda(state, $changed, (byte) 1));
                    return;
                }
                return;
            }
            // Reached only when the body is skipped: jumps over the stored group content.
            $this$renderItems.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = $this$renderItems.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.updateScope(new SubtitleLambda(state, $changed, (byte) 2));
    }
}
