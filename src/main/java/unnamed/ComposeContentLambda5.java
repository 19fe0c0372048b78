/*
 * Implements one Kotlin Function2 whose invoke runs one of thirty bodies, chosen by the byte
 * caseIndex, on the single captured object. Most bodies take a Compose Composer and a boxed
 * changed mask and either emit UI or compute and return a UI state object inside their own replace
 * group. Four bodies take domain arguments instead: merging snapshot change sets, handling a
 * clipboard drop, reporting a track selection, and decoding webcam archive JSON. Each branch casts
 * capture to its own type, so callers must pair every caseIndex with a capture of the matching
 * type. Composable branches rely on Composer.Companion.getEmpty() to create remembered values only
 * once.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;
import coil3.compose.ImagePainter;
import com.google.android.material.badge.BadgeState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlinx.serialization.internal.ArrayListSerializer;
import android.app.RemoteAction;
import android.content.ClipData;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel;
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel;
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel;
import com.brinefen.tour.tour.ui.detail.webcams.archive.detail.WebcamArchiveDetailFragment;
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment;
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosFragment;
import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment;
import com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Two-argument lambda whose body is selected by {@code caseIndex}; {@code capture} holds the captured value.
 */
public final class ComposeContentLambda5 implements Function2 {

    /**
     * Selects which branch of invoke runs. Values 0 to 28 have their own case. Every other value
     * goes to the default webcam-detail branch, including negatives, since the field is a byte.
     */
    public final byte caseIndex;
    /**
     * The single captured object. Each branch casts it to a different type, so pairing it with the
     * wrong caseIndex fails with ClassCastException as soon as invoke starts.
     */
    public final Object capture;

    /**
     * Stores the two values without checking them, so a mismatched pair only shows up when invoke
     * runs.
     */
    public ComposeContentLambda5(Object capture, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capture = capture;
    }

