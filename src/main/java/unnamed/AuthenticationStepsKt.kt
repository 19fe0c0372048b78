/*
 * Builds the screens of a two-step sign-in sheet in Jetpack Compose: an email step and a password
 * step, with a title header, a top bar, an icon and social sign-in buttons. Each function records
 * its own restart group, derives a change bitmask from its parameters, and skips its body when
 * nothing changed and the composer allows skipping. Every user gesture is wrapped in a remembered
 * lambda that passes an action to the caller's `onAction` or `onBack` callback, so no function
 * changes state itself. `PasswordStep` builds the outer layout and places `AuthenticationTopBar`
 * and the body, while the field functions read `ComposeSheetHolder` for values, errors and loading
 * state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents.Feature
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier

// Loading this file class also binds the feature tag.
@JvmField
val authenticationStepsFlag: Int = 0.also { ComposeSupport.bindFeature(Feature.None, "ski") }

/**
 * Draws the step icon, an animated title whose string resource depends on the step, and content
 * that appears only on the email step. Tapping the title calls `onBack` through a remembered
 * callback.
 */
fun TitleHeader(header: StepHeader, step: ComposeSheetState, onBack: () -> Unit, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(-1564131953)
    // Each parameter has its own bit slot: 2, 16 or 128 means unchanged, and 4, 32 or 256 means
    // changed. For `step`, only its ordinal is compared, so two values with the same ordinal count
    // as equal.
    val dirty = changed or (if (ui.changedInstance(header)) 4 else 2) or (if (ui.changed(step.ordinal)) 32 else 16) or (if (ui.changedInstance(onBack)) 256 else 128)
    // 0x93 keeps bit 0 and the "unchanged" bit of each slot. The result equals 146 (2+16+128) only
    // when all three parameters are unchanged and the force bit is clear. Example: if `header`
    // changed, dirty holds 4 instead of 2, the masked value becomes 144, and the body runs.
    if ((dirty and 0x93) != 146 || !ui.skipping) {
        StepIcon(header.icon, ui, 0)
        var backCallback = ui.rememberedValue()
        val empty = Composer.Empty
        // 0x380 isolates the `onBack` slot, so the callback is rebuilt only when `onBack` is a new
        // instance (256) or the slot is still empty on the first composition.
        if ((dirty and 0x380) == 256 || backCallback === empty) {
            backCallback = CallbackLambda(onBack, 3)
            ui.updateRememberedValue(backCallback)
        }
        val onTitleAction = backCallback as () -> Unit
        val gesture = WrapperLambda(onTitleAction, 2)
        // The title modifier gets the back callback, wrapped as a gesture handler, so a gesture on
        // the title goes back.
        val titleModifier = Style.onTitleGesture(UiModifierRoot.instance, gesture)
        // Ordinal 0 takes the header's own title. Ordinals 1 and 2 use fixed string resources, and
        // any other ordinal throws NoWhenBranchMatchedException.
        val titleRes = when (step.ordinal) {
            0 -> header.titleRes
            1 -> 2132019849
            2 -> 2132017234
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        // The title transition spec does not depend on any parameter, so it is created on the
        // first composition and reused from the slot after that.
        var titleTransition = ui.rememberedValue()
        if (titleTransition === empty) {
            titleTransition = TransitionSpecLambda(10)
            ui.updateRememberedValue(titleTransition)
        }
        // The animated content is keyed by the resource id, so a change of step animates between
        // titles only when the resolved id differs.
        Animations.animatedContent(titleRes, titleModifier, titleTransition as (Any?) -> Any?, null, "AuthenticationTitle", null, Style.titleText, ui, 1597824, 40)
        // The content shows only while `step` is `EnterEmail`. It enters with fade plus expand and
        // leaves with fade plus shrink, so its space collapses on the password step.
        VisibilityAnimations.visibility(
            step == ComposeSheetState.EnterEmail,
            null,
            Transitions.fadeIn(null, 3).combine(Transitions.expand()),
            Transitions.fadeOut(null, 3).combine(Transitions.shrink()),
            null,
            ComposeSupport.rememberLambda(608834487, true, TitleIconLambda(header, 0), ui),
            ui,
            200064,
            18
        )
    } else {
        // When skipped, the group's previous output is kept unchanged.
        ui.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own. The lambda stores the
    // original arguments and `changed` so a later recomposition can call this function again with
    // the same inputs.
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(RestartLambda(header, step, onBack, changed, 4))
    }
}

/**
 * Draws the email step: the email field, an animated area keyed by the current step, and the
 * primary continue button. Every input routes through `onAction` with a different lambda variant.
 */
fun AuthenticationStepFields(holder: ComposeSheetHolder, onAction: (Any?) -> Unit, scope: Container, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(-543084791)
    val dirty = changed or (if (ui.changedInstance(holder)) 4 else 2) or (if (ui.changedInstance(onAction)) 32 else 16) or (if (ui.changed(scope)) 256 else 128)
    if ((dirty and 0x93) != 146 || !ui.skipping) {
        val root = UiModifierRoot.instance
        val fieldBase = FocusModifiers.withFocusHandle(root.fillMaxWidth(1.0F), scope)
        val clickable = holder.emailClickable
        val loading = holder.loadingAction
        val empty = Composer.Empty
        val clickModifier: Modifier
        // The email field is clickable only when the holder allows it. The click lambda is rebuilt
        // only when `onAction` changed (32) or the slot is empty.
        if (clickable) {
            ui.startReplaceGroup(103126650)
            var onEdit = ui.rememberedValue()
            if ((dirty and 0x70) == 32 || onEdit === empty) {
                onEdit = DispatchLambda(onAction, 4)
                ui.updateRememberedValue(onEdit)
            }
            val editEmail = onEdit as () -> Unit
            clickModifier = ClickModifiers.clickable(root, editEmail, ClickLambda(editEmail, 0))
            ui.endReplaceGroup()
        } else {
            // The empty replace group in this branch keeps the group structure in both branches,
            // so switching `emailClickable` replaces one group instead of shifting later
            // remembered slots.
            ui.startReplaceGroup(103225385)
            ui.endReplaceGroup()
            clickModifier = root
        }
        val emailModifier = fieldBase.then(clickModifier)
        val emailState = holder.emailState
        // Any non-null `loadingAction` disables the email field, whichever action is loading.
        val enabled = loading == null
        val actionDirty = dirty and 0x70
        var onNext = ui.rememberedValue()
        // `actionDirty == 32` means `onAction` is a new instance. Every remembered lambda below is
        // rebuilt in that case, so none of them keeps calling a stale callback.
        if (actionDirty == 32 || onNext === empty) {
            onNext = DispatchValueLambda(onAction, 3)
            ui.updateRememberedValue(onNext)
        }
        // Only the second handler slot of `KeyActions` is filled, with the "next" dispatch. The
        // other slots are null.
        val keyActions = KeyActions(null, onNext as (Any?) -> Unit, null, 61)
        val error = holder.emailError
        var onEmailChange = ui.rememberedValue()
        if (actionDirty == 32 || onEmailChange === empty) {
            onEmailChange = DispatchValueLambda(onAction, 4)
            ui.updateRememberedValue(onEmailChange)
        }
        // Text changes go through their own dispatch lambda, and the field shows `emailError`
        // under the same enabled rule as above.
        Widgets.emailField(emailState, onEmailChange as (Any?) -> Unit, emailModifier, enabled, 2, keyActions, error, ui, 24576)
        val step = holder.step
        var transition = ui.rememberedValue()
        if (transition === empty) {
            transition = TransitionSpecLambda(9)
            ui.updateRememberedValue(transition)
        }
        // Content is keyed by `holder.step`, so changing the step animates the area built by
        // `StepFieldsLambda`.
        Animations.animatedContent(step, null, transition as (Any?) -> Any?, null, "AuthenticationStepFields", null,
            ComposeSupport.rememberLambda(1925028102, true, StepFieldsLambda(holder, onAction, 0), ui), ui, 1597824, 42)
        // The continue button has 8dp of top padding and fills the width.
        val buttonModifier = Paddings.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13).fillMaxWidth(1.0F)
        val continueEnabled = holder.continueEnabled
        // The button's spinner shows only when the loading action equals `VersionMarker.instance`.
        // Other loading actions leave it idle, and `continueEnabled` alone decides whether it is
        // enabled.
        val continueLoading = loading == VersionMarker.instance
        var onContinue = ui.rememberedValue()
        if (actionDirty == 32 || onContinue === empty) {
            onContinue = DispatchLambda(onAction, 5)
            ui.updateRememberedValue(onContinue)
        }
        // A tap on continue dispatches through its own remembered lambda. The label comes from the
        // holder through `ButtonLabelLambda`.
        Buttons.primary(onContinue as () -> Unit, buttonModifier, continueEnabled, continueLoading,
            ComposeSupport.rememberLambda(1732299630, true, ButtonLabelLambda(holder, 0), ui), ui, 24624, 0)
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(StepRestartLambda(holder, onAction, scope, changed, 0))
    }
}

