/*
 * One Function2 type serving eight unrelated two-argument callbacks. kind selects the branch, and
 * receiver and element are the captured values, which each branch casts to its own types. Kinds 0,
 * 2, 4 and 6 edit lists, page holders or draw state, or emit scale events. Kinds 1, 3 and the
 * default branch drive composition. Kind 5 forwards a fling and is the only branch returning
 * something other than Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MultiLambda extends LambdaBase implements Function2 {
    public final byte kind;
    public final Object receiver;
    public final Object element;

    /**
     * Fixes kind 1, so invoke renders this modifier and content; the int argument is not stored.
     */
    public MultiLambda(Modifier modifier, Function2 content, int i) {
        super(2);
        this.kind = 1;
        this.receiver = modifier;
        this.element = content;
    }

    public MultiLambda(Object receiver, Object element, byte kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.element = element;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Object element = this.element;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                int index = ((Number) p0).intValue();
                ListEntry entry = (ListEntry) p1;
                EntryListState listState = (EntryListState) element;
                // Entries whose key the filter already includes are skipped. Otherwise the entry
                // is inserted at index p0 and Unit is posted on listState.updates.
                if (!((EntryFilter) receiver).keys.includes(entry.key)) {
                    listState.insertEntry(index, entry);
                    listState.updates.post(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                // Uses flags from ChangedBits.updateChangedFlags(1) rather than a caller value; p1
                // is ignored.
                LayoutContent.render((Modifier) receiver, (Function2) element, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                PagingHolder first = (PagingHolder) p0;
                PagingHolder second = (PagingHolder) p1;
                hz9 loadType = (hz9) receiver;
                PageItem pageItem = (PageItem) element;
                // PREPEND goes to the first holder and any other load type to the second. head is
                // set even to null, but only a non-null item is added to pages; e.g. APPEND with
                // null clears second.head and leaves its pages as they were.
                if (loadType == hz9.PREPEND) {
                    first.head = pageItem;
                    if (pageItem != null) {
                        first.pages.add(pageItem);
                    }
                } else {
                    second.head = pageItem;
                    if (pageItem != null) {
                        second.pages.add(pageItem);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                // Skipping needs (changed & 3) == 2 and a skipping composer; e.g. changed 6 gives
                // 2 and may skip, while changed 1 gives 1 and always runs.
                int changed = ((Number) p1).intValue();
                // Work happens only when composer.p accepts the low changed bits. Otherwise
                // composer.skipToGroupEnd is called instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Boolean value = (Boolean) ((StateHolder) receiver).state.getValue();
                    boolean visible = value;
                    Function2 content = (Function2) element;
                    // The visible value is recorded before content runs. composer.endReusableGroup is reached on
                    // both branches after y.
                    composer.startReusableGroup(207, value);
                    boolean changedValue = composer.changed(visible);
                    if (visible) {
                        content.invoke(composer, 0);
                    } else {
                        // When hidden, content is not invoked, and deactivateToEndGroup receives
                        // whether composer.changed reported the visible value as new.
                        composer.deactivateToEndGroup(changedValue);
                    }
                    composer.endReusableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DrawingCanvas canvas = (DrawingCanvas) p0;
                DrawLayer layer = (DrawLayer) p1;
                kzb coordinator = (kzb) receiver;
                LayoutNode layoutNode = coordinator.layoutNode;
                // When layoutNode.h() returns true, the canvas and layer are stored on the
                // coordinator, the draw block runs under snapshot observation keyed to the
                // coordinator, and isDirty is cleared. Otherwise only isDirty is set.
                if (layoutNode.h()) {
                    coordinator.drawCanvas = canvas;
                    coordinator.tileFetcher = layer;
                    NodeSnapshotObserver snapshotObserver = OwnerLookup.requireOwner(layoutNode).getSnapshotObserver();
                    ObserverKey observerKey = kzb.OBSERVER_KEY;
                    NodeCallback callback = NodeCallback.OBSERVER_CALLBACK;
                    DrawBlock drawBlock = (DrawBlock) element;
                    snapshotObserver.observer.observe(coordinator, callback, drawBlock);
                    coordinator.isDirty = false;
                } else {
                    coordinator.isDirty = true;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ArgBuilder builder = (ArgBuilder) p0;
                ArgResult result = (ArgResult) p1;
                // Returns whatever onFling returns, unlike every other branch.
                return ((ZoomableState) receiver).onFling(builder, result, (FlingSpec) element);
            }
            case 6: {
                PointerInput changes = (PointerInput) p0;
                float delta = ((Number) p1).floatValue();
                ((Function1) receiver).invoke(new ScaleEvent(((PointerInput) element).center, MathClamp.clamp((delta * 0.004f) + 1.0f, 0.1f, 2.0f)));
                changes.consume();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // Same skip rule as kind 3; when not skipping, SqlExecutor.execute gets the
                // receiver, the map and changed flags 0.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    SqlExecutor.execute((zel) receiver, (Map) element, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
