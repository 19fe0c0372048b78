/*
 * Packs three Compose content bodies and one modifier factory into a single Function3, and invoke
 * picks the body from the case id fixed at construction. In the content bodies arg2 is the
 * Composer and arg3 the packed change flags, and each body either emits its content or calls
 * skipToGroupEnd when the flags and the composer allow skipping. Callbacks and derived objects are
 * cached with rememberedValue and updateRememberedValue. They are rebuilt only when a tracked
 * input changed or the slot still holds the Composer empty marker. The two constructors set the
 * same four fields from parameters in a different order.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.AwaitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.AnnotatedString;

/**
 * One class serves four bodies chosen by caseId. Ids 0, 1 and 2 render content and return Unit.
 * Any other id returns a Modifier. firstArg and secondArg are cast to a different type in each
 * body.
 */
public final class ComposeLambda9 implements Function3 {
    /**
     * Selects the body in invoke. Any id other than 0, 1 or 2, including a negative one, reaches
     * the default branch.
     */
    public final byte caseId;
    /**
     * Cast in invoke to the type its case expects, so a value of another type makes invoke throw
     * ClassCastException.
     */
    public final Object firstArg;
    /**
     * Case 0 uses it to choose between two transition specs and case 1 passes it to
     * BalloonSurface. Case 2 uses it to choose the subtitle over the unit label, and the default
     * case uses it together with the scroller position to gate the modifier.
     */
    public final boolean enabled;
    public final Object secondArg;