/**
 * Builds the full-screen layout for both steps. A gradient box holds a column with the top bar and
 * a weighted body area that cross-fades between the email and password content and reacts to the
 * on-screen keyboard.
 */
fun PasswordStep(holder: ComposeSheetHolder, onAction: (Any?) -> Unit, scope: Container, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(1483201225)
    val applier = ui.applier
    // `scope` is not added to the dirty bits here, so the skip test below depends on `holder` and
    // `onAction` only.
    val dirty = changed or (if (ui.changedInstance(holder)) 4 else 2) or (if (ui.changedInstance(onAction)) 32 else 16)
    if ((dirty and 0x93) != 146 || !ui.skipping) {
        val root = UiModifierRoot.instance
        val fullSize = root.fillMaxSize(1.0F)
        // The gradient starts at the theme's `gradientTop` color at offset 0 and becomes the
        // surface color at 0.35. The rest of the screen stays that surface color.
        val topColor = (if (ThemeUtils.isDarkTheme(ui)) AppColorSchemes.dark else AppColorSchemes.light).gradientTop
        val topStop = Pair(0.0F, ColorValue(topColor))
        val bottomScheme = if (ThemeUtils.isDarkTheme(ui)) AppColorSchemes.dark else AppColorSchemes.light
        val stops = arrayOf(topStop, Pair(0.35F, ColorValue(bottomScheme.surface)))
        val background = Backgrounds.withBrush(fullSize, Brushes.gradientOf(stops))
        val boxPolicy = maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false)
        val keyHash = ui.compoundKeyHash.hashCode()
        val locals = ui.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(ui, background)
        val factory = ComposeNodeOps.Constructor
        // Emits a layout node: applier check, node creation or reuse, then property updates.
        if (applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        // Nodes nest in the order they start: this box holds the column started below, and the two
        // `endNode` calls at the end close them in reverse order.
        ui.startNode()
        if (ui.inserting) {
            ui.createNode(factory)
        } else {
            ui.useNode()
        }
        val setPolicy = ComposeNodeOps.SetMeasurePolicy
        ComposeUpdater.set(ui, boxPolicy, setPolicy)
        val setLocals = ComposeNodeOps.SetResolvedCompositionLocals
        ComposeUpdater.set(ui, locals, setLocals)
        val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
        ComposeUpdater.set(ui, keyHash, setKeyHash)
        val onAttach = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
        ComposeUpdater.reconcile(ui, onAttach)
        val setModifier = ComposeNodeOps.SetModifier
        ComposeUpdater.set(ui, boxModifier, setModifier)
        val insetViews = InsetsRegistry.viewHolders
        val ime = BitmapUtils.insets(ui).imeInsets
        val densityKey = LocalKeys.density
        ui.consume(densityKey)
        // The keyboard counts as visible when its bottom inset is above zero, as read at this
        // composition.
        val imeVisible = ime.currentValue().bottom > 0
        val density = ui.consume(densityKey) as androidx.compose.ui.unit.Density
        val bars = BitmapUtils.insets(ui).barInsets
        val nav = BitmapUtils.insets(ui).navInsets
        val imeNow = BitmapUtils.insets(ui).imeInsets
        // The offset provider depends on density and on the bar, navigation and keyboard insets. A
        // change to any of them rebuilds it, so the body never reads outdated insets.
        val insetsChanged = ui.changed(density) or ui.changed(bars) or ui.changed(nav) or ui.changed(imeNow)
        var offsetProvider = ui.rememberedValue()
        val empty = Composer.Empty
        if (insetsChanged || offsetProvider === empty) {
            offsetProvider = InsetsLambda(nav, density, imeNow, bars, 0)
            ui.updateRememberedValue(offsetProvider)
        }
        val imeOffset = offsetProvider as () -> Any?
        val onEmailStep = holder.step == ComposeSheetState.EnterEmail
        // Back navigation, system back included, is enabled only away from the email step.
        val canGoBack = !onEmailStep
        BackGesture.enable(canGoBack, ui, 0)
        // Progress animates toward 0 on the email step and toward 1 otherwise, and it drives both
        // alphas below.
        val progress = FloatAnimations.animate(if (onEmailStep) 0.0F else 1.0F, null, "PasswordStepProgress", ui, 3072, 22)
        // Both alphas are clamped to at least 0.0001, so neither layer reaches exactly zero.
        // Example: progress 0.3 gives email 0.7 and password 0.3, and progress 1 gives email
        // 0.0001.
        val emailAlpha = maxOf(1.0F - (progress.value as Number).toFloat(), 0.0001F)
        val passwordAlpha = maxOf((progress.value as Number).toFloat(), 0.0001F)
        // The column is padded for both the navigation bar and the status bar, so the top bar and
        // body stay clear of system bars.
        val columnModifier = InsetsPadding.statusBarPadding(InsetsPadding.navigationBarPadding(root.fillMaxSize(1.0F)))
        val columnPolicy = ColumnPolicies.column(Arrangements.top, AlignmentConstants.start, ui, 0)
        val columnKeyHash = ui.compoundKeyHash.hashCode()
        val columnLocals = ui.currentCompositionLocalMap
        val materializedColumn = ModifierMaterializer.materialize(ui, columnModifier)
        if (applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        ui.startNode()
        if (ui.inserting) {
            ui.createNode(factory)
        } else {
            ui.useNode()
        }
        ComposeUpdater.set(ui, columnPolicy, setPolicy)
        ComposeUpdater.set(ui, columnLocals, setLocals)
        NodeKeys.setKeyHash(columnKeyHash, ui, setKeyHash, ui, onAttach)
        ComposeUpdater.set(ui, materializedColumn, setModifier)
        val actionDirty = dirty and 0x70
        var onBackPressed = ui.rememberedValue()
        if (actionDirty == 32 || onBackPressed === empty) {
            onBackPressed = DispatchLambda(onAction, 10)
            ui.updateRememberedValue(onBackPressed)
        }
        val backClick = onBackPressed as () -> Unit
        var onTrailing = ui.rememberedValue()
        if (actionDirty == 32 || onTrailing === empty) {
            onTrailing = DispatchLambda(onAction, 11)
            ui.updateRememberedValue(onTrailing)
        }
        // The top bar shows back only when going back is allowed. Its back and trailing taps
        // dispatch separate actions.
        AuthenticationTopBar(canGoBack, backClick, onTrailing as () -> Unit, null, ui, 0)
        // The body takes all the height left after the top bar. It gets the keyboard state, the
        // offset provider and both alphas to lay out and fade the two steps.
        ComposeSupport.box(
            WeightModifier(1.0F, true).fillMaxWidth(1.0F),
            null,
            false,
            ComposeSupport.rememberLambda(245889563, true, AuthenticationBodyLambda(imeVisible, imeOffset, holder, emailAlpha, onAction, scope, passwordAlpha), ui),
            ui,
            3072,
            6
        )
        // The first call closes the column and the second closes the gradient box.
        ui.endNode()
        ui.endNode()
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(StepRestartLambda(holder, onAction, scope, changed, 1))
    }
}

/**
 * Draws the password input with a remembered focus handle, a saved value, and a launched effect
 * tied to that focus. It also wires up text change, the keyboard action and visibility toggling.
 */
fun EmailInputField(holder: ComposeSheetHolder, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(1184150949)
    val dirty = (if (ui.changedInstance(holder)) 4 else 2) or changed or (if (ui.changedInstance(onAction)) 32 else 16)
    // Two parameters: 0x13 keeps the force bit plus both "unchanged" bits, and 18 (2+16) means
    // neither changed.
    if ((dirty and 0x13) != 18 || !ui.skipping) {
        var focusHolder = ui.rememberedValue()
        val empty = Composer.Empty
        // The focus handle is created once and shared by the effect and the field modifier, so the
        // effect acts on the same focus target that the field uses.
        if (focusHolder === empty) {
            focusHolder = Container()
            ui.updateRememberedValue(focusHolder)
        }
        val focus = focusHolder as Container
        val saveKeys = arrayOf<Any>()
        var savedFactory = ui.rememberedValue()
        if (savedFactory === empty) {
            savedFactory = FactoryLambda(15)
            ui.updateRememberedValue(savedFactory)
        }
        // No keys are given, so the saved value is restored across saved-state restoration and not
        // reset by parameter changes.
        val saved = Saveables.rememberSaved(saveKeys, savedFactory as () -> Any?, ui, 48) as SavedValue
        // The effect lambda is rebuilt when the saved value changes or `holder` changed. A holder
        // slot equal to 4 means it is known to differ, and otherwise the instance is compared.
        val effectChanged = ui.changed(saved) or ((dirty and 0xe) == 4 || ui.changedInstance(holder))
        var effect = ui.rememberedValue()
        if (effectChanged || effect === empty) {
            val launched = EffectLambda(6, null, holder, focus, saved)
            ui.updateRememberedValue(launched)
            effect = launched
        }
        // The launched effect is keyed on the focus handle. Rebuilding the lambda alone does not
        // restart it while that key stays the same.
        Effects.launched(ui, focus, effect as Function2<Any?, Any?, Any?>)
        val fieldModifier = FocusModifiers.withFocusHandle(
            Paddings.padding(UiModifierRoot.instance, 0.0F, 8.0F, 0.0F, 0.0F, 13).fillMaxWidth(1.0F),
            focus
        )
        val passwordState = holder.passwordState
        // As with email, any ongoing loading action disables the password field.
        val enabled = holder.loadingAction == null
        val visible = holder.passwordVisible
        val actionDirty = dirty and 0x70
        var onDone = ui.rememberedValue()
        if (actionDirty == 32 || onDone === empty) {
            onDone = DispatchValueLambda(onAction, 5)
            ui.updateRememberedValue(onDone)
        }
        // Only the first `KeyActions` slot is set here, unlike the email field, which uses the
        // second one.
        val keyActions = KeyActions(onDone as (Any?) -> Unit, null, null, 62)
        val error = holder.passwordError
        var onPasswordChange = ui.rememberedValue()
        if (actionDirty == 32 || onPasswordChange === empty) {
            onPasswordChange = DispatchValueLambda(onAction, 7)
            ui.updateRememberedValue(onPasswordChange)
        }
        var onToggleVisibility = ui.rememberedValue()
        if (actionDirty == 32 || onToggleVisibility === empty) {
            onToggleVisibility = DispatchLambda(onAction, 9)
            ui.updateRememberedValue(onToggleVisibility)
        }
        // The visibility toggle and text changes each use their own dispatch, and
        // `passwordVisible` comes from the holder.
        PasswordInput.field(passwordState, onPasswordChange as (Any?) -> Unit, visible, onToggleVisibility as () -> Unit, fieldModifier, enabled, keyActions, error, ui, 0)
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(FieldRestartLambda(holder, onAction, changed, 2))
    }
}

/**
 * Draws a horizontally centered column with the password field and a text button under it. The
 * button is disabled while any action is loading.
 */
fun FormContent(holder: ComposeSheetHolder, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(-137179101)
    val dirty = (if (ui.changedInstance(holder)) 4 else 2) or changed or (if (ui.changedInstance(onAction)) 32 else 16)
    if ((dirty and 0x13) != 18 || !ui.skipping) {
        val columnPolicy = ColumnPolicies.column(Arrangements.top, AlignmentConstants.centerHorizontally, ui, 48)
        val keyHash = ui.compoundKeyHash.hashCode()
        val locals = ui.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(ui, UiModifierRoot.instance)
        val factory = ComposeNodeOps.Constructor
        if (ui.applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        ui.startNode()
        if (ui.inserting) {
            ui.createNode(factory)
        } else {
            ui.useNode()
        }
        ComposeUpdater.set(ui, columnPolicy, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(ui, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        ComposeUpdater.set(ui, keyHash, ComposeNodeOps.SetCompositeKeyHash)
        ComposeUpdater.reconcile(ui, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
        ComposeUpdater.set(ui, materialized, ComposeNodeOps.SetModifier)
        val actionDirty = dirty and 0x70
        // Passes the already-known change bits for `holder` (0xe) and `onAction` (0x70), so the
        // child can test whether it can skip without comparing again.
        EmailInputField(holder, onAction, ui, (dirty and 0xe) or 8 or actionDirty)
        var onTextAction = ui.rememberedValue()
        if (actionDirty == 32 || onTextAction === Composer.Empty) {
            onTextAction = DispatchLambda(onAction, 8)
            ui.updateRememberedValue(onTextAction)
        }
        // The button's label comes from the holder through `ButtonLabelLambda`, and a tap
        // dispatches its own action.
        UiKit.textButton(onTextAction as () -> Unit, null, holder.loadingAction == null, null, null, null,
            ComposeSupport.rememberLambda(-1745218794, true, ButtonLabelLambda(holder, 1), ui), ui, 805306368, 506)
        ui.endNode()
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(FieldRestartLambda(holder, onAction, changed, 1))
    }
}

/**
 * Draws a labelled divider with 24dp of space above and below it, then the Google and Facebook
 * sign-in buttons, each dispatching its own action.
 */
fun SocialLoginButtons(holder: ComposeSheetHolder, onAction: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(933156868)
    // Unlike the other field functions, the caller's `modifier` is part of the change check and is
    // applied to the column.
    val dirty = changed or (if (ui.changedInstance(holder)) 4 else 2) or (if (ui.changedInstance(onAction)) 32 else 16) or (if (ui.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) != 146 || !ui.skipping) {
        val columnPolicy = ColumnPolicies.column(Arrangements.top, AlignmentConstants.start, ui, 0)
        val keyHash = ui.compoundKeyHash.hashCode()
        val locals = ui.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(ui, modifier)
        val factory = ComposeNodeOps.Constructor
        if (ui.applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        ui.startNode()
        if (ui.inserting) {
            ui.createNode(factory)
        } else {
            ui.useNode()
        }
        ComposeUpdater.set(ui, columnPolicy, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(ui, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        ComposeUpdater.set(ui, keyHash, ComposeNodeOps.SetCompositeKeyHash)
        ComposeUpdater.reconcile(ui, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
        ComposeUpdater.set(ui, materialized, ComposeNodeOps.SetModifier)
        val root = UiModifierRoot.instance
        Spacers.space(ui, root.height(24.0F.dp))
        DividerText.show(0, ui, null, BitmapUtils.string(2132018251, ui))
        Spacers.space(ui, root.height(24.0F.dp))
        val googleLabel = BitmapUtils.string(2132017231, ui)
        val actionDirty = dirty and 0x70
        var onGoogle = ui.rememberedValue()
        val empty = Composer.Empty
        if (actionDirty == 32 || onGoogle === empty) {
            onGoogle = DispatchLambda(onAction, 6)
            ui.updateRememberedValue(onGoogle)
        }
        val googleClick = onGoogle as () -> Unit
        val loading = holder.loadingAction
        val enabled = loading == null
        // All social buttons turn off while any action loads. This one shows loading only when the
        // loading action equals `SocialLoading(Google)`, so that match depends on how that type
        // defines equality.
        SocialButtons.button(2131231237, googleLabel, googleClick, null, enabled, loading == SocialLoading(SocialProvider.Google), ui, 0, 8)
        val facebookModifier = Paddings.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13)
        val facebookLabel = BitmapUtils.string(2132017230, ui)
        val facebookEnabled = holder.loadingAction == null
        val facebookLoading = loading == SocialLoading(SocialProvider.Facebook)
        var onFacebook = ui.rememberedValue()
        if (actionDirty == 32 || onFacebook === empty) {
            onFacebook = DispatchLambda(onAction, 7)
            ui.updateRememberedValue(onFacebook)
        }
        // The Facebook button has 8dp of top padding and shows loading only for
        // `SocialLoading(Facebook)`.
        SocialButtons.button(2131231214, facebookLabel, onFacebook as () -> Unit, facebookModifier, facebookEnabled, facebookLoading, ui, 3072, 0)
        ui.endNode()
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(RestartLambda(holder, onAction, modifier, changed, 3))
    }
}

/**
 * Draws a column with the password field and an option row below it. The row's checked state comes
 * from the holder, and changes go back through `onAction`.
 */
fun ToggleOption(holder: ComposeSheetHolder, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(1360454159)
    val dirty = (if (ui.changedInstance(holder)) 4 else 2) or changed or (if (ui.changedInstance(onAction)) 32 else 16)
    if ((dirty and 0x13) != 18 || !ui.skipping) {
        val columnPolicy = ColumnPolicies.column(Arrangements.top, AlignmentConstants.start, ui, 0)
        val keyHash = ui.compoundKeyHash.hashCode()
        val locals = ui.currentCompositionLocalMap
        val root = UiModifierRoot.instance
        val materialized = ModifierMaterializer.materialize(ui, root)
        val factory = ComposeNodeOps.Constructor
        if (ui.applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        ui.startNode()
        if (ui.inserting) {
            ui.createNode(factory)
        } else {
            ui.useNode()
        }
        ComposeUpdater.set(ui, columnPolicy, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(ui, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        ComposeUpdater.set(ui, keyHash, ComposeNodeOps.SetCompositeKeyHash)
        ComposeUpdater.reconcile(ui, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
        ComposeUpdater.set(ui, materialized, ComposeNodeOps.SetModifier)
        val actionDirty = dirty and 0x70
        // Same forwarding of change bits as in `FormContent`, so the shared field skips under the
        // same conditions in both layouts.
        EmailInputField(holder, onAction, ui, (dirty and 0xe) or 8 or actionDirty)
        val optionModifier = Paddings.paddingSymmetric(root, 0.0F, 16.0F, 1)
        val checked = holder.optionChecked
        var onCheckedChange = ui.rememberedValue()
        if (actionDirty == 32 || onCheckedChange === Composer.Empty) {
            onCheckedChange = DispatchValueLambda(onAction, 6)
            ui.updateRememberedValue(onCheckedChange)
        }
        // The row has symmetric padding and dispatches a new checked value through its own lambda.
        OptionRow.show(384, ui, optionModifier, onCheckedChange as (Any?) -> Unit, checked)
        ui.endNode()
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(FieldRestartLambda(holder, onAction, changed, 0))
    }
}

/**
 * Draws the header icon as a rounded 64dp box. A `ResourceIcon` becomes a clipped image, and a
 * `VectorIcon` becomes a tinted icon on a colored container with a circular badge at its bottom
 * end.
 */
fun StepIcon(icon: StepIconSource, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(1115861081)
    val applier = ui.applier
    val dirty = changed or (if (ui.changed(icon)) 4 else 2)
    // A single parameter: bits 0–1 equal 2 only when `icon` is unchanged and no recomposition is
    // forced.
    if ((dirty and 3) != 2 || !ui.skipping) {
        val shape = CornerShapes.rounded(16.0F)
        val isResource = icon is ResourceIcon
        val root = UiModifierRoot.instance
        // The two icon kinds use different replace groups, so changing the kind of icon discards
        // the previous subtree instead of reusing it.
        if (isResource) {
            ui.startReplaceGroup(-429252401)
            val imageModifier = ClipModifiers.clip(root.size(64.0F.dp), shape)
            Widgets.image(PainterLoader.painter((icon as ResourceIcon).imageRes, ui, 0), null, imageModifier, null, null, 0.0F, null, ui, 56, 120)
            ui.endReplaceGroup()
        } else {
            // Any icon that is neither `ResourceIcon` nor `VectorIcon` ends here with an
            // exception.
            if (icon !is VectorIcon) {
                throw GroupHelpers.unexpectedBranch(ui, -1399320534, false)
            }
            ui.startReplaceGroup(-1399310558)
            val outerModifier = root.size(64.0F.dp)
            val outerPolicy = maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false)
            val outerKeyHash = ui.compoundKeyHash.hashCode()
            val outerLocals = ui.currentCompositionLocalMap
            val outerMaterialized = ModifierMaterializer.materialize(ui, outerModifier)
            val factory = ComposeNodeOps.Constructor
            if (applier == null) {
                throw IllegalStateException("Invalid applier")
            }
            ui.startNode()
            if (ui.inserting) {
                ui.createNode(factory)
            } else {
                ui.useNode()
            }
            val setPolicy = ComposeNodeOps.SetMeasurePolicy
            ComposeUpdater.set(ui, outerPolicy, setPolicy)
            val setLocals = ComposeNodeOps.SetResolvedCompositionLocals
            ComposeUpdater.set(ui, outerLocals, setLocals)
            val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
            ComposeUpdater.set(ui, outerKeyHash, setKeyHash)
            val onAttach = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
            ComposeUpdater.reconcile(ui, onAttach)
            val setModifier = ComposeNodeOps.SetModifier
            ComposeUpdater.set(ui, outerMaterialized, setModifier)
            val boxScope = BoxScopeInstance
            // The container fills the 64dp outer box and uses the same 16dp rounded shape as the
            // image branch.
            val iconBoxModifier = Backgrounds.withColor(
                with(boxScope) { root.matchParentSize() },
                (if (ThemeUtils.isDarkTheme(ui)) AppColorSchemes.dark else AppColorSchemes.light).iconContainer,
                shape
            )
            val center = AlignmentConstants.center
            val iconBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
            val iconBoxKeyHash = ui.compoundKeyHash.hashCode()
            val iconBoxLocals = ui.currentCompositionLocalMap
            val iconBoxMaterialized = ModifierMaterializer.materialize(ui, iconBoxModifier)
            if (applier == null) {
                throw IllegalStateException("Invalid applier")
            }
            ui.startNode()
            if (ui.inserting) {
                ui.createNode(factory)
            } else {
                ui.useNode()
            }
            ComposeUpdater.set(ui, iconBoxPolicy, setPolicy)
            ComposeUpdater.set(ui, iconBoxLocals, setLocals)
            NodeKeys.setKeyHash(iconBoxKeyHash, ui, setKeyHash, ui, onAttach)
            ComposeUpdater.set(ui, iconBoxMaterialized, setModifier)
            val vectorIcon = icon as VectorIcon
            // The size of the inner icon comes from the `VectorIcon`, and the container stays
            // 64dp.
            val iconModifier = root.size(vectorIcon.size.dp)
            IconViews.painterIcon(
                PainterLoader.painter(vectorIcon.iconRes, ui, 0),
                null,
                iconModifier,
                (if (ThemeUtils.isDarkTheme(ui)) AppColorSchemes.dark else AppColorSchemes.light).tint,
                ui,
                56,
                0
            )
            ui.endNode()
            // The badge is aligned to the bottom end of the box and offset by 6dp on each axis, so
            // it overhangs the corner. It is 26dp across.
            val badgeModifier = UiKit.offset(with(boxScope) { root.align(AlignmentConstants.bottomEnd) }, 6.0F, 6.0F).size(26.0F.dp)
            val badgeColor = (if (ThemeUtils.isDarkTheme(ui)) AppColorSchemes.dark else AppColorSchemes.light).surface
            val circle = CornerShapes.circle
            // Layers: a surface-colored circle, 2dp of padding, then a tint-colored circle. The
            // result is a ring of surface color around the tinted badge, which holds a 14dp icon.
            val badgeBackground = Backgrounds.withColor(
                Paddings.paddingAll(Backgrounds.withColor(badgeModifier, badgeColor, circle), 2.0F),
                (if (ThemeUtils.isDarkTheme(ui)) AppColorSchemes.dark else AppColorSchemes.light).tint,
                circle
            )
            val badgePolicy = maybeCachedBoxMeasurePolicy(center, false)
            val badgeKeyHash = ui.compoundKeyHash.hashCode()
            val badgeLocals = ui.currentCompositionLocalMap
            val badgeMaterialized = ModifierMaterializer.materialize(ui, badgeBackground)
            if (applier == null) {
                throw IllegalStateException("Invalid applier")
            }
            ui.startNode()
            if (ui.inserting) {
                ui.createNode(factory)
            } else {
                ui.useNode()
            }
            ComposeUpdater.set(ui, badgePolicy, setPolicy)
            ComposeUpdater.set(ui, badgeLocals, setLocals)
            NodeKeys.setKeyHash(badgeKeyHash, ui, setKeyHash, ui, onAttach)
            ComposeUpdater.set(ui, badgeMaterialized, setModifier)
            val badgeIconModifier = root.size(14.0F.dp)
            IconViews.vectorIcon(vectorIcon.badgeIcon, null, badgeIconModifier, ColorValue.badgeTint, ui, 3504, 0)
            // Closes the badge node, the outer box node and this branch's replace group.
            GroupHelpers.endGroups(ui, true, true, false)
        }
    } else {
        ui.skipToGroupEnd()
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(IconRestartLambda(icon, changed, 7))
    }
}

/**
 * Draws a full-width row with an animated back area at the start, a weighted spacer, and a
 * trailing area that shows only while back is hidden.
 */
fun AuthenticationTopBar(showBack: Boolean, onBack: () -> Unit, onTrailing: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val ui = composer.startRestartGroup(-650030564)
    // OR-ing 0xc00 marks the `modifier` slot as fixed, so only the first three parameters can make
    // the masked value differ from 1170.
    val dirty = changed or (if (ui.changed(showBack)) 4 else 2) or (if (ui.changedInstance(onBack)) 32 else 16) or (if (ui.changedInstance(onTrailing)) 256 else 128) or 0xc00
    val restartModifier: Modifier?
    if ((dirty and 0x493) != 1170 || !ui.skipping) {
        val root = UiModifierRoot.instance
        val rowModifier = Paddings.padding(root.fillMaxWidth(1.0F), 4.0F, 4.0F, 4.0F, 0.0F, 8)
        val vertical = AlignmentConstants.centerVertically
        val rowPolicy = RowPolicies.row(Arrangements.start, vertical, ui, 48)
        val keyHash = ui.compoundKeyHash.hashCode()
        val locals = ui.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(ui, rowModifier)
        val factory = ComposeNodeOps.Constructor
        if (ui.applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        ui.startNode()
        if (ui.inserting) {
            ui.createNode(factory)
        } else {
            ui.useNode()
        }
        ComposeUpdater.set(ui, rowPolicy, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(ui, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        ComposeUpdater.set(ui, keyHash, ComposeNodeOps.SetCompositeKeyHash)
        ComposeUpdater.reconcile(ui, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
        ComposeUpdater.set(ui, materialized, ComposeNodeOps.SetModifier)
        var leadingTransition = ui.rememberedValue()
        if (leadingTransition === Composer.Empty) {
            leadingTransition = TransitionSpecLambda(8)
            ui.updateRememberedValue(leadingTransition)
        }
        val leadingSpec = leadingTransition as (Any?) -> Any?
        val leadingContent = ComposeSupport.rememberLambda(-39324605, true, ContentLambda(onBack, 1), ui)
        val leadingAlignment = AlignmentConstants.centerStart
        val weight = 1.0F
        // The leading content is keyed by `showBack`, so toggling it animates the back area in or
        // out on the start side.
        Animations.animatedContent(showBack, null, leadingSpec, leadingAlignment, "TopBarLeading", null, leadingContent, ui, (dirty and 0xe) or 0x186d80, 34)
        // Weight validation as done by the weight modifier.
        if (!(1.0F > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The weight is fixed at 1, so the check above never throws and the clamp leaves it at 1.
        // The spacer pushes the trailing content to the end of the row.
        Spacers.space(ui, WeightModifier(if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        // The trailing content fades in only while `showBack` is false, so it and the back control
        // swap places.
        VisibilityAnimations.rowVisibility(!showBack, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
            ComposeSupport.rememberLambda(709442648, true, WrapperLambda(onTrailing, 3), ui), ui, 1600518, 18)
        ui.endNode()
        // After a full run the restart lambda receives the root modifier, because the body never
        // reads `modifier`.
        restartModifier = root
    } else {
        ui.skipToGroupEnd()
        // After a skip the incoming `modifier` is passed on unchanged.
        restartModifier = modifier
    }
    val restartScope = ui.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TopBarRestartLambda(showBack, onBack, onTrailing, restartModifier, changed, 0))
    }
}