    public ComposeContentLambda5(Object capture, int i, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Shared result for the two photo-tab branches, returned as is while their source state is
        // still loading.
        TabState loading = TabLoadingState.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // The sentinel that rememberedValue returns for a slot that was never filled. Branches
        // compare against it so they compute and store a value only on first composition, or when
        // an input instance has changed.
        Object empty = Composer.Companion.getEmpty();
        // Composable branches read first as the Composer and second as the changed mask. Branches
        // 0, 4, 6 and 23 read both arguments as domain values. Return values range from Unit to
        // Boolean.TRUE, decoded lists and UI state objects.
        switch(this.caseIndex) {
            case 0: {
                SnapshotChangeObserver observer = (SnapshotChangeObserver)this.capture;
                Set changed = (Set)first;
                SnapshotRef snapshot = (SnapshotRef)second;
                // pending holds null when nothing is queued, a single Set for one batch, or a List
                // of Sets for several batches. This loop appends changed to whichever shape is
                // present.
                AtomicReference pending = (AtomicReference)observer.pendingChanges;
                retry:
                while(true) {
                    Object old = pending.get();
                    Collection updated;
                    // Example: if pending is null, the new value is changed itself. If pending is
                    // Set A, it becomes a list [A, changed]. If pending is [A, B],
                    // CollectionsKt.plus builds a new list [A, B, changed]. compareAndSet then
                    // compares against the exact old reference.
                    if(old == null) {
                        updated = (Collection)changed;
                    } else if(old instanceof Set) {
                        updated = ListBuilders.listOf(new Set[]{(Set)old, changed});
                    } else {
                        if(!(old instanceof List)) {
                            // Any other type found in pending is reported through
                            // Diagnostics.error instead of being merged. No Unit result is
                            // produced on this path.
                            Diagnostics.error("Unexpected notification");
                            RuntimeErrors.unreachable();
                            return null;
                        }
                        updated = CollectionsKt.plus((Collection)old, CollectionsKt.listOf(changed));
                    }
                    // retry from the start if another thread replaced the pending changes meanwhile
                    while(!pending.compareAndSet(old, updated)) {
                        if(pending.get() != old) {
                            continue retry;
                        }
                    }
                    // The executor is called only after the compareAndSet has published the merged
                    // value, and only when hasPendingChanges reports work. So the dispatched task
                    // runs after this batch is already visible in pending.
                    if(observer.hasPendingChanges()) {
                        ((Function1)observer.onChangedExecutor).invoke(new LambdaDispatcher2(observer, (byte)16));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                GpsQualityEvent event = (GpsQualityEvent)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer reports it may skip. In that case skipToGroupEnd reuses what was
                // emitted before.
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    String label = ComposeResources.stringResource(GpsQualityLabels.labelRes(event), composer);
                    TextStyle style = TextDefaults.styles.caption;
                    // The 11sp and 17sp bounds go through fontScaled before StepAutoSize receives
                    // them. The 0.25sp step is passed unscaled.
                    long minSize = ComposeHelpers.fontScaled(ComposeFactories.sp(11), composer);
                    long maxSize = ComposeHelpers.fontScaled(ComposeFactories.sp(17), composer);
                    long step = ComposeFactories.fractionalSp(0.25);
                    TextComposables.text(label, null, 0L, new StepAutoSize(minSize, maxSize, step), 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114678);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextClassification classification = (TextClassification)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                return TextContextMenuItems.forClassification(classification, composer);
            }
            case 3: {
                RemoteAction action = (RemoteAction)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                return TextContextMenuItems.forAction(action, composer);
            }
            case 4: {
                ClipboardViewModel target = (ClipboardViewModel)this.capture;
                ClipDropEvent event = (ClipDropEvent)first;
                ClipDropContext context = (ClipDropContext)second;
                // The target is prepared and its selection cleared before any clip item is read,
                // so stale selection never survives a drop.
                target.prepareForInput();
                target.selectionState.clear();
                ClipData clipData = event.clipData;
                int itemCount = clipData.getItemCount();
                int hasText = 0;
                // hasText latches. Once an item with non-null text is seen, it stays 1. It
                // therefore ends as 1 when any item carries text. Example: item texts null, "a",
                // null give 1. A clip with zero items gives 0.
                for(int index = 0; index < itemCount; index++) {
                    if(hasText == 0 && clipData.getItemAt(index).getText() == null) {
                        hasText = 0;
                    } else {
                        hasText = 1;
                    }
                }
                String text = null;
                if(hasText != 0) {
                    StringBuilder builder = new StringBuilder();
                    int itemCount1 = clipData.getItemCount();
                    int appended = 0;
                    // Only non-null item texts are joined, with one newline between them and none
                    // at the end. Example: texts "a", null, "b" give "a\nb". A single text item
                    // yields just that text.
                    for(int index = 0; index < itemCount1; index++) {
                        CharSequence itemText = clipData.getItemAt(index).getText();
                        if(itemText != null) {
                            if(appended != 0) {
                                builder.append("\n");
                            }
                            builder.append(itemText);
                            appended = 1;
                        }
                    }
                    text = builder.toString();
                }
                // notifyChanged runs whether or not any text was found. The hand-off to textState
                // through ToastHelper.show happens only when at least one item had text.
                ComposeNodeSupport.notifyChanged(target);
                if(text != null) {
                    ToastHelper.show(target.textState, text, false, 14);
                }
                // The drop is reported as handled on every path that reaches here, including clips
                // that carried no text at all.
                return Boolean.TRUE;
            }
            case 5: {
                TextUiController controller = (TextUiController)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // Re-invokes controller.Content with a fresh changed mask built by
                // ChangedFlags.update, rather than the incoming mask.
                controller.Content(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                TourDetailEditTrackState state = (TourDetailEditTrackState)this.capture;
                TrackPosition start = (TrackPosition)first;
                TrackPosition end = (TrackPosition)second;
                // Both positions are null-checked before the event is built, so a null argument
                // throws before onSelectionChanged is called.
                start.getClass();
                end.getClass();
                state.onSelectionChanged.invoke(new TrackSelectionEvent(start, end));
                return Unit.INSTANCE;
            }
            case 7: {
                TourDetailEditItem item = (TourDetailEditItem)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // Same re-invoke shape: the captured item goes to EditField with a mask from
                // ChangedFlags.update.
                TourDetailEditFieldsKt.EditField(item, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 8: {
                ProfileState state = (ProfileState)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ProfileComposables.ActiveInvitationListItem(state, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 9: {
                SettingsState state = (SettingsState)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                SettingsComposables.SettingsContent(state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 10: {
                TourDetailEditViewModel viewModel = (TourDetailEditViewModel)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // The replace group keeps the remembered view state tied to this call site across
                // recompositions.
                composer.startReplaceGroup(-1401863909);
                Object remembered = composer.rememberedValue();
                // The MutableState starts at ViewStateDefaults.INITIAL on first composition. Later
                // compositions reuse the same holder, so values written into it persist.
                if(remembered == empty) {
                    remembered = ComposeFactories.mutableStateOf(ViewStateDefaults.INITIAL);
                    composer.updateRememberedValue(remembered);
                }
                StateHolder viewState = (MutableState)remembered;
                // LocalContext is overridden with viewModel.context only for the inner lambda,
                // which receives both the view model and the view state holder.
                LocalProviders.provide(AndroidCompositionLocals_androidKt.getLocalContext().provides(viewModel.context),
                        ComposableLambdas.rememberLambda(-1052969509, true, new ComposableLambdaDispatcher(viewModel, viewState, (byte)6), composer), composer, 48);
                // The value is read after the provider call returns and before the group closes.
                // That snapshot is what the branch returns to its caller.
                ViewState value = (ViewState)viewState.getValue();
                composer.endReplaceGroup();
                return value;
            }
            case 11: {
                TourNearbyUserPhotosViewModel viewModel = (TourNearbyUserPhotosViewModel)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                composer.startReplaceGroup(-312548265);
                TabState result = loading;
                // collectAsState subscribes to viewModel.state and supplies its current value, so
                // this branch recomposes when the state flow emits.
                TabState value = (TabState)FlowStates.collectAsState(viewModel.state, composer, 0).getValue();
                // Maps the source state as follows. Loading returns the shared loading constant.
                // Error is passed through unchanged. Loaded is rebuilt into a gallery model. Any
                // other subtype throws via invalidBranch. Each case opens its own keyed group, so
                // switching between them does not misalign remembered slots.
                if(value instanceof TabLoadingState) {
                    composer.startReplaceGroup(288831070);
                    composer.endReplaceGroup();
                } else if(value instanceof ErrorState) {
                    composer.startReplaceGroup(288832158);
                    composer.endReplaceGroup();
                    result = value;
                } else {
                    if(!(value instanceof LoadedState)) {
                        throw ComposeSupport.invalidBranch(288828977, composer);
                    }
                    composer.startReplaceGroup(288833648);
                    NearbyPhotosSection section = (NearbyPhotosSection)((LoadedState)value).data;
                    String title = section.title;
                    ItemsLoader loader = viewModel.itemsLoader;
                    ArrayList photos = section.photos;
                    // Presizes the item list from CollectionSizes.sizeOrDefault, with 10 as the
                    // fallback value.
                    int capacity = CollectionSizes.sizeOrDefault(photos, 10);
                    ArrayList items = new ArrayList<>(capacity);
                    // Only the first element of each pair in section.photos is kept, in the
                    // original order. The second elements never reach the loader.
                    for(Pair pair : (ArrayList<Pair>)photos) {
                        items.add((PhotoItem)pair.getFirst());
                    }
                    // loader.load is composable and runs inside the loaded group. Its remembered
                    // state therefore exists only while the source stays in the loaded state.
                    PhotoItems photoItems = loader.load(items, PhotoDisplayMode.DEFAULT, viewModel.actions, composer, ItemsLoader.STABILITY << 9, 0);
                    // Nearby photos carry no type name, so the model's second field is null here.
                    PhotoGalleryModel model = new PhotoGalleryModel(title, null, photoItems);
                    LoadedState loaded = new LoadedState(model);
                    composer.endReplaceGroup();
                    result = loaded;
                }
                composer.endReplaceGroup();
                return result;
            }
            case 12: {
                TourPhotosViewModel viewModel = (TourPhotosViewModel)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                composer.startReplaceGroup(1859856387);
                TabState result = loading;
                TabState value = (TabState)FlowStates.collectAsState(viewModel.state, composer, 0).getValue();
                if(value instanceof TabLoadingState) {
                    composer.startReplaceGroup(615595722);
                    composer.endReplaceGroup();
                } else if(value instanceof ErrorState) {
                    composer.startReplaceGroup(615596809);
                    composer.endReplaceGroup();
                    result = value;
                } else {
                    if(!(value instanceof LoadedState)) {
                        throw ComposeSupport.invalidBranch(615593740, composer);
                    }
                    composer.startReplaceGroup(615598318);
                    TourDetailWrapper wrapper = (TourDetailWrapper)((LoadedState)value).data;
                    TourDetail tour = wrapper.tour;
                    String title = tour.title;
                    String typeName = null;
                    // The tour type is looked up by tourTypeId. A missing entry leaves typeName
                    // null, and the gallery model accepts that null.
                    TourType2 tourType = (TourType2)viewModel.tourTypeRepository.types().get(tour.tourTypeId);
                    if(tourType != null) {
                        typeName = tourType.name;
                    }
                    // The loader receives the items that ComposerSetters.toItems derives from the
                    // whole wrapper, not only from the tour.
                    PhotoItems photoItems = viewModel.itemsLoader.load(ComposerSetters.toItems(wrapper), PhotoDisplayMode.DEFAULT, viewModel.actions, composer, ItemsLoader.STABILITY << 9, 0);
                    PhotoGalleryModel model = new PhotoGalleryModel(title, typeName, photoItems);
                    result = new LoadedState(model);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 13: {
                InfoRow row = (InfoRow)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    // Emits a Column node and, nested inside it, a Row node. Each node is built by
                    // hand: measure policy, composition locals, compound key hash, the
                    // deactivation check and the modifier are applied in the same order.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeNodeSupport.materialize(composer, modifier);
                    LayoutNodeDefaults.INSTANCE.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if(composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created from constructor. On later
                    // compositions the node already at this position is reused.
                    if(composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, localValues, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, boxedKeyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> onAttach = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, onAttach);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(composer, columnModifier, setModifier);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // The Row places children from the start and centers them vertically. It
                    // reuses the same constructor and setters as the Column.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeNodeSupport.materialize(composer, modifier);
                    if(composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, rowLocalValues, setLocalMap);
                    ComposeUpdater.set(composer, rowKeyHash, setKeyHash);
                    ComposeUpdater.reconcile(composer, onAttach);
                    ComposeUpdater.set(composer, rowModifier, setModifier);
                    String imageUrl = row.imageUrl;
                    // The same painter resource serves as both placeholder and fallback while the
                    // image at imageUrl loads or fails.
                    ImagePainter placeholder = PainterResources.painterResource(2131231686, composer, 0);
                    ImagePainter fallback = PainterResources.painterResource(2131231686, composer, 0);
                    // The image is sized 32 and clipped to a rounded shape with radius 12 before
                    // being handed to the coil composable.
                    coil3.compose.h.b(imageUrl, ClipModifiers.clip(LayoutSizes.size(modifier, 32.0F), CornerShapes.rounded(12.0F)),
                            placeholder, fallback, null, composer, 36912, 6, 31712);
                    String text = row.text;
                    TextStyle style = TextDefaults.styles.body;
                    long color = ((AppColors)composer.consume(AppColorsLocal.LOCAL)).secondaryText;
                    // The text has weight 1.0 with fill, so it takes the width left beside the
                    // image. It is colored with secondaryText from AppColorsLocal.
                    TextComposables.text(text, OffsetUtils.padding(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14), color, null, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    // The first endNode closes the Row. The 8-high Spacer is then added inside the
                    // Column, and the second endNode closes the Column. Swapping these calls would
                    // move the spacer into the row.
                    composer.endNode();
                    NodeSpacer.Spacer(composer, LayoutSizes.height(modifier, 8.0F));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                BadgeState state = (BadgeState)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // Re-invokes Badge with the captured state and a fresh mask, like the other
                // single-call branches.
                BadgeComposables.Badge(state, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 15: {
                ProfileImageSpec spec = (ProfileImageSpec)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ComposeHelpers.ProfileImage(spec, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 16: {
                LiveStatisticsOverviewItem item = (LiveStatisticsOverviewItem)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    // Renders the header from item.items. The nulls and the trailing 6 leave the
                    // remaining Header parameters at their defaults.
                    LiveStatisticsComposables.Header(item.items, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                NearbyPhotosHost host = (NearbyPhotosHost)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    // Reads host.viewModel on each composition and collects its state flow for the
                    // balloon content below.
                    MutableState state = FlowStates.collectAsState(((NearbyState)host.viewModel.getValue()).getState(), composer, 0);
                    Unit key = Unit.INSTANCE;
                    boolean changedHost = composer.changedInstance(host);
                    Object effect = composer.rememberedValue();
                    // The effect lambda is rebuilt only when the host instance changes or on first
                    // composition. launchedEffect is keyed on the constant Unit.
                    if(changedHost || effect == empty) {
                        effect = new EffectRunnerLambda(host, null, (byte)7);
                        composer.updateRememberedValue(effect);
                    }
                    EffectRunner.launchedEffect(composer, key, (Function2)effect);
                    // The collected state reaches the content only through StateContentLambda,
                    // which the remembered composable lambda wraps.
                    BalloonComposeUi.Content(null, null, null, null, ComposableLambdas.rememberLambda(-1066857377, true, new StateContentLambda(state, (byte)10), composer), composer, 24576,
                            15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UserActivityPhotosFragment fragment = (UserActivityPhotosFragment)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                int stableFlags = UserActivityPhotosFragment.stableFlags;
                // Re-invokes the fragment's own Content with a fresh changed mask.
                fragment.Content(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                ImagePainter painter = (ImagePainter)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    // Emits one Box node that centers its content and holds a single 28-sized icon
                    // drawn from the captured painter. endNode closes the box.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeNodeSupport.materialize(composer, modifier);
                    LayoutNodeDefaults.INSTANCE.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if(composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, boxPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, boxModifier, ComposeNodeOps.SetModifier);
                    IconComposables.Icon(painter, null, LayoutSizes.size(modifier, 28.0F), 0L, composer, 440, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColorPickerState state = (ColorPickerState)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // Delegates to ColorPicker with the captured state. Cases 21 and 22 do the same
                // for the swatch picker and the alignment panel.
                ColorPickerComposables.ColorPicker(state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 21: {
                ColorSwatchState state = (ColorSwatchState)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ColorSwatchComposables.ColorSwatchPicker(state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 22: {
                AlignmentPanelState state = (AlignmentPanelState)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                AlignmentPanelComposables.AlignmentPanel(state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 23: {
                WebcamArchiveRemoteDataSource dataSource = (WebcamArchiveRemoteDataSource)this.capture;
                JsonElement element = (JsonElement)first;
                Response response = (Response)second;
                // Both arguments are null-checked. Only the element is used to build the result.
                element.getClass();
                response.getClass();
                List images;
                // A JSON null yields EmptyLists.EMPTY without touching the serializer. Example: a
                // missing archive body decodes to zero images instead of an error.
                if(element instanceof JsonNull) {
                    images = EmptyLists.EMPTY;
                } else {
                    Json json = dataSource.json;
                    json.getSerializersModule();
                    KSerializer serializer = WebcamArchiveImageDto.Companion.serializer();
                    // Any other element is decoded as a list of WebcamArchiveImageDto using the
                    // data source's Json settings. An element that is not a JSON array makes
                    // decodeFromJsonElement throw.
                    images = (List)json.decodeFromJsonElement(new ArrayListSerializer(serializer), element);
                }
                return images;
            }
            case 24: {
                WeatherDetailFragment fragment = (WeatherDetailFragment)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    // Collects the weather view model state and passes it, together with the
                    // fragment, into the composable lambda wrapped by BalloonComposeUi.Content.
                    MutableState state = FlowStates.collectAsState(((WeatherDetailViewModel)fragment.viewModel.getValue()).getState(), composer, 0);
                    BalloonComposeUi.Content(null, null, null, null, ComposableLambdas.rememberLambda(-697239994, true, new WeatherDetailComposable(state, fragment, (byte)0), composer),
                            composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RegionPickerController controller = (RegionPickerController)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // Remembered slots come in a fixed order: expanded flag, coroutine scope,
                // selected-region flow, combined forecast flow, then event handler. Compose
                // matches them by position, so adding or reordering a remember step shifts every
                // later slot.
                composer.startReplaceGroup(-20965029);
                WeatherRegionRepository repository = controller.repository;
                List regionIds = WeatherRegionRepository.REGION_IDS;
                repository.getClass();
                Object expandedValue = composer.rememberedValue();
                if(expandedValue == empty) {
                    // The picker starts collapsed. The flag lives in a remembered MutableState
                    // that the event handler also receives.
                    expandedValue = ComposeFactories.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(expandedValue);
                }
                MutableState expandedState = (MutableState)expandedValue;
                Object scopeValue = composer.rememberedValue();
                if(scopeValue == empty) {
                    scopeValue = EffectRunner.createScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope)scopeValue;
                Object selectedFlow = composer.rememberedValue();
                if(selectedFlow == empty) {
                    // The selected-region flow is created once and remembered. Collection
                    // therefore sees the same Flow instance on every recomposition, starting from
                    // a null initial value.
                    selectedFlow = repository.selectionStore.selectedRegion();
                    composer.updateRememberedValue(selectedFlow);
                }
                StateHolder selectedState = FlowStates.collectAsStateWithInitial((Flow)selectedFlow, null, null, composer, 48, 2);
                Object forecastFlow = composer.rememberedValue();
                if(forecastFlow == empty) {
                    RegionForecastSource source = repository.forecastSource;
                    Iterable ids = WeatherRegionRepository.REGION_IDS;
                    ids.getClass();
                    // Builds one observeRegion flow per id in REGION_IDS, in list order. Example:
                    // three ids give an array of three flows, handed to StepRunner and wrapped by
                    // FlowCombiners.wrap.
                    int capacity = CollectionSizes.sizeOrDefault(ids, 10);
                    ArrayList flows = new ArrayList<>(capacity);
                    for(Number number : (Iterable<Number>)ids) {
                        long regionId = number.longValue();
                        flows.add(source.dao.observeRegion(Long.valueOf(regionId)));
                    }
                    Flow[] producers = (Flow[])CollectionsKt.toList(flows).toArray(new Flow[0]);
                    forecastFlow = FlowCombiners.wrap(new StepRunner(producers, (byte)4));
                    composer.updateRememberedValue(forecastFlow);
                }
                // Until the combined flow emits, the forecasts value is RegionForecasts.EMPTY.
                StateHolder forecastState = FlowStates.collectAsStateWithInitial((Flow)forecastFlow, RegionForecasts.EMPTY, null, composer, 48, 2);
                boolean expanded = (Boolean)expandedState.getValue();
                CursorState selected = (CursorState)selectedState.getValue();
                TabState forecasts = (TabState)forecastState.getValue();
                // The non-short-circuit | makes both changedInstance calls run every time. Each
                // call checks its own slot, so using || could skip one and misalign the slots that
                // follow.
                boolean changedDependencies = composer.changedInstance(scope) | composer.changedInstance(repository);
                Object onEvent = composer.rememberedValue();
                if(changedDependencies || onEvent == empty) {
                    onEvent = new WeatherForecastRegionPickerEvents(scope, expandedState, repository);
                    composer.updateRememberedValue(onEvent);
                }
                Function1 function = (Function1)onEvent;
                // A new picker state is built on every composition from the current values plus
                // the remembered handler.
                WeatherForecastRegionPickerState pickerState = new WeatherForecastRegionPickerState(expanded, selected, forecasts, function);
                composer.endReplaceGroup();
                return pickerState;
            }
            case 26: {
                ZoneViewModel viewModel = (ZoneViewModel)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                composer.startReplaceGroup(-1806883660);
                WeatherMapsRepository repository = viewModel.repository;
                Item selected = (Item)FlowStates.collectAsState(repository.selectedMap(), composer, 0).getValue();
                StateHolder mapsState = FlowStates.collectAsState(repository.maps(), composer, 0);
                StateHolder loadingState = FlowStates.collectAsState(repository.loading(), composer, 0);
                StateHolder refreshingState = FlowStates.collectAsState(repository.refreshing(), composer, 0);
                StateHolder pageState = FlowStates.collectAsStateWithInitial(viewModel.settings.pageState(), PageStateDefaults.INITIAL, null, composer, 0, 2);
                // The subscription flag is true when subscriptionCount is one or more, and false
                // at zero.
                boolean hasSubscription = viewModel.billing.subscriptionCount() > 0;
                boolean isLoading = (Boolean)loadingState.getValue();
                boolean isRefreshing = (Boolean)refreshingState.getValue();
                PageState page = (PageState)pageState.getValue();
                List maps = (List)mapsState.getValue();
                WeatherMapsRepository refreshTarget = viewModel.repository;
                boolean changedTarget = composer.changedInstance(refreshTarget);
                Object refresh = composer.rememberedValue();
                if(changedTarget || refresh == empty) {
                    // The refresh callback is a function reference to refreshWeatherMaps on the
                    // repository. It is rebuilt only when that repository instance changes.
                    refresh = new ZoneRefresher(0, refreshTarget, WeatherMapsRepository.class, "refreshWeatherMaps", "refreshWeatherMaps()V", 0, (byte)18);
                    composer.updateRememberedValue(refresh);
                }
                FunctionRef refreshFunction = (FunctionRef)refresh;
                boolean changedViewModel = composer.changedInstance(viewModel);
                Object onSelect = composer.rememberedValue();
                if(changedViewModel || onSelect == empty) {
                    // The selection handler captures the view model and is rebuilt only when the
                    // view model instance changes.
                    onSelect = new ZoneEvents(viewModel, (byte)1);
                    composer.updateRememberedValue(onSelect);
                }
                // All collected and derived values go to rememberUiState, and the result it
                // returns is this branch's result.
                ZoneUiState uiState = ZoneComposables.rememberUiState(isLoading, isRefreshing, page, maps, selected, (Function1)onSelect, (Function0)refreshFunction,
                        hasSubscription, composer, 0, 0);
                composer.endReplaceGroup();
                return uiState;
            }
            case 27: {
                Item item = (Item)this.capture;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ZoneTitle.Content(item, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 28: {
                WebcamArchiveDetailFragment fragment = (WebcamArchiveDetailFragment)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    // The creation callback is remembered per fragment instance and attached to
                    // the creation extras below.
                    boolean changedFragment = composer.changedInstance(fragment);
                    Object callback = composer.rememberedValue();
                    if(changedFragment || callback == empty) {
                        callback = new WebcamArchiveEvents(fragment, (byte)6);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 function = (Function1)callback;
                    ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                    // A composition without a ViewModelStoreOwner fails here with
                    // IllegalStateException, before any view model is requested.
                    if(owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = DefaultViewModelFactories.create(owner, composer);
                    // Owners that provide default creation extras have the callback added to those
                    // extras. Other owners start from CreationExtrasEmpty, so the callback is
                    // attached in both cases.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ViewModelFactories.withCreationCallback(((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras(), function)
                            : ViewModelFactories.withCreationCallback(CreationExtrasEmpty.INSTANCE, function);
                    // Fetches the RequestUseCase view model from the owner with this factory and
                    // these extras, then collects its state through LifecycleStates.collect.
                    StateHolder uiState = LifecycleStates.collect(((RequestUseCase)ViewModels.viewModel(KClasses.of(RequestUseCase.class), owner, null, factory, extras, composer)).getState(), composer);
                    WeakHashMap insetsHolders = WindowInsetsHolder.HOLDERS;
                    // The banner is padded by the system bar insets of the current window.
                    Modifier paddedModifier = InsetsModifiers.insetsPadding(modifier, ComposeResources.windowInsets(composer).systemBars);
                    BannerState value = (BannerState)uiState.getValue();
                    AppearanceMode appearance = AppearanceMode.SYSTEM;
                    boolean changedFragment1 = composer.changedInstance(fragment);
                    Object onBack = composer.rememberedValue();
                    if(changedFragment1 || onBack == empty) {
                        // The back callback comes from WebcamArchiveBinder and is rebuilt only
                        // when the fragment instance changes.
                        onBack = new WebcamArchiveBinder(fragment, (byte)2);
                        composer.updateRememberedValue(onBack);
                    }
                    BannerComposables.Content(value, (Function0)onBack, paddedModifier, appearance, composer, 3080);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles caseIndex 29 and every value without its own case. It collects the webcam
            // detail state and passes it, together with the fragment, into the balloon content
            // lambda.
            default: {
                WebcamDetailFragment fragment = (WebcamDetailFragment)this.capture;
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                if(((flags & 3) != 2 || !composer.getSkipping())) {
                    MutableState state = FlowStates.collectAsState(((WebcamDetailViewModel)fragment.viewModel.getValue()).getState(),
                            composer, 0);
                    BalloonComposeUi.Content(null, null, null, null, ComposableLambdas.rememberLambda(-2065438326, true, new WebcamDetailContentLambda(fragment, state, (byte)0), composer),
                            composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