    public ComposeLambda9(Object firstArg, boolean enabled, Object secondArg, byte caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte id = caseId;
        // Bit or-ed into the flags when the composer reports the receiver changed; 2 is or-ed when
        // it did not.
        int i = 4;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // detects the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        Object secondArgValue = this.secondArg;
        Object firstArgValue = this.firstArg;
        boolean isFalse = false;
        switch (id) {

            case 0: {
                final TrackingState2 trackingState = (TrackingState2) firstArgValue;
                final Function1 callback = (Function1) secondArgValue;
                final TransitionProvider provider = (TransitionProvider) arg1;
                final Composer host = (Composer) arg2;
                int intValue = (Integer) arg3;

                // Throws NullPointerException at once when the receiver is null.
                provider.getClass();
                int flags = intValue;
                // When bits 0x2 and 0x4 are both clear the caller left the receiver's change state
                // open, so the composer is asked: 4 if it changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= !host.changed(provider) ? 2 : i;
                }

                // The second argument is false only when bits 0x10 and 0x02 are set and bit 0x01
                // is clear. For example, flags 0x12 or 0x16 masked with 0x13 give 18. When
                // the skip check returns false, nothing is drawn.
                if ((flags & 0x13) != 18 || !host.getSkipping()) {
                    final Modifier modifier = provider.createTransition(null,
                            enabled ? ExpandableListKt.animationSpec : ExpandableListKt.sharedState, null);
                    final boolean visible = trackingState.isVisible();
                    String title = trackingState.getTitle();

                    // Assigned exactly once in one of the two branches below, so it is final for
                    // the remembered action and the surface call.
                    final String displayText;
                    // A null title falls back to a string resource looked up by index. Each branch
                    // opens its own startReplaceGroup key, and endReplaceGroup closes whichever one was
                    // opened.
                    if (title == null) {
                        host.startReplaceGroup(720787325);
                        displayText = StringResources_androidKt.stringResource(trackingState.getIndex(), host, 0);
                    } else {
                        host.startReplaceGroup(720786891);
                        displayText = title;
                    }
                    host.endReplaceGroup();

                    // Non-short-circuit | makes both changed calls run every time, so each records
                    // its input in the composer and the slot order stays the same between
                    // compositions.
                    boolean changed = host.changed(callback) | host.changedInstance(trackingState);
                    Object value = host.rememberedValue();
                    // The action is rebuilt only when the callback or trackingState changed, or on
                    // the first composition; otherwise RenderSurface receives the same Function0
                    // instance as before.
                    if (changed || value == emptyMarker) {
                        value = new TrackingStateAction(callback, trackingState, (byte) 0);
                        host.updateRememberedValue(value);
                    }

                    UiHelpers2.RenderSurface(visible, (Function0) value, displayText, modifier,
                            FragmentViewModelFactories.composableLambda(-1167055243, true,
                                    new TrackingStateContent(trackingState, (byte) 0), host),
                            GeometryUtils.DEFAULT_STYLE, host, 221184, 0);
                } else {
                    // Skip path: the composer jumps past this group and keeps what it emitted
                    // earlier.
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final State composeState = (MutableState) firstArgValue;
                final ComposableLambda content = (ComposableLambda) secondArgValue;
                final DualHolder dual = (DualHolder) arg1;
                final Composer host = (Composer) arg2;
                int intValue = (Integer) arg3;

                dual.getClass();
                int flags = intValue;
                if ((flags & 6) == 0) {
                    // Bit 0x8 picks how the receiver is compared, changed when clear and
                    // changedInstance when set; the answer then sets 4 or 2 as in case 0.
                    flags |= !((flags & 8) == 0 ? host.changed(dual) : host.changedInstance(dual)) ? 2 : i;
                }

                // Same skip rule as case 0: it skips only when the flags masked with 0x13 equal 18
                // and the composer is skipping.
                if ((flags & 0x13) != 18 || !host.getSkipping()) {
                    long balloonColor = ColorLongs.withAlpha(ColorLongs.BASE_COLOR, 0.32F);
                    // The remembered state must hold a Boolean, and a null value makes the
                    // unboxing throw. When it is true the text gets StateStyle.NONE; otherwise it
                    // gets a style built from a default config.
                    StateStyle balloonStyle = ((Boolean) composeState.getValue()).booleanValue() ?
                            StateStyle.NONE :
                            DefaultModifiers.styleOf(ComposeUtils.createDefaultConfig(200, 6, null), 2);
                    Colors balloonColors = DefaultModifiers.colorsOf(ComposeUtils.createDefaultConfig(200, 6, null), 2);

                    // (flags & 0xe) forwards the receiver's change bits to the callee alongside
                    // fixed bits for its other parameters.
                    ComposeUtils.BalloonText(dual, null, balloonColor, balloonStyle, balloonColors, host, 0x6188 | (flags & 0xe));

                    SettingsBase.render(0, host);

                    // Built inside out: inner padding, then outer padding, then a clip with top
                    // corners of 10 and square bottom corners, then full width.
                    Modifier balloonModifier = SizeKt.fillMaxWidth(ClipKt.clip(
                                    AwaitKt.paddingOuter(AwaitKt.paddingInner(modifierCompanion)),
                                    Palette.roundedCorners(10.0F, 10.0F, 0.0F, 0.0F)
                            ), 1.0F);

                    // The background is the surface colour of the dark scheme when the system is
                    // in dark theme, and of the light scheme otherwise.
                    boolean isDark = DarkThemeKt.isSystemInDarkTheme(host, 0);
                    Modifier paddedModifier = BitmapUtils.withBackground(balloonModifier,
                            (isDark ? ColorSchemeSet.dark : ColorSchemeSet.light).surfaceColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

                    ComposableLambda contentLambda = FragmentViewModelFactories.composableLambda(1216024655, true,
                            new ContentLambda(content, (byte) 8), host);

                    // Takes the padded, clipped modifier and this.enabled. The wrapped content
                    // lambda draws the content passed in as secondArg.
                    ComposeUtils.BalloonSurface(dual, paddedModifier, this.enabled, null, 0L, 0L, null,
                            contentLambda, host, 0x6000008 | (flags & 0xe));
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                final String text = (String) firstArgValue;
                final FormattedValue formatted = (FormattedValue) secondArgValue;
                final FloatPair floatPair = (FloatPair) arg1;
                final Composer host = (Composer) arg2;
                int intValue = (Integer) arg3;

                floatPair.getClass();
                // The mask here is 0x11 against 16, so the receiver's change bits are never
                // checked. It skips only when bit 0x10 is set, bit 0x01 is clear and the composer
                // is skipping; for example, flags 0x10 skip and 0x11 do not.
                if (((intValue & 0x11) != 16 ? true : isFalse) || !host.getSkipping()) {
                    Modifier fullWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);

                    // The measure policy is remembered with top alignments and is written into the
                    // layout node created below.
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(
                            AlignmentCompanion.TOP, AlignmentConstants.verticalTop, host, 6);

                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts because the updater calls after it store them in the node.
                    int hash = host.getCompoundKeyHash();
                    CompositionLocalMap density = host.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifierKt.materializeModifier(host, fullWidth);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> uiNode = ComposeUiNode.Companion.getConstructor();

                    // Emitting a node needs an applier, and without one the call fails here before
                    // anything is emitted.
                    if (host.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    host.startReusableNode();

                    // While inserting, a new layout node is built from the constructor; on
                    // recomposition the existing node is reused.
                    if (host.getInserting()) {
                        host.createNode(uiNode);
                    } else {
                        host.useNode();
                    }

                    // These node writes must stay between startReusableNode and endNode.
                    ComposeUpdater.set(host, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(host, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(host, hash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(host, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(host, combinedModifier, ComposeNodeOps.SetModifier);

                    TextDefaults defaults = TextDefaults.styles;
                    TextStyle headerStyle = defaults.title;
                    // The title text uses the title style and the small padding, and the 1 passed
                    // as the max-lines argument keeps it on one line.
                    TextComposables.text(text, null, 0L, WorkSupport.createSmallPadding(host), 0L, null, 0L, null,
                            0L, 1, false, 1, 0, headerStyle, host, 0, 24960, 110582);

                    // Each branch opens its own startReplaceGroup key and closes it with endReplaceGroup.
                    if (enabled) {
                        host.startReplaceGroup(-347705360);
                        Modifier subModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // When enabled, a full-width string resource is shown as the subtitle in
                        // the body style.
                        String subText = StringResources_androidKt.stringResource(2132020065, host, 0);
                        TextStyle subStyle = defaults.body;
                        TextComposables.text(subText, subModifier, 0L, WorkSupport.createLargePadding(host), 0L,
                                null, 0L, TextAligns.of(3), 0L, 1, false, 1, 0, subStyle, host, 48, 24960, 109556);
                        host.endReplaceGroup();
                    } else {
                        host.startReplaceGroup(-347253535);
                        // Otherwise the formatted value is shown as an annotated unit label built
                        // with the factor 0.42857143 and drawn in the label style.
                        AnnotatedString annotated = SectionHeaderComposables.buildUnitLabel(formatted, 0.42857143F);
                        TextStyle smallStyle = defaults.label;
                        TextComposables.annotatedText(annotated, null, 0L, WorkSupport.createLargePadding(host), 0L, 0L, null, 0L,
                                1, false, 1, 0, null, null, smallStyle, host, 0, 24960, 241654);
                        host.endReplaceGroup();
                    }

                    // Closes the node opened by startReusableNode, so the two text calls above are
                    // emitted as its children.
                    host.endNode();
                } else {
                    host.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // This body returns a Modifier, not Unit. arg3 is only unboxed and is otherwise
            // unused.
            default: {
                final ScrollerState scroller = (ScrollerState) firstArgValue;
                StateValue orientationFlow = scroller.orientationState;
                final Action action = (Action) secondArgValue;
                Modifier modifier = (Modifier) arg1;
                Composer host = (Composer) arg2;
                ((Integer) arg3).getClass();

                // Opened here and closed just before the return, so every remembered slot below is
                // keyed inside this group.
                host.startReplaceGroup(-2137546592);

                boolean isRtl = host.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                Orientation orientation = (Orientation) orientationFlow.getValue();
                // False only when the orientation is not Vertical and the layout is Rtl; for
                // example, Horizontal in Rtl gives false, and Horizontal in Ltr gives true.
                final boolean isVertical = orientation == Orientation.Vertical || !isRtl;
                boolean scrollerChanged = host.changed(scroller);
                Object value = host.rememberedValue();
                // The scroller callback is recreated when the scroller changed, or on the first
                // composition.
                if (scrollerChanged || value == emptyMarker) {
                    value = new DispatchFunction1(scroller, (byte) 28);
                    host.updateRememberedValue(value);
                }

                // rememberUpdatedState keeps the latest callback in a State, so the object created
                // once below still reads the current callback.
                State stateValue = SnapshotStateKt.rememberUpdatedState((Function1) value, host, 0);
                Object stateFlow = host.rememberedValue();
                // Unlike the other slots this one is never rebuilt once written, because it reads
                // the callback through stateValue instead of capturing it.
                if (stateFlow == emptyMarker) {
                    StateLambda source = new StateLambda(stateValue, (byte) 5);
                    DerivedDownloadState derivedFlow = new DerivedDownloadState(source);
                    host.updateRememberedValue(derivedFlow);
                    stateFlow = derivedFlow;
                }

                final DownloadState downloadState = (DownloadState) stateFlow;
                // Non-short-circuit | again, so both changed calls record their inputs and the
                // factory is rebuilt when either one changed.
                boolean downloadChanged = host.changed(downloadState) | host.changed(scroller);
                Object factoryValue = host.rememberedValue();
                if (downloadChanged || factoryValue == emptyMarker) {
                    factoryValue = new ScrollerFactory(downloadState, scroller);
                    host.updateRememberedValue(factoryValue);
                }

                ScrollerFactory factory = (ScrollerFactory) factoryValue;
                Orientation currentOrientation = (Orientation) orientationFlow.getValue();
                // Enabled and a scroller position not exactly 0.0 are both required; for example,
                // enabled true with position 0.0 gives false.
                boolean isEnabled = enabled && scroller.position.get() != 0.0F;
                Modifier resultModifier = DownloadUtils.withDownloadState(Modifier.Companion,
                        factory, currentOrientation, isEnabled, isVertical, action);

                host.endReplaceGroup();
                return resultModifier;
            }
        }
    }

    /**
     * Overload that takes enabled first and secondArg typed as ComposeLabelState; it sets the same
     * four fields as the first constructor.
     */
    public ComposeLambda9(boolean enabled, Object firstArg, ComposeLabelState secondArg, byte caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
