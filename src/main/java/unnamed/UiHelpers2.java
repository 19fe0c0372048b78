/*
 * Static helpers for several unrelated layers: friend records mapped between response, model and
 * entity shapes; a RecyclerView binding setup; a periodic push-data work request; Compose
 * providers for night mode, density, view-model scope and overlay locals; and colour, theme and
 * geometry maths. The Compose functions all open a restart group, choose between recomposing and
 * skipping from per-argument change bits, and close the group by handing a restart lambda with
 * their original arguments to the returned scope. ComposeLayoutSelector falls back to
 * RememberSavableState when neither overlay local is present. Shared mutable state is limited to
 * the static LayoutCache.last used by memoizeLayout and the thread-local buffer used by
 * isLightColor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.reteno.core.data.workmanager.PushDataWorker;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.maplibre.android.geometry.LatLng;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;
import androidx.compose.ui.unit.Density;

public abstract class UiHelpers2 implements TypedKeyStore {

    public static TextStyle2 sharedInstance;

    public static final int modeNone = 0;
    public static final int modeLight = 0;
    public static final int modeDark = 0;
    public static final int modeAuto = 0;

    /**
     * Builds a new UserActivityState and leaves the input untouched: its producer flow is wrapped
     * in a ResumableFlow that applies function2, its view and resource hooks are carried over, and
     * the fourth slot is always NodeLambda.coordinatesTransform, whatever the input held there.
     */
    public static final UserActivityState wrapWithFlow(UserActivityState userActivityState, Function2 function2) {
        userActivityState.getClass();
        Object obj = UserActivityState.EMPTY;
        Flow coroutineContext = userActivityState.producer;
        ResumableFlow flowTransform = new ResumableFlow(coroutineContext, function2, (byte) 4);
        ViewHook fragmentNavigationHook = userActivityState.viewHook;
        ResourceHook resourceFetcher = userActivityState.resourceHook;
        NodeLambda applyCoordinatesTransform = NodeLambda.coordinatesTransform;

        return new UserActivityState(flowTransform, fragmentNavigationHook, resourceFetcher, applyCoordinatesTransform);
    }

    /**
     * Null-checks chain and result by calling getClass on them, so a null in either throws before
     * onSuccess is reached, then passes result straight to the callback.
     */
    public static void completeWithResult(ResultCallback6 factoryBuilder, Map chain, String result) {
        chain.getClass();
        result.getClass();

        factoryBuilder.onSuccess(result);
    }

    /**
     * Delegates to Duration2.create with j as the first argument and zero as the second.
     */
    public static final Instant ofLongPixels(long j) {
        Instant instant2 = Instant.origin;
        return Duration2.create(j, 0L);
    }

    /**
     * Runs function1 against a fresh RecyclerBinding so the caller can fill in the data source,
     * empty view and view bindings, then validates that configuration and wires an adapter and
     * attach/detach callbacks to the RecyclerView.
     */
    public static final void bindRecyclerView(RecyclerView recyclerView, Function1 function1) {
        RecyclerBinding binding = new RecyclerBinding(recyclerView);
        function1.invoke(binding);
        // Applied after the configuration lambda, so a layout manager set inside function1 is kept
        // and only an unset one becomes a vertical LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            Context context = recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // A data source is required; without one the else branch reports an illegal state and no
        // adapter is installed.
        ListDataSource dataSource = binding.dataSource;
        if (dataSource != null) {
            View view = binding.emptyView;
            RecyclerView.Adapter adapter = new BindingListAdapter();
            PermissionContext builder = binding.bindings;
            Map map = (LinkedHashMap) builder.viewTypes;
            LinkedHashMap binders = (LinkedHashMap) builder.binders;
            // The three bindings maps must agree: at least one binder, and layoutIds, viewTypes
            // and binders all the same size. For example, two view types with only one layout id
            // fail the second check.
            if (binders.isEmpty()) {
                AlignmentBias.throwIllegalStateMessage("No bindings defined.");
                return;
            }
            if (((LinkedHashMap) builder.layoutIds).size() != map.size()) {
                AlignmentBias.throwIllegalStateMessage("Check failed.");
                return;
            }
            if (binders.size() != map.size()) {
                AlignmentBias.throwIllegalStateMessage("Check failed.");
                return;
            }
            dataSource.getClass();
            ListBindingHolder trackStore = new ListBindingHolder();
            trackStore.holder = view;
            trackStore.context = adapter;
            trackStore.state = dataSource;
            trackStore.store = builder;
            Iterable iterable = (Iterable) binders.values();
            boolean isCollection = iterable instanceof Collection;
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (KeyedBinding keyedBinding : (Iterable<KeyedBinding>) iterable) {
                }
            }

            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    KeyedBinding first = (KeyedBinding) iterator.next();
                }
            }

            // Stable ids are switched off before the data source is attached and before the
            // adapter reaches the RecyclerView.
            adapter.setHasStableIds(false);
            dataSource.attach(trackStore);
            // The adapter is read back from trackStore.context, which holds the BindingListAdapter
            // created above.
            recyclerView.setAdapter((BindingListAdapter) trackStore.context);
            // The attach callback is registered as a listener and also run at once if the view is
            // already attached, so a binding made on an attached view still sees its attach step.
            AttachCallback onAttach = new AttachCallback(trackStore, (byte) 0);
            recyclerView.addOnAttachStateChangeListener(new AttachStateListener(onAttach, (byte) 5));
            WeakHashMap viewTags = ViewRegistry.viewTags;
            if (recyclerView.isAttachedToWindow()) {
                onAttach.invoke(recyclerView);
            }

            // Mirror of the attach step: when the view is not attached at bind time the detach
            // callback runs immediately. At bind time exactly one of the two callbacks fires.
            AttachCallback onDetach = new AttachCallback(trackStore, (byte) 1);
            recyclerView.addOnAttachStateChangeListener(new AttachStateListener(onDetach, (byte) 6));
            if (!recyclerView.isAttachedToWindow()) {
                onDetach.invoke(recyclerView);
            }
        } else {
            AlignmentBias.throwIllegalStateMessage("Must set a data source.");
        }
    }

    /**
     * Copies each FriendEntity field into a FriendRecord in the same order, with no conversion or
     * defaulting.
     */
    public static final FriendRecord copyConfig(FriendEntity entity) {
        entity.getClass();
        return new FriendRecord(entity.id, entity.name, entity.nickname, entity.displayName, entity.avatarUrl,
                entity.login, entity.level, entity.about, entity.online, entity.country, entity.createdAt,
                entity.lastSeen);
    }

    /**
     * Maps the wire response to FriendModel, turning a null online flag into false and the
     * relation enum into FriendStatus.
     */
    public static final FriendModel toDomainModel(FriendResponse response) {
        response.getClass();
        String id = response.id;
        FriendRelation relation = response.relation;
        String name = response.name;
        String nickname = response.nickname;
        String displayName = response.displayName;
        String avatarUrl = response.avatarUrl;
        String login = response.login;
        int level = response.level;
        String about = response.about;
        Boolean onlineFlag = response.online;
        boolean online = onlineFlag != null ? onlineFlag.booleanValue() : false;
        String country = response.country;
        Long createdAt = response.createdAt;
        Long lastSeen = response.lastSeen;
        FriendStatus secondStatus = null;
        FriendStatus firstStatus;
        // Relation ordinals map as 0 to Pending, 1 to Friend and 2 to Block; a null relation gives
        // a null status, and any other ordinal reports an unmatched branch and returns null.
        if (relation != null) {
            int ordinal = relation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    firstStatus = FriendStatus.Block;
                } else {
                    firstStatus = FriendStatus.Friend;
                }
            } else {
                firstStatus = FriendStatus.Pending;
            }
        } else {
            firstStatus = null;
        }
        // Same mapping again for the second status, so both status fields of the result always
        // hold the same value.
        if (relation != null) {
            int ordinal = relation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    secondStatus = FriendStatus.Block;
                } else {
                    secondStatus = FriendStatus.Friend;
                }
            } else {
                secondStatus = FriendStatus.Pending;
            }
        }
        Integer mutualCount = response.mutualCount;

        return new FriendModel(id, name, nickname, displayName, avatarUrl, login, level, about, online, country,
                createdAt, lastSeen, firstStatus, secondStatus, mutualCount);
    }

    /**
     * Converts a FriendModel to the stored entity shape; relation statuses and mutualCount are not
     * carried over, and nullable fields are given stored defaults.
     */
    public static final FriendEntity toDtoModel(FriendModel model) {
        model.getClass();
        String id = model.id;
        String name = model.name;
        String nickname = model.nickname;
        String displayName = model.displayName;
        // A missing or blank display name falls back to the login
        String resolvedName = displayName == null || StringsKt.isBlank(displayName) ? model.login : displayName;
        String avatarUrl = model.avatarUrl;
        String login = model.login;
        int level = model.level;
        String about = model.about;
        // A null about becomes the empty string and a null createdAt becomes 0; lastSeen stays
        // nullable.
        String aboutText = about == null ? "" : about;
        boolean online = model.online;
        String country = model.country;
        Long createdAt = model.createdAt;
        long createdAtValue = createdAt != null ? createdAt.longValue() : 0L;
        Long lastSeen = model.lastSeen;

        return new FriendEntity(id, name, nickname, resolvedName, avatarUrl, login, level, aboutText, online, country,
                createdAtValue, lastSeen);
    }

    public static final p4a toLatLngPair(LatLng latLng) {
        latLng.getClass();
        return new p4a(latLng.b(), latLng.c());
    }

    /**
     * Composable that provides a NaN Dp for ServiceLocator.localSize and draws ButtonContentLambda
     * with the enabled flag, click handler, label and icons. Bits of i record what the caller
     * already knows about each argument; bits of i2 mark the defaulted ones.
     */
    public static final void RenderSurface(boolean z, Function0 onClick, String str, Modifier modifier,
            Function2 leadingIcon, Function2 trailingIcon, Composer host, int i, int i2) {
        onClick.getClass();
        str.getClass();

        Composer composer = host.startRestartGroup(-1584878672);
        int flags;
        // Each argument owns a three-bit slot in flags (0x6, 0x30, 0x180, 0xc00, 0x6000, 0x30000).
        // When the caller left a slot empty, the composer is asked and writes the low value of the
        // slot when unchanged or the next bit up when changed, for z 2 or 4.
        if ((i & 6) == 0) {
            flags = (composer.changed(z) ? 4 : 2) | i;
        } else {
            flags = i;
        }

        if ((i & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            flags |= composer.changed(str) ? 256 : 128;
        }

        // Bit 8 of i2 marks the modifier as defaulted and bit 0x20 marks the trailing icon. The
        // defaults themselves (Modifier.Companion and null) are substituted only inside the executing
        // branch below.
        int modifierDefault = i2 & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags |= 0xc00;
            actualModifier = modifier;
        } else if ((i & 0xc00) == 0) {
            actualModifier = modifier;
            flags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }

        if ((i & 0x6000) == 0) {
            flags |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }

        int trailingDefault = i2 & 0x20;
        Function2 actualTrailingIcon;
        if (trailingDefault != 0) {
            flags |= 0x30000;
            actualTrailingIcon = trailingIcon;
        } else if ((0x30000 & i) == 0) {
            actualTrailingIcon = trailingIcon;
            flags |= composer.changedInstance(trailingIcon) ? 131072 : 65536;
        } else {
            actualTrailingIcon = trailingIcon;
        }

        // 74898 is 0x12492: the skip test needs bit 0 clear and every slot's unchanged bit set. If
        // any argument changed, or the composer cannot skip, the body runs and the defaults are
        // substituted.
        if ((0x12493 & flags) != 74898 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (trailingDefault != 0) {
                actualTrailingIcon = null;
            }

            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ServiceLocator.localSize.provides(DpValues.box(Float.NaN)),
                    FragmentViewModelFactories.composableLambda(152653552, true,
                            new ButtonContentLambda(z, onClick, actualModifier, leadingIcon, actualTrailingIcon, str,
                                    (byte) 0),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        // When the group can be restarted, the scope gets a lambda holding the original arguments
        // and the raw i and i2, so a later recomposition re-enters this function with the same
        // inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapper(z, onClick, str, actualModifier, leadingIcon, actualTrailingIcon, i, i2,
                    (byte) 0));
        }
    }

    /**
     * Replaces the ambient density for obj with a saved copy, so the value survives state saving
     * and is rebuilt when the density or layout direction changes.
     */
    public static final void ProvideDensity(ComposableContent obj, Composer host, int i) {
        Composer composer = host.startRestartGroup(-709502251);
        // obj is never compared here, so skipping relies entirely on the caller's bits: only when
        // i & 3 equals 2 and the composer allows skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Object[] inputs = new Object[1];
            CompositionKey localDensity = DensityLocals.localDensity;
            DensityState density = (DensityState) composer.consume(localDensity);
            inputs[0] = density;

            DirectionState layoutDirection = DirectionResolver.current(composer);

            SaveLambda save = new SaveLambda((byte) 25);
            RestoreLambda restore = new RestoreLambda(density, layoutDirection, (byte) 17);

            DensitySaver saver = new DensitySaver(save, restore, (byte) 15);

            // The factory is rebuilt only when the density or layout-direction instance changes or
            // nothing is stored yet; remembered slots are read in call order, so this must stay
            // ahead of rememberSaved.
            boolean changed = composer.changedInstance(density) | composer.changedInstance(layoutDirection);

            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DensityFactory(density, layoutDirection, (byte) 21);
                composer.updateRememberedValue(remembered);
            }

            // rememberSaved is keyed on the current density only; the saver pair stores and
            // rebuilds the value, and the remembered factory produces it when no saved state
            // exists.
            SavedDensity saved = (SavedDensity) SaveableState.rememberSaved(inputs, saver, (Function0) remembered,
                    composer, 0);

            // The saved density is provided under the same key that was consumed above, so obj and
            // everything beneath it read the saved value instead of the outer one.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(localDensity.provides(saved),
                    FragmentViewModelFactories.composableLambda(-412824043, true,
                            new ScopedContent(obj, saved, (byte) 1), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DensityRestart(obj, i, (byte) 7));
        }
    }

    /**
     * Provides a single ScreenEntry as the view-model store owner, lifecycle owner and saved-state
     * owner at once, then renders obj through renderer inside that scope.
     */
    public static final void ProvideViewModelScope(ScreenEntry entry, ScreenRenderer renderer, ComposableContent obj,
            Composer host, int i) {
        Composer composer = host.startRestartGroup(233973821);
        // entry and renderer are checked with the composer; obj's slot (0x380) is taken only from
        // the caller's bits. 146 is 0x92, which needs the unchanged bit of all three slots and bit
        // 0 clear.
        if ((((composer.changedInstance(entry) ? 4 : 2) | i | (composer.changedInstance(renderer) ? 32 : 16))
                & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                    new ProvidedEntry[]{LocalStoreOwner.local.provides(entry), LocalLifecycle.local.provides(entry),
                            LocalSavedState.local.provides(entry)},
                    FragmentViewModelFactories.composableLambda(1808964477, true,
                            new EntryContent(renderer, obj, (byte) 5), composer),
                    composer, 56);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EntryRestart(entry, renderer, obj, i, (byte) 29));
        }
    }

    /**
     * Forces the configuration, context and resources seen by obj into dark mode when z is true
     * and light mode when false, reusing the ambient values when they already match.
     */
    public static final void ProvideLocalizedResources(boolean z, ComposableContent obj, Composer host, int i) {
        Composer composer = host.startRestartGroup(-2145919627);
        int flags = (composer.changed(z) ? 4 : 2) | i;
        boolean forced = false;
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            androidx.compose.runtime.ProvidableCompositionLocal configurationKey = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Configuration current = (Configuration) composer.consume(configurationKey);
            androidx.compose.runtime.ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Context contextCompat = (Context) composer.consume(contextKey);
            // uiMode & 0x30 is the Android night-mode field, where 32 means night. For example z =
            // true with night bits 16 gives matches = 0, so a copy of the configuration is made
            // with those bits set to 32.
            int nightMode = current.uiMode & 0x30;
            int darkMode = 32;
            // Non-zero when the current configuration already has the requested night mode
            int matches;
            if (nightMode == 32 == z) {
                matches = 1;
            } else {
                matches = 0;
            }

            // (flags & 0xe) == 4 means the caller reported z as changed. The three remembered
            // values below are read in a fixed order, one slot each, and each depends on the one
            // before.
            boolean configChanged = composer.changed(current) | ((flags & 0xe) == 4 ? true : forced);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (configChanged || remembered == empty) {
                // The configuration is copied rather than edited, so the ambient Configuration
                // object is never altered.
                if (matches == 0) {
                    current = new Configuration(current);
                    int mode = !z ? 16 : darkMode;
                    current.uiMode = current.uiMode & ~0x30 | mode;
                }
                composer.updateRememberedValue(current);
                remembered = current;
            }

            Configuration config = (Configuration) remembered;
            boolean resourcesChanged = composer.changed(contextCompat) | composer.changed(config);
            Object rememberedResources = composer.rememberedValue();
            // When the mode already matches, the context's own resources are used; otherwise a
            // configuration context is built to obtain resources for the forced mode.
            if (resourcesChanged || rememberedResources == empty) {
                rememberedResources = matches != 0 ? contextCompat.getResources()
                        : contextCompat.createConfigurationContext(config).getResources();
                composer.updateRememberedValue(rememberedResources);
            }

            Resources resources = (Resources) rememberedResources;
            boolean contextChanged = composer.changed(contextCompat) | composer.changed(resources);
            Object rememberedContext = composer.rememberedValue();
            if (contextChanged || rememberedContext == empty) {
                // Only on API 29 and above is the context wrapped so that getResources returns the
                // forced-mode resources; on older versions the original context is provided
                // together with the new resources.
                if (matches == 0 && Build.VERSION.SDK_INT >= 29) {
                    contextCompat = new ResourcesContextWrapper(contextCompat, Objects.requireNonNull(resources));
                }
                composer.updateRememberedValue(contextCompat);
                rememberedContext = contextCompat;
            }

            // Configuration, context and resources are provided together so that code reading any
            // one of them sees the same night mode.
            ProvidedEntry[] entries = new ProvidedEntry[3];
            Context context = (Context) rememberedContext;
            entries[0] = configurationKey.provides(config);
            entries[1] = contextKey.provides(context);
            StaticCompositionKey resourcesKey = AndroidCompositionLocals_androidKt.c;
            resources.getClass();
            entries[2] = resourcesKey.provides(resources);

            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(entries, obj, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestart(z, obj, i));
        }
    }

    /**
     * Creates and remembers a nullable mutable state, a reader over it, an animation holder and a
     * watcher, then provides the watcher and animation to obj through OverlayLocals and renders
     * SavableContent.
     */
    public static final void RememberSavableState(Modifier modifier, ComposableContent obj, Composer host, int i) {
        Composer composer = host.startRestartGroup(790527681);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changedInstance(obj) ? 32 : 16;
        }

        // 18 is 0x12: both modifier and obj must be reported unchanged, with bit 0 clear, for
        // skipping.
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Neither remembered value has keys, so the state and its reader are created once at
            // this position and kept across recompositions.
            if (remembered == empty) {
                EqualityPolicy policy = EqualityPolicy.structural;
                DataStateImpl state = new DataStateImpl(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }

            MutableState dataState = (MutableState) remembered;
            Object rememberedReader = composer.rememberedValue();
            if (rememberedReader == empty) {
                rememberedReader = new StateReader(dataState, (byte) 6);
                composer.updateRememberedValue(rememberedReader);
            }

            ProvidedEntry[] entries = new ProvidedEntry[2];
            Function0 reader = (Function0) rememberedReader;
            AnimationConfig config = AnimationHost.config;
            // The animation holder and the watcher are remembered inside their own helpers; the
            // watcher is built over the remembered reader so it follows dataState.
            AnimatedHolder animation = UiUtils.rememberAnimation(MatrixMath.defaultSpec, composer, 6);
            StateWatcher watcher = WatcherHost.rememberWatcher(reader, composer, 2);
            entries[0] = OverlayLocals.localWatcher.provides(watcher);
            entries[1] = OverlayLocals.localAnimation.provides(animation);

            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(entries,
                    FragmentViewModelFactories.composableLambda(1070596993, true,
                            new SavableContent(modifier, dataState, obj, animation, reader), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, obj, i, (byte) 4));
        }
    }

    /**
     * Chooses how to host obj from which overlay locals are already present, so nested uses reuse
     * an outer watcher or animation instead of creating new ones.
     */
    public static final void ComposeLayoutSelector(Modifier modifier, ComposableContent obj, Composer host, int i) {
        Composer composer = host.startRestartGroup(155925518);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changedInstance(obj) ? 32 : 16;
        }

        // Each branch below sits in its own replace group with a distinct key, so when the set of
        // present locals changes, the old branch's slots are discarded rather than reused.
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            int hasAnimation;
            if (composer.consume(OverlayLocals.localAnimation) != null) {
                hasAnimation = 1;
            } else {
                hasAnimation = 0;
            }

            int hasWatcher;
            if (composer.consume(OverlayLocals.localWatcher) != null) {
                hasWatcher = 1;
            } else {
                hasWatcher = 0;
            }

            // With both locals present, a layout node is emitted directly using a top-start box
            // measure policy, and obj becomes its content.
            if (hasAnimation != 0 && hasWatcher != 0) {
                composer.startReplaceGroup(-1977187922);
                MeasurePolicy2 measurePolicy = BoxMeasure.measurePolicy(Alignment2.topStart, true);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeType.companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposerException.invalidApplier();
                    throw null;
                }
                // The order startNode, create or reuse the node, set its properties, emit the
                // content, endNode is the emission sequence the composer needs; a node is created
                // only while inserting.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
                ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                // flags >> 3 & 0xe moves obj's slot (0x70) down to the first slot, because obj's
                // own first argument is the composer-scoped content rather than the modifier.
                obj.invoke(composer, Integer.valueOf(flags >> 3 & 0xe));
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasAnimation != 0) {
                composer.startReplaceGroup(-1976997706);
                WatcherHost.provideWatcher(modifier, obj, composer, flags & 0x7E);
                composer.endReplaceGroup();
            } else if (hasWatcher != 0) {
                composer.startReplaceGroup(-1976846922);
                AnimationHost.provideAnimation(modifier, obj, composer, flags & 0x7E);
                composer.endReplaceGroup();
            } else {
                // With neither local present, RememberSavableState creates both.
                composer.startReplaceGroup(-1976716505);
                RememberSavableState(modifier, obj, composer, flags & 0x7E);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, obj, i, (byte) 3));
        }
    }

    /**
     * Fetches a ScreenModel from the current view-model store owner, hands it a reference to
     * renderer, and lets renderer draw the model state around obj.
     */
    public static final void ProvideViewModel(ScreenRenderer renderer, ComposableContent obj, Composer host, int i) {
        Composer composer = host.startRestartGroup(832919318);
        int flags = (composer.changedInstance(renderer) ? 4 : 2) | i | (composer.changedInstance(obj) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The initializer is remembered with no keys, so one instance is reused for the
            // lifetime of this call site.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ModelInitializer((byte) 16);
                composer.updateRememberedValue(remembered);
            }

            Function1 initializer = (Function1) remembered;
            StoreOwner owner = LocalStoreOwner.current(composer);
            // A store owner must be present in composition; without one an illegal state is
            // reported and nothing is rendered.
            if (owner == null) {
                AlignmentBias.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ClassRef modelClass = ClassRefs.of(ScreenModel.class);
            InitializerBuilder builder = new InitializerBuilder((byte) 1);
            builder.add(ClassRefs.of(ScreenModel.class), initializer);
            // Creation extras come from the owner when it supplies defaults, otherwise an empty
            // set; the initializer builder registers creation for ScreenModel only.
            ScreenModel model = (ScreenModel) ModelProvider.obtain(modelClass, owner, null, builder.build(),
                    owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultViewModelCreationExtras()
                            : EmptyExtras.instance,
                    composer);
            // Reassigned on every non-skipped composition, so the model always points at the
            // latest renderer.
            model.rendererRef = new RendererRef(renderer);
            // flags << 6 & 0x380 moves renderer's slot (0xe) into the third slot and flags & 0x70
            // keeps obj's slot; the first slot, for the state, is passed as 0.
            renderer.render(model.state, obj, composer, flags << 6 & 0x380 | flags & 0x70);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedContent(renderer, obj, i, (byte) 13));
        }
    }

    /**
     * Shows factoryConfig in container: a null container does nothing, a resource id is set
     * synchronously, and a URI is loaded through Coil's singleton image loader.
     */
    public static final void loadImageInto(ImageView container, LayoutUtils factoryConfig) {
        if (container == null) {
            return;
        }
        if (factoryConfig instanceof IconHolder) {
            Integer resId = ((IconHolder) factoryConfig).resId;
            container.setImageDrawable(container.getContext().getDrawable(resId));
            return;
        }
        if (factoryConfig instanceof UriWrapper) {
            Uri uri = ((UriWrapper) factoryConfig).uri;
            // The request targets container and is only enqueued, so the image appears
            // asynchronously after this method returns. A UriWrapper with a null uri clears the
            // image.
            if (uri != null) {
                coil3.ImageLoader loader = coil3.SingletonImageLoader.get(container.getContext());
                coil3.request.ImageRequest.Builder requestBuilder = new coil3.request.ImageRequest.Builder(container.getContext());
                requestBuilder.data(uri);
                coil3.request.ImageRequests_androidKt.target(requestBuilder, container);
                loader.enqueue(requestBuilder.build());
                return;
            }
            container.setImageDrawable(null);
            return;
        }
        // A null config also clears the image; any other subtype reaches the unmatched-branch
        // report.
        if (factoryConfig == null) {
            container.setImageDrawable(null);
            return;
        }
        ErrorReporter.noWhenBranchMatched();
    }

    /**
     * Converts producer into a StateFlow bound to the view model's scope: items are wrapped by
     * ItemFlow, errors go through CatchHandler, and the start policy comes from
     * Dispatchers2.started.
     */
    public static final ObservedState createStateFlow(ViewModel viewModel, Flow producer) {
        producer.getClass();
        ItemFlow source = new ItemFlow(producer, (byte) 11);
        CatchHandler handler = new CatchHandler(3, null, (byte) 4);
        // LoadingState.instance is the initial value, so collectors see it until the first item is
        // emitted.
        return FlowBuildersKt.stateIn(new CatchingFlow(source, handler, (byte) 1), ComposeUtils.scopeOf(viewModel),
                Dispatchers2.started, LoadingState.instance);
    }

    /**
     * Throws a NullPointerException carrying message when o is null; otherwise returns without
     * effect.
     */
    public static void requireNotNullMessage(Object o, String message) {
        if (o != null) {
            return;
        }
        throw new NullPointerException(message);
    }

    /**
     * Returns a remembered boolean state that starts as false, and starts a coroutine bound to gt
     * that receives this state.
     */
    public static final MutableState rememberFlag(StateHolder gt, Composer host, int i) {
        Object remembered = host.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            host.updateRememberedValue(remembered);
        }

        MutableState flag = (MutableState) remembered;
        // The caller's two bits for gt decide the key. Trace: bits 0 give 0 ^ 6 = 6 > 4, so the
        // composer is asked; bits 2 give 4 and bits 4 give 2, neither above 4, but bits 4 satisfy
        // (i & 6) == 4. So a caller-reported change recreates the collector, an unchanged report
        // keeps it, and an unknown one is checked.
        int changed = (i & 0xe ^ 6) > 4 && host.changed(gt) || (i & 6) == 4 ? 1 : 0;
        Object rememberedEffect = host.rememberedValue();
        if (changed != 0 || rememberedEffect == empty) {
            rememberedEffect = new FlagCollector(gt, flag, null, (byte) 1);
            host.updateRememberedValue(rememberedEffect);
        }

        // LaunchedEffect is keyed on gt, so the collector coroutine is cancelled and restarted
        // when gt changes and cancelled when this call leaves composition.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(gt, (Function2) rememberedEffect, host, 0);
        return flag;
    }

    /**
     * Scales the existing alpha by alphaScale / 255 with integer division; for example alpha 200
     * and scale 128 give 25600 / 255 = 100.
     */
    public static int withAlphaScale(int color, int alphaScale) {
        return ColorMath.withAlpha(color, (Color.alpha(color) * alphaScale) / 255);
    }

    /**
     * Passes the draw context's size and its target, cast to WebcamTileFetcher, to gv.update.
     */
    public static final void updateBounds(DrawHost p, WebcamTileFetcher gv) {
        gv.update(p.drawContext().size(), (WebcamTileFetcher) p.drawContext().target);
    }

    /**
     * Adapts a StateFlow by wrapping it in ItemFlow, converting that to a flow, and transforming
     * it with a ResumableStep.
     */
    public static final RetryFlow toFlowOf(StateFlow provider) {
        provider.getClass();
        return FlowCombiner.transform(UiUtils.asFlow(new ItemFlow(provider, (byte) 24)),
                new ResumableStep(3, null, (byte) 2));
    }

    /**
     * Builds and enqueues a periodic PushDataWorker request and returns its id, or null when the
     * initial delay would overflow.
     */
    public static UUID enqueuePeriodicPushWork(WorkRequestContext cfm) {
        TimeInterval defaultDelay = PushDataWorker.e;
        TourUtils2.logInfo("PushDataWorker", "enqueuePushWorkManagerPeriodicWork(): ");

        TimeInterval initialDelay;
        // The initial delay is PushDataWorker.e when AppTimeUtils.enabled is set and
        // PushDataWorker.f otherwise.
        if (AppTimeUtils.enabled) {
            initialDelay = PushDataWorker.e;
        } else {
            initialDelay = PushDataWorker.f;
        }

        TimeInterval repeat = PushDataWorker.g;
        long repeatAmount = repeat.amount;
        TimeUnit repeatUnit = repeat.unit;
        repeatUnit.getClass();

        WorkBuilderBase builder = new WorkSpecBuilder(PushDataWorker.class);
        Target2 spec = (Target2) builder.spec;
        // Intervals are clamped to at least 900000 ms (15 minutes). For a 10-minute repeat, 600000
        // becomes 900000; for one hour, 3600000 is kept.
        long repeatMillis = repeatUnit.toMillis(repeatAmount);
        String tag = Target2.TAG;
        long minInterval = 900000L;
        if (repeatMillis < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }

        long interval;
        if (repeatMillis < 900000L) {
            interval = 900000L;
        } else {
            interval = repeatMillis;
        }

        if (repeatMillis < 900000L) {
            repeatMillis = 900000L;
        }

        if (interval < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }

        // repeatMillis has already been raised to the same value as interval, so the flex computed
        // below is coerced into 300000..interval and ends equal to the interval, for example
        // 3600000 for an hourly repeat.
        spec.intervalDuration = interval >= 900000L ? interval : minInterval;
        if (repeatMillis < 300000L) {
            WorkLogger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }

        if (repeatMillis > spec.intervalDuration) {
            WorkLogger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }

        spec.flexDuration = RangeUtils.coerceIn(repeatMillis, 300000L, spec.intervalDuration);
        ((Set) builder.tags).add("PUSH_DATA_TASK_TAG");
        Object defaultRequest = RequestCompat.DEFAULT;
        LinkedHashSet triggers = new LinkedHashSet<>();
        RequestCompat networkRequest = new RequestCompat(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        Constraints2 constraints = new Constraints2(networkRequest, 2, false, false, false, false, -1L, -1L,
                triggerSet);
        ((Target2) builder.spec).constraints = constraints;
        long delayAmount = initialDelay.amount;
        TimeUnit delayUnit = initialDelay.unit;
        delayUnit.getClass();
        ((Target2) builder.spec).initialDelay = delayUnit.toMillis(delayAmount);
        // Guards against now + initialDelay exceeding Long.MAX_VALUE; only when it fits is the
        // request built and enqueued, otherwise an illegal argument is reported and null returned.
        if (Long.MAX_VALUE - System.currentTimeMillis() > ((Target2) builder.spec).initialDelay) {
            QueuedRequest request = (PeriodicQueuedRequest) builder.build();
            List requests = Collections.singletonList(request);
            new EnqueueOperation(cfm, "PUSH_DATA_TASK_TAG", 2, requests, null).enqueue();
            return request.id;
        }
        AlignmentBias.throwIllegalArgumentMessage("The given initial delay is too large and will cause an overflow!");
        return null;
    }

    /**
     * Returns a LayoutCache for the given direction, style, density and font resolver, reusing the
     * caller's cached value, then the static LayoutCache.last, before allocating a new one.
     */
    public static LayoutCache memoizeLayout(LayoutCache cached, LayoutDir direction, TextStyleSpec style,
            Density viewState, FontResolver2 resolver) {
        // A match needs the same direction, an equal resolved style, equal density and the same
        // resolver instance; font scale is stored in the new entry but is not part of the
        // comparison.
        if (cached != null && direction == (LayoutDir) cached.direction
                && ComposerSetters.resolve(style, direction).equals((TextStyleSpec) cached.style)
                && viewState.getDensity() == ((DensityPair) cached.density).density
                && resolver == (FontResolver2) cached.fontResolver) {
            return cached;
        }

        LayoutCache last = LayoutCache.last;
        if (last != null && direction == (LayoutDir) last.direction
                && ComposerSetters.resolve(style, direction).equals((TextStyleSpec) last.style)
                && viewState.getDensity() == ((DensityPair) last.density).density
                && resolver == (FontResolver2) last.fontResolver) {
            return last;
        }

        // A new entry is stored in the static LayoutCache.last before being returned, so the next
        // call with matching inputs from any caller can reuse it.
        TextStyleSpec resolvedStyle = ComposerSetters.resolve(style, direction);
        float density = viewState.getDensity();
        float fontScale = viewState.getFontScale();
        DensityPair densityPair = new DensityPair(density, fontScale);
        return LayoutCache.last = new LayoutCache(direction, resolvedStyle, densityPair, resolver);
    }

    /**
     * Resolves a theme colour attribute, returning fallbackColor only when the attribute cannot be
     * resolved.
     */
    public static int resolveColorAttr(Context context, int i, int fallbackColor) {
        TypedValue value = LayoutUtils.resolveThemeAttribute(context, i);

        Integer resolvedValue;
        if (value != null) {
            int resId = value.resourceId;
            int rawColor = value.data;
            int color;
            // A non-zero resourceId means the attribute points at a colour resource, which is
            // loaded through the context; otherwise the inline value in data is the colour itself.
            if (resId != 0) {
                color = context.getColor(resId);
            } else {
                color = rawColor;
            }

            resolvedValue = color;
        } else {
            resolvedValue = null;
        }

        return resolvedValue != null ? resolvedValue : fallbackColor;
    }

    /**
     * Like resolveColorAttr but with no fallback: requireThemeAttribute gets the view's canonical
     * class name along with the attribute, and its result is used without a null check.
     */
    public static int resolveViewColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = LayoutUtils.requireThemeAttribute(view.getContext(), attr,
                view.getClass().getCanonicalName());

        int resId = value.resourceId;
        int result;
        if (resId != 0) {
            result = context.getColor(resId);
        } else {
            result = value.data;
        }

        return result;
    }

    /**
     * Looks a key up in the request's extras, then in its defaults' extras, then falls back to
     * key.defaultValue; an entry mapped to null counts as absent.
     */
    public static final Object getLocalValue(LoadRequest request, ExtraKey key) {
        Object obj = request.extras.entries.get(key);
        if (obj == null) {
            Object fallback = request.defaults.extras.entries.get(key);
            return fallback == null ? key.defaultValue : fallback;
        }

        return obj;
    }

    /**
     * Single-level version of getLocalValue: the options' extras, then key.defaultValue.
     */
    public static final Object getValueOrDefault(LoadOptions p, ExtraKey key) {
        Object value = p.extras.entries.get(key);
        if (value == null) {
            return key.defaultValue;
        } else {
            return value;
        }
    }

    /**
     * Returns the loaded value for a LoadedState and null for any other TabState, so a loaded null
     * and a not-loaded state look the same.
     */
    public static final Object unwrapValue(TabState lh) {
        lh.getClass();
        LoadedState state = null;
        if (lh instanceof LoadedState) {
            state = (LoadedState) lh;
        }
        if (state != null) {
            return state.value;
        } else {
            return null;
        }
    }

    /**
     * Decides whether a colour is light by converting its RGB channels to CIE XYZ and testing
     * relative luminance above 0.5; alpha is ignored.
     */
    public static boolean isLightColor(int color) {
        // Colour 0 returns false without any conversion.
        if (color == 0) {
            return false;
        } else {
            // The three-element buffer is per thread and created on first use, so each call on
            // that thread overwrites the same array.
            ThreadLocal buffer = ColorMath.xyzBuffer;
            double[] xyz = (double[]) buffer.get();
            if (xyz == null) {
                xyz = new double[3];
                buffer.set(xyz);
            }

            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            if (xyz.length != 3) {
                AlignmentBias.throwIllegalArgumentMessage("outXyz must have a length of 3.");
                return false;
            } else {
                // Linearize sRGB channels before converting to XYZ
                double red = (double) r / 255.0D;
                if (red < 0.04045D) {
                    red /= 12.92D;
                } else {
                    red = Math.pow((red + 0.055D) / 1.055D, 2.4D);
                }

                double green = (double) g / 255.0D;
                if (green < 0.04045D) {
                    green /= 12.92D;
                } else {
                    green = Math.pow((green + 0.055D) / 1.055D, 2.4D);
                }

                double blue = (double) b / 255.0D;
                if (blue < 0.04045D) {
                    blue /= 12.92D;
                } else {
                    blue = Math.pow((blue + 0.055D) / 1.055D, 2.4D);
                }

                xyz[0] = (red * 0.4124D + green * 0.3576D + blue * 0.1805D) * 100.0D;
                // Only the Y row decides the result. Mid-grey 128 linearizes to about 0.216,
                // giving Y = 21.6 and false; grey 188 gives about 0.503, so roughly grey 188 and
                // above counts as light.
                double luminance = xyz[1] = (red * 0.2126D + green * 0.7152D + blue * 0.0722D) * 100.0D;
                xyz[2] = (red * 0.0193D + green * 0.1192D + blue * 0.9505D) * 100.0D;
                if (luminance / 100.0D > (double) 0.5F) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Returns true when point lies on one of the segments joining consecutive points in sequence,
     * testing them in order and stopping at the first hit.
     */
    public static boolean hasAdjacentCollision(Point3 point, PointSequence sequence) {
        Point3 start = new Point3();
        Point3 end = new Point3();
        int size = sequence.size();
        // Starting at 1 pairs each point with its predecessor, so a sequence of zero or one point
        // has no segments and returns false.
        for (int i = 1; i < size; i++) {
            sequence.getPoint(i - 1, start);
            sequence.getPoint(i, end);
            // A hit needs the intersection test plus either point equal to the segment start or an
            // orientation index of zero for start, end and point.
            if (SegmentTest.intersects(start, end, point)
                    && (point.sameAs(start) || MatrixMath.orientationIndex(start, end, point) == 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Submits block to executor and returns at once with a holder whose future completes through
     * completer; the task gets the listener, name, tracker and completer so it can report status
     * and result.
     */
    public static final ValueHolder4 launchWithExecutor(StatusListener listener, String name,
            CallbackExecutor executor, Function0 block) {
        listener.getClass();
        executor.getClass();

        OperationTracker tracker = new OperationTracker(OperationStatus.INITIAL);

        ResultCallback2 completer = new ResultCallback2();
        completer.future = new SettableResult();

        ProfileListenerGroup result = new ProfileListenerGroup(completer);
        completer.safeFuture = result;
        completer.tag = StringUtil2.class;

        // If execute throws, the exception is stored in the returned future, so callers see
        // submission failures through the future rather than as a thrown exception.
        try {
            executor.execute(new ExecutorTask(listener, name, block, tracker, completer, (byte) 2));
            Unit unit = Unit.INSTANCE;
            if (unit != null) {
                completer.tag = unit;
            }
        } catch (Exception e) {
            result.setException(e);
        }

        // The holder exposes only the future; the tracker is reachable only from the submitted
        // task.
        ValueHolder4 holder = new ValueHolder4();
        holder.future = result;
        return holder;
    }

    /**
     * Multiplies the foreground alpha by alpha, rounding to the nearest integer, then composites
     * that colour over background; for an opaque foreground and alpha 0.5, 127.5 rounds to 128.
     */
    public static int blendColorAlpha(int background, float alpha, int foreground) {
        return ColorMath.composite(ColorMath.withAlpha(foreground, Math.round(alpha * (float) Color.alpha(foreground))),
                background);
    }
}
