/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor captures
 * two untyped values, first and second, plus a kind byte, and invoke switches on kind to cast the
 * captures and the receiver to the types its branch expects. The branches fill lazy list scopes
 * with items, navigate, place measured layouts, run SQLite inserts, updates and a bound statement,
 * rotate a packed vector and bind views. The kind chosen at construction must match what was
 * captured, because every branch casts with as and a mismatch throws when invoke runs. Any kind
 * outside 0 to 28 falls through to the entity insert branch.
 */
package unnamed

import kotlin.math.roundToInt
import androidx.sqlite.SQLiteConnection
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinefen.tour.common.ui.view.PieGraphView
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment
import coil.transform.RoundedCornersTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The meaning of first and second depends entirely on kind, and kind is a val read only in invoke,
 * so one instance always runs the same branch.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Returns Unit for the side-effect branches. Kinds 2, 3, 4, 7, 22 and 24 instead return an
     * object (a handler, a lambda, a created request, the original request or null) to the caller.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            // Builds a ratings list in order: an optional empty placeholder, then the rating rows,
            // then an optional trailing loading row.
            0 -> {
                val model = first as TourRatingsOverviewState
                val onClick = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val builder = receiver as ListScope
                val state = model.ratings
                // Both conditions are needed. With level 0 and status LOADING nothing is added
                // here, and only the loading row below appears.
                if (state.getConnectionState().status != ConnectionKind.LOADING && state.getLevel() == 0) {
                    ListScope.item(builder, null, ContentLambda.emptyItem, 3)
                }
                // getLevel() serves as the row count, so a level of 5 emits five RatingItemContent
                // rows that all share model and onClick.
                ListScope.repeatItems(
                    builder, state.getLevel(), composableLambdaInstance(
                        -345785585, true,
                        RatingItemContent(model, onClick, 1.toByte())
                    )
                )
                // LOADING in either status or endStatus adds one loading row after the rating
                // rows. If both are LOADING, it still adds only one.
                if (state.getConnectionState().status == ConnectionKind.LOADING || state.getConnectionState().endStatus == ConnectionKind.LOADING) {
                    ListScope.item(
                        builder, null, composableLambdaInstance(
                            759846872, true,
                            ComposeSwitchLambda(model, 15.toByte())
                        ), 3
                    )
                }
                Unit
            }
            // Configures a navigation option holder. Both animations are reset, and for a LeafNode
            // a target is chosen from the back stack.
            1 -> {
                val layoutNode = first as LayoutNode
                val backStack = (second as ButtonAction).backStack
                val holder = receiver as NodeHolder
                val nodes = holder.options
                // The animations are zeroed before the LeafNode check, so this applies whatever
                // type layoutNode is.
                nodes.enterAnim = 0
                nodes.exitAnim = 0
                if (layoutNode is LeafNode) {
                    // Walks the ancestors in order. The first ancestor equal to the current node's
                    // parent ends the walk without touching targetId.
                    val iterator = NodeHierarchy.ancestors(layoutNode).iterator()
                    while (true) {
                        // The target is only set when no ancestor is the current node's parent.
                        if (!iterator.hasNext()) {
                            // Reached only after every ancestor failed to match. The id of the
                            // back stack graph's start node becomes the target.
                            val offset = NodeLookup.findStart(backStack.graph()).node.id
                            holder.targetId = offset
                            // targetSet is raised in the same step as targetId, so here the two
                            // are always written as a pair.
                            holder.targetSet = true
                            break
                        }
                        val ancestor = iterator.next() as LayoutNode
                        val current = backStack.currentNode()
                        // When the back stack has no current node, current?.parent is null. No
                        // ancestor cast to LayoutNode can equal null, so the walk then ends by
                        // setting the start target.
                        if (ancestor == current?.parent) {
                            break
                        }
                    }
                }
                Unit
            }
            // Builds a new ClickHandler over state and handler on every call. The receiver must
            // still cast to EditEvent, or the call throws first.
            2 -> {
                val state = first as Callback<Any?>
                val handler = second as ObserverTarget
                val info = receiver as EditEvent
                ClickHandler(state, handler, 16.toByte())
            }
            // Navigates to the captured route on every call, and only then builds and returns a
            // new EventLambda.
            3 -> {
                val ref = first as ButtonAction
                val owner = second as Route
                val event = receiver as EditEvent
                ref.navigate(owner)
                EventLambda(5.toByte())
            }
            // Resolves the request's node against its current arguments through the filter. A null
            // node or a failed resolve gives null. Resolving to the same node returns the request
            // itself, and a different node yields a new request from the factory, built from the
            // found node with the current arguments applied.
            4 -> {
                val layout = first as LayoutResolver
                val filter = second as LayoutFilter
                val request = receiver as ComposeSpacingHolder
                val c = request.node
                val node = request.args
                if (c != null) {
                    val found = layout.resolve(c, node.current(), filter)
                    if (found != null) {
                        // Comparison uses equals, so when found equals c the original request
                        // object is handed back and nothing new is created.
                        if (found != c) {
                            layout.factory().create(
                                found, found.withArguments(
                                    node.current()
                                )
                            )
                        } else request
                    } else null
                } else null
            }
            // Adds one leading item for the paged state, then getLevel() rows through the same
            // RatingItemContent renderer as kind 0, constructed with byte 2 instead of 1.
            5 -> {
                val state = first as PagedItems
                val onClick = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val builder = receiver as ListScope
                ListScope.item(
                    builder, null, composableLambdaInstance(
                        1284711358, true,
                        ComposeSwitchLambda(state, 16.toByte())
                    ), 3
                )
                ListScope.repeatItems(
                    builder, state.getLevel(), composableLambdaInstance(
                        1433496199, true,
                        RatingItemContent(state, onClick, 2.toByte())
                    )
                )
                Unit
            }
            // Unpacks an IntSize, whose width sits in the high 32 bits and height in the low 32
            // bits, and converts each with converter.toPixels. For packedValue 0x0000006400000032,
            // the values passed to toPixels are 100 and 50.
            6 -> {
                val converter = first as Density
                val callback = second as SizeCallback
                val packed = receiver as IntSize
                val packedValue = packed.packedValue
                // Reports the converted pair as a new PreviewSize on every size change. There is
                // no comparison with a previous size.
                callback.onSizeChanged.invoke(
                    PreviewSize(
                        converter.toPixels((packedValue shr 32).toInt()).toInt(),
                        converter.toPixels((packedValue and 0xffffffffL).toInt()).toInt()
                    )
                )
                Unit
            }
            // Same pattern as kind 2, but wraps the camera controller and target in a ClickHandler
            // built with byte 18.
            7 -> {
                val controller = first as MapCameraController
                val model = second as CameraTarget
                val state = receiver as EditEvent
                ClickHandler(controller, model, 18.toByte())
            }
            // Builds the storage list in a fixed order: usage item, top spacing, the optional
            // update items, each section's header and rows, the usage hint, then the optional
            // empty item.
            8 -> {
                val model = first as FilterSection
                val onClick = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val builder = receiver as ListScope
                ListScope.item(
                    builder, "storageUsage", composableLambdaInstance(
                        102224207, true,
                        StorageUsageItem(model, 0.toByte())
                    ), 2
                )
                ListScope.item(builder, "listTopSpacing", StorageListContent.topSpacing, 2)
                val count = model.updateCount
                val sections = model.sections
                // With updateCount 0, both update items are skipped. Any count of 1 or more adds
                // exactly two items.
                if (count > 0) {
                    ListScope.item(
                        builder, "updatesHeader", composableLambdaInstance(
                            772730452, true,
                            StorageUsageItem(model, 1.toByte())
                        ), 2
                    )
                    ListScope.item(
                        builder, "updateAll", composableLambdaInstance(
                            1412464061, true,
                            StorageUsageItem(model, 2.toByte())
                        ), 2
                    )
                }
                (sections as List<SectionGroup>).forEach { sectionModel ->
                    ListScope.item(
                        builder,
                        StringUtils.concat("section-", sectionModel.id),
                        composableLambdaInstance(
                            1663538811, true,
                            ComposeSwitchLambda(sectionModel, 18.toByte())
                        ), 2
                    )
                    // Each section header above is keyed "section-" plus the section id, so id 7
                    // gives "section-7" and repeated ids give repeated keys. The section's items
                    // then follow in one batch sized by items.size.
                    val items = sectionModel.items
                    builder.items(
                        items.size,
                        UnlockHandler(
                            MultiActionFunction(25.toByte()),
                            items,
                            10.toByte()
                        ), SizeLambda(
                            items, 7.toByte()
                        ), composableLambdaInstance(
                            802480018, true,
                            SectionItemLambda(items, onClick, model, 2.toByte())
                        )
                    )
                }
                ListScope.item(builder, "usageHint", StorageListContent.usageHint, 2)
                // An empty section list while isLoading is true adds no empty item. The usage hint
                // above is added either way.
                if (!model.isLoading && sections.isEmpty()) {
                    ListScope.item(builder, "empty", StorageListContent.empty, 2)
                }
                Unit
            }
            // Places the measured child at an offset made from widthFraction and heightFraction,
            // each converted with roundToPx. When scaled is true it uses placeRelative, otherwise
            // placeWithZIndex with z index 0.
            9 -> {
                val flag = first as AspectRatioModifier
                val size = second as MeasuredSize
                val animator = receiver as TranslationAnimator
                val reverseScaling = flag.scaled
                val width = flag.widthFraction
                val height = flag.heightFraction
                if (reverseScaling) {
                    TranslationAnimator.placeRelative(
                        animator, size, animator.roundToPx(width), animator.roundToPx(height)
                    )
                } else {
                    animator.placeWithZIndex(
                        size, animator.roundToPx(width), animator.roundToPx(height), 0f
                    )
                }
                Unit
            }
            // Evaluates offsetProvider against the placement scope and unpacks the IntOffset, with
            // x in the high 32 bits and y in the low 32 bits. relative selects placeRelative,
            // otherwise placeWithLayer is called with a null layer argument.
            10 -> {
                val handler = first as AspectRatioModifierFlag
                val offsetFn = second as MeasuredSize
                val measure = receiver as TranslationAnimator
                // The provider runs on every invocation, so placement always uses whatever offset
                // it returns at that moment.
                val offsetValue = (handler.offsetProvider.invoke(measure) as IntOffset).packedValue
                if (handler.relative) {
                    TranslationAnimator.placeRelative(
                        measure, offsetFn, ((offsetValue shr 32).toInt()), ((offsetValue and 0xffffffffL).toInt())
                    )
                } else {
                    TranslationAnimator.placeWithLayer(
                        measure,
                        offsetFn,
                        ((offsetValue shr 32).toInt()),
                        ((offsetValue and 0xffffffffL).toInt()),
                        null, 12
                    )
                }
                Unit
            }
            // Inserts every entity in the list through the DAO's insert adapter on the given
            // connection.
            11 -> {
                val dao = first as PoiDaoImpl
                val entities = second as java.util.ArrayList<Any?>
                val connection = receiver as SQLiteConnection
                dao.insertAdapter.insertAll(connection, entities)
                Unit
            }
            // Applies one PoiPhoto update through the DAO's update adapter on the given
            // connection.
            12 -> {
                val dao = first as PoiPhotoDaoImpl
                val update = second as PoiPhoto
                val connection = receiver as SQLiteConnection
                dao.updateAdapter.update(connection, update)
                Unit
            }
            // Prepares sql, binds each id in order, and executes one step. The finally block
            // closes the statement even when binding or stepping throws.
            13 -> {
                val sql = first as String
                val ids = second as LongArray
                val connection = receiver as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameters are 1-based, so ids [4, 9] bind 4 to ?1 and 9 to ?2. An
                    // empty array binds nothing and still runs the statement.
                    var index = 1
                    val count = ids.size
                    var i = 0
                    while (i < count) {
                        val value = ids[i]
                        val paramIndex = index
                        statement.bindLong(paramIndex, value)
                        i = i + 1
                        index = paramIndex + 1
                    }
                    // Executed once, and the result of step is not read. This branch returns Unit
                    // whatever the statement produces.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Same insert path as kind 11, through the PoiPhoto DAO, with the entities typed as a
            // plain List.
            14 -> {
                val dao = first as PoiPhotoDaoImpl
                val entities = second as List<Any?>
                val connection = receiver as SQLiteConnection
                dao.insertAdapter.insertAll(connection, entities)
                Unit
            }
            // Adds pois.size rows in one batch. Each row is rendered by ItemRendererLambda over
            // the same pois list and onClick.
            15 -> {
                val state = first as PoiSelectionDialogState
                val onClick = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val builder = receiver as ListScope
                val pois = state.pois
                builder.items(
                    pois.size, null, SizeLambda(
                        pois, 8.toByte()
                    ),
                    composableLambdaInstance(
                        802480018, true,
                        ItemRendererLambda(pois, onClick, 3.toByte())
                    )
                )
                Unit
            }
            // Same placement as kind 9, but the flag and fractions are read from a BorderModifier
            // instead of an AspectRatioModifier.
            16 -> {
                val flag = first as BorderModifier
                val size = second as MeasuredSize
                val animator = receiver as TranslationAnimator
                val reverseScaling = flag.scaled
                val width = flag.widthFraction
                val height = flag.heightFraction
                if (reverseScaling) {
                    TranslationAnimator.placeRelative(
                        animator, size, animator.roundToPx(width), animator.roundToPx(height)
                    )
                } else {
                    animator.placeWithZIndex(
                        size, animator.roundToPx(width), animator.roundToPx(height), 0f
                    )
                }
                Unit
            }
            // Calls the two-argument action with the receiver's index and the value of a snapshot
            // taken from the tracker at call time.
            17 -> {
                val action = first as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val constraints = second as PageTracker
                action.invoke(
                    (receiver as IndexedTimeSource).getIndex(), constraints.snapshot().value
                )
                Unit
            }
            // Runs a ListLambda over the captured list inside the placement scope, with isPlacing
            // set to true only for the duration of that call.
            18 -> {
                val result = first as MutableCallback<Any?>
                val value = second as java.util.ArrayList<Any?>
                val scope = receiver as TranslationAnimator
                val block: kotlin.jvm.functions.Function1<Any?, Any?> = ListLambda(value, 4.toByte())
                scope.isPlacing = true
                block.invoke(scope)
                scope.isPlacing = false
                result.getValue()
                Unit
            }
            // Turns a drag delta into a page jump: delta divided by pageSize, rounded to the
            // nearest whole page, is added to the current page. With pageSize 400 and delta 650,
            // 1.625 rounds to 2, so page 3 targets page 5 before coercion.
            19 -> {
                val state = first as ScrollHolder
                val delta = receiver as Float
                val scrollState = state.scrollState
                val maxValue = scrollState.pageSize()
                // Guards the division. A pageSize of 0 would give NaN or Infinity, and roundToInt
                // throws on NaN, so 0 keeps the current page instead.
                val value = if (maxValue != 0) delta / maxValue else 0f
                val target = scrollState.currentPage() + value.roundToInt()
                // The target passes through coercePage before it is stored, so pageState only
                // receives a coerced value.
                val coerced = scrollState.coercePage(target)
                scrollState.pageState.setIntValue(coerced)
                Unit
            }
            // Rotates a packed float vector, with x in the high 32 bits and y in the low 32 bits,
            // to follow the view's display rotation. It then reports x and y through block as two
            // separate calls.
            20 -> {
                val view = first as View
                val block = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val packed = (receiver as PackedVector).packedValue
                // A view without a display yields null, which is treated as rotation 0 and leaves
                // the vector unchanged. Rotations 1, 2 and 3 match Surface.ROTATION_90,
                // ROTATION_180 and ROTATION_270.
                val rotation = view.display?.rotation ?: 0
                val x: Float
                val y: Float
                val converted: Long
                // Rotates the vector according to the display rotation.
                when (rotation) {
                    // Rotation 1 maps (x, y) to (-y, x), so (2, 5) becomes (-5, 2).
                    1 -> {
                        x = -Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        y = Float.fromBits((packed shr 32).toInt())
                        // The low half is masked after toLong, because a negative y's raw bits
                        // would otherwise sign-extend and overwrite the x half.
                        converted = x.toRawBits().toLong() shl 32 or
                                (y.toRawBits().toLong() and 0xFFFFFFFFL)
                    }

                    // Rotation 2 negates both components, so (2, 5) becomes (-2, -5).
                    2 -> {
                        x = -Float.fromBits((packed shr 32).toInt())
                        y = -Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        converted = x.toRawBits().toLong() shl 32 or
                                (y.toRawBits().toLong() and 0xFFFFFFFFL)
                    }

                    // Rotation 3 maps (x, y) to (y, -x), so (2, 5) becomes (5, -2).
                    3 -> {
                        x = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        y = -Float.fromBits((packed shr 32).toInt())
                        converted = x.toRawBits().toLong() shl 32 or
                                (y.toRawBits().toLong() and 0xFFFFFFFFL)
                    }

                    else -> converted = packed
                }

                // x is always delivered before y, and each arrives wrapped in its own axis type.
                block.invoke(XAxisValue(Float.fromBits((converted shr 32).toInt())))
                block.invoke(YAxisValue(Float.fromBits((converted and 0xFFFFFFFFL).toInt())))
                Unit
            }
            // Builds a city list. A leading item is always added, an empty item when items is
            // empty, and a primary city header when one is set. When items is non-empty, a spacer,
            // a selection header and the item rows follow.
            21 -> {
                val holder = first as MapHolder
                val callback = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val builder = receiver as ListScope
                ListScope.item(
                    builder, null, composableLambdaInstance(
                        -422460267, true,
                        ZeroLambda(callback, 4.toByte())
                    ), 3
                )
                val items = holder.items
                if (items.isEmpty()) {
                    ListScope.item(
                        builder, null, composableLambdaInstance(
                            -1079555920, true,
                            ZeroLambda(callback, 5.toByte())
                        ), 3
                    )
                }
                val primaryCity = holder.primaryCity
                if (primaryCity != null) {
                    ListScope.item(
                        builder, null, composableLambdaInstance(
                            -1599386489, true,
                            HeaderItemLambda(primaryCity, callback, 13.toByte())
                        ), 3
                    )
                }
                // The spacer and selection header appear only together with at least one row,
                // never over an empty list.
                if (items.isNotEmpty()) {
                    val states = holder.selection
                    ListScope.item(
                        builder, null, SectionDividers.spacer,
                        3
                    )
                    ListScope.item(
                        builder, null, composableLambdaInstance(
                            -1174892027, true,
                            HeaderItemLambda(states, callback, 12.toByte())
                        ), 3
                    )
                    builder.items(
                        items.size, null, SizeLambda(
                            items, 9.toByte()
                        ),
                        composableLambdaInstance(
                            802480018, true,
                            ItemRendererLambda(items, callback, 4.toByte())
                        )
                    )
                }
                Unit
            }
            // Registers flow on the lifecycle immediately on every call, then returns a
            // ClickHandler holding both.
            22 -> {
                val observer = first as androidx.lifecycle.Lifecycle
                val flow = second as FlowObserver
                val state = receiver as EditEvent
                observer.addObserver(flow)
                ClickHandler(observer, flow, 19.toByte())
            }
            // Moves the scheme to the received page index first, then calls ButtonAction.popTo
            // with "pager".
            23 -> {
                val ref = first as ButtonAction
                val scheme = second as ColorScheme
                val index = receiver as Int
                scheme.setPage(index)
                ButtonAction.popTo(ref, "pager")
                Unit
            }
            // The pager is shown only when sortKey is exactly "pager", so "list" hides it. A new
            // PagerCallback over the fragment is returned afterwards.
            24 -> {
                val state = first as BaseComposeDialogFragment
                val sortKey = second as String
                val callback = receiver as EditEvent
                state.setPagerVisible(sortKey == "pager")
                PagerCallback(state, 19.toByte())
            }
            // Sets the border width only when one was captured, so null leaves the graph's current
            // width as it is. The slices are set on every call.
            25 -> {
                val borderWidth = first as kotlin.Float?
                val slices = second as java.util.ArrayList<Any?>
                val graphView = receiver as PieGraphView
                if (borderWidth != null) {
                    graphView.setBorderWidth(borderWidth.toFloat())
                }
                graphView.setSlices(slices)
                Unit
            }
            // Reads the list from state twice: once to decide on the empty item, and once to size
            // and render the rows.
            26 -> {
                val state = first as Callback<Any?>
                val owner = second as PoiOverviewFragment
                val builder = receiver as ListScope
                // Null and empty differ here. Only an actual empty list adds the placeholder, and
                // a null value adds nothing.
                val pois = state.getValue() as List<Any?>?
                if (pois != null && pois.isEmpty()) {
                    ListScope.item(builder, null, PoiListContent.emptyItem, 3)
                }
                // A null value falls back to emptyList, so it adds zero rows instead of throwing.
                val poiList = state.getValue() as List<Any?>? ?: emptyList()
                builder.items(
                    poiList.size, null, SizeLambda(
                        poiList, 10.toByte()
                    ),
                    composableLambdaInstance(
                        802480018, true,
                        PoiItemLambda(poiList, owner, 2.toByte())
                    )
                )
                Unit
            }
            // Binds title, subtitle and location to the holder's views, then loads an image with 8
            // dp rounded corners when a source exists.
            27 -> {
                val model = first as PoiInfoState
                val photoUrl = second as MutableCallback<Any?>
                val holder = receiver as PoiInfoViewHolder
                holder.titleView.text = model.title
                holder.subtitleView.text = model.subtitle
                val locationView: TextView = holder.locationView
                val location = model.location
                locationView.text = location
                // GONE, unlike INVISIBLE, also removes the location view from layout when location
                // is null.
                locationView.visibility =
                    if (location != null) View.VISIBLE else View.GONE
                // model.image takes precedence, and photoUrl is read only when image is null. When
                // both are null no load starts and the image view is left as it was.
                val uri = model.image ?: (photoUrl.getValue() as Uri?)
                if (uri != null) {
                    val imageView: ImageView = holder.imageView
                    val imageLoader = ImageLoaders.get(imageView.context)
                    val builder =
                        ImageRequestBuilder(imageView.context)
                    builder.data = uri
                    ImageTargets.into(builder, imageView)
                    builder.scale = ImageScale.FIT
                    // Converts 8 dp once, and that same radius is used for all four corners.
                    val radius = Dimens.dpToPx(8.0f)
                    RequestTransforms.applyTransformations(
                        builder, arrayOf<Transformation>(
                            RoundedCornersTransformation(
                                radius, radius, radius, radius
                            )
                        ), imageLoader
                    )
                }
                Unit
            }
            // Adds a fixed header item, then groups.size rows in one batch. GroupKeyLambda is
            // passed alongside, and PoiGroupLambda renders each row.
            28 -> {
                val model = first as PoiGroupState
                val onClick = second as kotlin.jvm.functions.Function1<Any?, Any?>
                val builder = receiver as ListScope
                ListScope.item(
                    builder, null, GroupListContent.header,
                    3
                )
                val groups = model.groups
                builder.items(
                    groups.size, null, GroupKeyLambda(
                        groups, 1.toByte()
                    ),
                    composableLambdaInstance(
                        802480018, true,
                        PoiGroupLambda(groups, onClick, 0.toByte())
                    )
                )
                Unit
            }
            else -> {
                // Every kind not matched above lands here and is handled as an entity insert, so a
                // kind meant for another branch fails at these casts.
                val dao = first as EntityDaoImpl
                val entities = second as List<Any?>
                val connection = receiver as SQLiteConnection
                dao.insertAdapter.insertAll(connection, entities)
                Unit
            }
        }
    }
}
