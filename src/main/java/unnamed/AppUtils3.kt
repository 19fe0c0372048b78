/*
 * Gathers unrelated static helpers in one companion object: Compose content that switches between
 * animated items, two button-like surfaces, shared flow setup, serialization lookups and messages,
 * slot-table and list search helpers, file deletion, and shared constant tables. The animated path
 * runs from AnimatedItemsWithKey, which fills in defaults and builds a transition, into
 * AnimatedItems. AnimatedItems keeps the list of live content keys, rebuilds the per-key content
 * and emits one layout node with a movable group per key. Each composable entry point follows the
 * same order: start a restart group, fold per-parameter change bits into flags, run the body or
 * skip to the group end, then register a restart lambda. removeBefore relies on binarySearchIndex
 * and on a list sorted by position, and the debug throw helpers share the volatile debugEnabled
 * switch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import android.text.TextPaint
import java.io.File
import java.util.Date
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import androidx.compose.ui.unit.Dp

/**
 * Instances carry only the abstract transformDate; neither constructor stores or reads its
 * arguments, and all state and helpers live in the companion below.
 */
abstract class AppUtils3 {

    constructor()

    constructor(name: String, bundle: Bundle)

    abstract fun transformDate(date: Date): Date

    companion object {

        /**
         * Read by throwIfDebug and throwIfDebugWithMessage on each call; because it is volatile, a
         * change made on one thread is seen by later calls on any other thread.
         */
        @Volatile
        @JvmStatic
        var debugEnabled: Boolean = false

        /**
         * Holds nothing until some code assigns it, so readers must handle null.
         */
        @JvmStatic
        var defaultInstance: GlobalInstance? = null

        /**
         * Each ComposableLambda field here is built once, when the companion is initialised, and
         * every composition that uses it then shares that same instance.
         */
        @JvmField
        val animatedItemsLambda: ComposableLambda = ComposableLambda(
            1520532627, false,
            SectionContent(25)
        )

        init {
            // Created for its side effects only; the instance is not kept
            ComposableLambda(-176101202, false, SectionContent(26))
        }

        @JvmField
        val lambda3: ComposableLambda = ComposableLambda(
            846227100, false,
            HeaderContent(8)
        )

        @JvmField
        val lambda4: ComposableLambda = ComposableLambda(
            1781014790, false,
            RowContent(21)
        )

        @JvmField
        val lambda5: ComposableLambda = ComposableLambda(
            1958273016, false,
            ItemContent(17)
        )

        @JvmField
        val lambda6: ComposableLambda = ComposableLambda(
            314324247, false,
            ItemContent(18)
        )

        @JvmField
        val lambda7: ComposableLambda = ComposableLambda(
            2069680061, false,
            ItemContent(19)
        )

        @JvmField
        val lambda8: ComposableLambda = ComposableLambda(
            1441767681, false,
            ItemContent(20)
        )

        @JvmField
        val lambda9: ComposableLambda = ComposableLambda(
            -766285107, false,
            ListContent(18)
        )

        @JvmField
        val lambda10: ComposableLambda = ComposableLambda(
            790118424, false,
            DetailContent(0)
        )

        @JvmField
        val lambda11: ComposableLambda = ComposableLambda(
            222146201, false,
            DetailContent(1)
        )

        @JvmField
        val lambda12: ComposableLambda = ComposableLambda(
            1964048921, false,
            FooterContent(14)
        )

        @JvmField
        val emptyValue: MarkerValue = MarkerValue(3)

        /**
         * toDescriptorArray returns this one zero-length array for both null and empty input, so
         * all such callers get the same instance.
         */
        @JvmField
        val emptyDescriptors: Array<SerialDescriptor> = arrayOf()

        @JvmField
        val noValue: NamedSymbol = NamedSymbol("NO_VALUE", 5)

        /**
         * Together with TourenMigrations' steps, these objects cover each consecutive pair from 1
         * up to 38, with none skipped.
         */
        @JvmField
        val sizeRange1: SchemaMigration = SchemaMigration(1, 2, 28)

        /**
         * Each object joins two consecutive numbers, but the third argument does not follow them
         * by a fixed step. It runs 18 to 27 for the pairs from 10 to 20, then 28 for 1 to 2 and 29
         * for 20 to 21, so it has to be read from each line and cannot be computed.
         */
        @JvmField
        val sizeRange10: SchemaMigration = SchemaMigration(10, 11, 18)

        @JvmField
        val sizeRange11: SchemaMigration = SchemaMigration(11, 12, 19)

        @JvmField
        val sizeRange12: SchemaMigration = SchemaMigration(12, 13, 20)

        @JvmField
        val sizeRange13: SchemaMigration = SchemaMigration(13, 14, 21)

        @JvmField
        val sizeRange14: SchemaMigration = SchemaMigration(14, 15, 22)

        @JvmField
        val sizeRange15: SchemaMigration = SchemaMigration(15, 16, 23)

        @JvmField
        val sizeRange16: SchemaMigration = SchemaMigration(16, 17, 24)

        @JvmField
        val sizeRange17: SchemaMigration = SchemaMigration(17, 18, 25)

        @JvmField
        val sizeRange18: SchemaMigration = SchemaMigration(18, 19, 26)

        @JvmField
        val sizeRange19: SchemaMigration = SchemaMigration(19, 20, 27)

        @JvmField
        val sizeRange20: SchemaMigration = SchemaMigration(20, 21, 29)

        /**
         * Like the other arrays below, this is one shared mutable array exposed as a field.
         * Writing an element changes it for every reader, so treat it as read-only.
         */
        @JvmField
        val reservedEventNames: Array<String> = arrayOf(
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_clear_data", "app_exception", "app_remove",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error",
            "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
            "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression",
            "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"
        )

        @JvmField
        val adImpressionEvents: Array<String> = arrayOf("ad_impression")

        /**
         * Mixes short underscore codes with full event names. _cmp appears twice, so the array's
         * size counts it twice.
         */
        @JvmField
        val reservedParamPrefixes: Array<String> = arrayOf(
            "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap",
            "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab",
            "_cmp"
        )

        @JvmField
        val ecommerceEventNames: Array<String> = arrayOf(
            "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item",
            "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion",
            "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress",
            "select_content", "view_search_results"
        )

        /**
         * Maps an item's priority to a usable index. Any negative priority becomes 0, a value
         * inside PriorityBounds.range (both ends included) is returned unchanged, and any other
         * value gives null. With a range of 0..9, priority -3 gives 0, 4 gives 4 and 12 gives
         * null.
         */
        @JvmStatic
        fun validIndexOrNull(item: PriorityItem): Int? {
            val priority = item.priority
            if (priority < 0) return 0
            val range = PriorityBounds.range
            val first = range.first
            val last = range.last
            return if (priority in first..last) priority else null
        }

        /**
         * The slot is overwritten with Composer.Empty before the comparison, so it is cleared even
         * when the stored value is not the expected one; a mismatch is only reported through
         * ComposeErrors.reportError. The test uses identity (!==), so an equal but distinct object
         * also counts as out of sync.
         */
        @JvmStatic
        fun clearSlotIfMatch(writer: SlotStore, index: Int, expected: Any?) {
            val slotIndex = writer.slotIndex(index)
            val slots = writer.slots
            val slotData: Any? = slots[slotIndex]
            slots[slotIndex] = Composer.Empty
            if (expected !== slotData) {
                ComposeErrors.reportError("Slot table is out of sync (expected $expected, got $slotData)")
            }
        }

        /**
         * Needs the list sorted ascending by position, as binarySearchIndex does. The start index
         * is where value sits or would be inserted; from there, entries are removed while their
         * position is below minValue. With positions [1, 4, 6, 8], value 4 and minValue 7, the
         * start is 1 and entries 4 and 6 go, leaving [1, 8].
         */
        @JvmStatic
        fun removeBefore(list: ArrayList<PositionedEntry>, value: Int, minValue: Int) {
            var idx = binarySearchIndex(value, list)
            // A miss comes back as -(insertion point + 1), and this turns it back into the
            // insertion point; for example, -3 becomes 2.
            if (idx < 0) {
                idx = -(idx + 1)
            }
            val i = idx
            // i never advances. Each removeAt shifts the next entry into index i, so the loop
            // keeps testing the same index until an entry reaches minValue or the list ends.
            while (i < list.size && list[i].position < minValue) {
                list.removeAt(i)
            }
        }

        /**
         * Maps a 0..1 fraction onto the paint's 0..255 alpha, rounding to nearest. 0.5 gives
         * round(127.5) = 128, -0.2 clamps to 0 and 1.7 clamps to 255.
         */
        @JvmStatic
        fun setAlphaFraction(paint: TextPaint, fraction: Float) {
            var f = fraction
            // NaN fails both clamping tests, so it is rejected first and the paint's alpha is left
            // as it was.
            if (fraction.isNaN()) return
            if (f < 0.0f) f = 0.0f
            val clamped = if (f > 1.0f) 1.0f else f
            val alpha = Math.round(clamped * 255.0f)
            paint.alpha = alpha
        }

        /**
         * Example: with an array of 8, l = 13 gives index 5 and l = -1 gives index 7. The Long is
         * cut to an Int before masking, so only its low 32 bits count.
         */
        @JvmStatic
        fun setWrapped(os: Array<Any?>, l: Long, any: Any?) {
            // The array length is a power of two, so masking wraps the index
            val idx = (l.toInt()) and (os.size - 1)
            os[idx] = any
        }

        /**
         * Always throws AssertionFailure. A null argument gives the bare message; otherwise the
         * text is appended after a colon.
         */
        @JvmStatic
        fun throwUnreachable(s: String?) {
            val msg = if (s != null) ": $s" else ""
            throw AssertionFailure("Should never reach here$msg")
        }

        /**
         * Does nothing unless debugEnabled is set. When it is, the exception's string form becomes
         * the message of a new DebugException, and the original is not attached as its cause.
         */
        @JvmStatic
        fun throwIfDebug(exception: Exception) {
            if (!debugEnabled) return
            val message = String.format("%s", exception)
            throw DebugException(message)
        }

        /**
         * Uses the same switch as throwIfDebug. A null message is formatted as the text null
         * before the separator.
         */
        @JvmStatic
        fun throwIfDebugWithMessage(message: String?, exception: Throwable) {
            if (!debugEnabled) return
            val formatted = String.format("%s - %s", message, exception)
            throw DebugException(formatted)
        }

        /**
         * Returns a new buffer on every call, so nothing is shared between callers.
         */
        @JvmStatic
        fun createBuffer(): GrowableBuffer {
            return GrowableBuffer(10)
        }

        /**
         * style and spacing pass straight through and the third argument is fixed at 0. Every
         * SizeChange built here wraps the same SizeDefaults.defaultSpec object.
         */
        @JvmStatic
        fun createStateHolder(style: StateStyle, spacing: Spacing): TransitionSpec {
            val spec = SizeDefaults.defaultSpec
            val sizeChange = SizeChange(spec)
            return TransitionSpec(style, spacing, 0.0f, sizeChange)
        }

        /**
         * Edits a saved list through the store. If the entry is missing or marked deleted, the
         * call returns Unit and writes nothing. Otherwise a new SavedList keeps the entry's id,
         * label, info, items, options and deleted flag, takes the new name, description and
         * visibility, and gets true as its ninth argument. The changes list is split by type:
         * ItemRemoval entries give item ids to delete, NameAddition entries give names, and any
         * other element is ignored.
         */
        @JvmStatic
        suspend fun loadFilteredEvents(
            ref: EventRef,
            name: String,
            description: String,
            isPublic: Boolean,
            changes: List<Any?>,
            items: List<ListItem>,
            store: LocalStore
        ): Any? {
            // The writes go through the StoreBase view of the same object; only the load uses the
            // LocalStore type.
            val storeBase: StoreBase = store

            val loaded = store.loadEntry(ref.id)
            // A deleted entry is handled exactly like a missing one.
            val entry = if (loaded?.isDeleted == true) null else loaded
            if (entry == null) return Unit

            val visibility = if (isPublic) Visibility.Public else Visibility.Private
            val updated = SavedList(
                entry.id,
                name,
                entry.label,
                description,
                entry.info,
                entry.items,
                visibility,
                entry.options,
                true,
                entry.isDeleted
            )

            val removals = ArrayList<ItemRemoval>()
            for (x in changes) {
                if (x is ItemRemoval) removals.add(x)
            }
            val removedIds = ArrayList<Long>(removals.size)
            for (removal in removals) {
                removedIds.add(removal.item.id)
            }

            val additions = ArrayList<NameAddition>()
            for (x in changes) {
                if (x is NameAddition) additions.add(x)
            }
            val names = ArrayList<String>(additions.size)
            for (x in additions) {
                names.add(x.name)
            }

            // The steps run in a fixed order: the entry is written first, then replaceNames
            // receives the collected names (possibly none), then each removed item is deleted one
            // at a time.
            storeBase.updateEntry(updated)
            storeBase.replaceNames(updated.id, names)

            for (removedId in removedIds) {
                storeBase.deleteItem(removedId)
            }

            return Unit
        }

        /**
         * Shows content for each key the transition is passing through, so outgoing and incoming
         * content can exist side by side while it runs. In this order it remembers a
         * TransitionScope, the StateList of live keys, the ContentMap of per-key builders, the
         * TransitionSpec, a flag that keeps the size animation alive, and the measure policy.
         * rememberedValue hands out slots in sequence, so that order and the number of remember
         * calls in each branch must stay the same on every pass.
         */
        @JvmStatic
        fun AnimatedItems(
            transition: StateKey,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            alignment: ContentAlignment,
            contentKey: (Any?) -> Any?,
            content: ComposableLambda,
            parentComposer: Composer,
            changedFlags: Int
        ) {
            val composer = parentComposer.startRestartGroup(511725103)

            // Each parameter owns a bit group telling whether it changed since the last composition
            var flags = changedFlags
            // A group is filled in only when the caller left it at zero: 4 means changed and 2
            // means unchanged. transition uses bits 1-3 (mask 6), modifier bits 4-6 (0x30), and so
            // on up to content at bits 16-18 (0x30000).
            if ((changedFlags and 6) == 0) {
                flags = changedFlags or if (composer.changed(transition)) 4 else 2
            }
            if ((changedFlags and 0x30) == 0) {
                flags = flags or if (composer.changed(modifier)) 32 else 16
            }
            if ((changedFlags and 0x180) == 0) {
                flags = flags or if (composer.changedInstance(transitionSpec)) 256 else 128
            }
            if ((changedFlags and 0xc00) == 0) {
                flags = flags or if (composer.changed(alignment)) 2048 else 1024
            }
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or if (composer.changedInstance(contentKey)) 16384 else 8192
            }
            if ((0x30000 and changedFlags) == 0) {
                flags = flags or if (composer.changedInstance(content)) 131072 else 65536
            }

            // 0x12493 picks bit 0 plus the lower flag bit of each of the six groups. The result
            // equals 0x12492 (74898) only when every group reads 2 and bit 0 is clear, and only
            // then, if the composer also allows skipping, is the body skipped.
            if ((0x12493 and flags) != 74898 || !composer.skipping) {
                val layoutDirection = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection) as LayoutDirection
                // transitionFlags is 4 when the transition object itself changed. In that case the
                // scope, the key list and the content map are all rebuilt instead of reused.
                val transitionFlags = flags and 0xe
                val empty = Composer.Empty

                var cachedScope = composer.rememberedValue()
                if (transitionFlags == 4 || cachedScope === empty) {
                    cachedScope = TransitionScope(transition, alignment, layoutDirection)
                    composer.updateRememberedValue(cachedScope)
                }
                val lastTransition = cachedScope as TransitionScope

                var cachedKeys = composer.rememberedValue()
                if (transitionFlags == 4 || cachedKeys === empty) {
                    val keys = StateList()
                    cachedKeys = keys
                    keys.addAll(arrayOf<Any?>(transition.current.currentValue()).asList())
                    composer.updateRememberedValue(cachedKeys)
                }
                val lastContentKeys = cachedKeys as StateList

                var cachedContent = composer.rememberedValue()
                if (transitionFlags == 4 || cachedContent === empty) {
                    cachedContent = ContentMap()
                    composer.updateRememberedValue(cachedContent)
                }
                val slotTable = cachedContent as ContentMap

                val incomingState = transition.current
                val tState = transition.target

                // If the current state's key is missing from the list, for example after a
                // rebuild, the list restarts from that single key.
                if (!lastContentKeys.contains(incomingState.currentValue())) {
                    lastContentKeys.clear()
                    lastContentKeys.add(incomingState.currentValue())
                }

                // Settled case: once current equals target, the key list is cut back to the
                // current key alone, and the scope picks up the latest alignment and layout
                // direction.
                if (incomingState.currentValue() == tState.value) {
                    if (lastContentKeys.size != 1 || lastContentKeys[0] != incomingState.currentValue()) {
                        lastContentKeys.clear()
                        lastContentKeys.add(incomingState.currentValue())
                    }
                    if (slotTable.size != 1 || slotTable.containsKey(incomingState.currentValue())) {
                        slotTable.clear()
                    }
                    lastTransition.alignment = alignment
                    lastTransition.layoutDirection = layoutDirection
                }

                // A target not yet in the list replaces the first key whose contentKey matches the
                // target's, or is appended if no key matches. With keys [A] and target B, equal
                // contentKey values give [B]; different ones give [A, B], so A's content stays
                // while B's enters.
                if (incomingState.currentValue() != tState.value && !lastContentKeys.contains(tState.value)) {
                    var targetIndex = -1
                    var index = 0
                    for (item in lastContentKeys.listIterator()) {
                        if (contentKey(item) == contentKey(tState.value)) {
                            targetIndex = index
                            break
                        }
                        index++
                    }
                    if (targetIndex == -1) lastContentKeys.add(tState.value) else {
                        lastContentKeys[targetIndex] = tState.value
                    }
                }

                // When the map already has builders for both current and target, they are reused.
                // Otherwise the map is cleared and one remembered builder is made for each live
                // key. Both branches open a replace group, so the slots that follow stay aligned.
                if (slotTable.containsKey(tState.value) && slotTable.containsKey(incomingState.currentValue())) {
                    composer.startReplaceGroup(1968995539)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1966410449)
                    slotTable.clear()
                    for (key in lastContentKeys) {
                        slotTable.set(
                            key,
                            TransitionRuntime.rememberLambda(-23915175, true,
                                AnimatedItemContent(transition, key, transitionSpec, lastTransition, lastContentKeys, content),
                                composer)
                        )
                    }
                    composer.endReplaceGroup()
                }

                val segment = transition.segment()
                // The spec is rebuilt by calling transitionSpec whenever the scope or the
                // transition segment changes; otherwise the remembered spec is reused.
                val specChanged = composer.changed(lastTransition) or composer.changed(segment)
                var cachedSpec = composer.rememberedValue()
                if (specChanged || cachedSpec === empty) {
                    cachedSpec = transitionSpec(lastTransition) as TransitionSpec
                    composer.updateRememberedValue(cachedSpec)
                }
                val currentSpec = cachedSpec as TransitionSpec

                // This remembered flag is replaced by a fresh false value whenever lastTransition
                // changes.
                val childData = lastTransition.transition
                val keepComp = composer.changed(lastTransition).let {
                    var remembered = composer.rememberedValue()
                    if (it || remembered === empty) {
                        remembered = StateFactory.mutableValueOf(false)
                        composer.updateRememberedValue(remembered)
                    }
                    remembered as MutableValue
                }

                val animatedSize = StateFactory.rememberUpdated(currentSpec.sizeTransform, composer)
                // Once it is set to true while a size transform exists, the flag stays true until
                // the child transition reaches its target, which sets it back to false. This keeps
                // the size animation running for the whole change.
                if (childData.current.currentValue() == childData.target.value) {
                    keepComp.value = false
                } else if (animatedSize.value != null) {
                    keepComp.value = true
                }

                var placeholder: Modifier = BaseModifier.empty
                var sizeAnimation: SlotContent? = null
                // The size animation exists only while the flag is set. Its clip modifier is
                // remembered and recomputed when the animation changes; it clips to bounds when
                // there is no size spec or when the spec's clip() returns true. In the other
                // branch the scope's sizeAnimation is cleared, so measuring sees none.
                if (keepComp.value as Boolean) {
                    composer.startReplaceGroup(1353077497)
                    sizeAnimation = TransitionRuntime.createSizeAnimation(
                        lastTransition.transition, NodeUtils.sizeConverter, null, composer, 0, 2
                    )
                    val animationChanged = composer.changed(sizeAnimation)
                    var cachedModifier = composer.rememberedValue()
                    if (animationChanged || cachedModifier === empty) {
                        var clipped = placeholder
                        val sizeSpec = animatedSize.value as SizeTransformSpec?
                        if (sizeSpec == null || sizeSpec.clip()) {
                            clipped = ModifierClips.clipToBounds(clipped)
                        }
                        composer.updateRememberedValue(clipped)
                        cachedModifier = clipped
                    }
                    placeholder = cachedModifier as Modifier
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1353343539)
                    composer.endReplaceGroup()
                    lastTransition.sizeAnimation = null
                }

                // The chain order is the caller's modifier first, then the clip (or the empty
                // modifier), then the size element holding the animation, the size spec state and
                // the scope.
                val finalMod = modifier.then(placeholder.then(SizeModifierElement(sizeAnimation, animatedSize, lastTransition)))

                var cachedPolicy = composer.rememberedValue()
                // Created only on the first pass and never re-keyed, so it keeps the scope object
                // it was built with.
                if (cachedPolicy === empty) {
                    cachedPolicy = ContentMeasurePolicy(lastTransition)
                    composer.updateRememberedValue(cachedPolicy)
                }
                val measurePolicy = cachedPolicy as ContentMeasurePolicy

                val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, finalMod)
                val factory = ComposeNodeOps.Constructor
                // A missing applier throws before any node is started.
                if (composer.applier == null) {
                    throw IllegalStateException("Invalid applier")
                }
                composer.startReusableNode()
                // A new node is created only while inserting. On later passes the existing node is
                // reused and only the setters below run.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                // The set calls run in a fixed order: measure policy, composition locals and key
                // hash, then the deactivation check, then the modifier.
                ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                ComposeUpdater.set(composer, hash, ComposeNodeOps.SetCompositeKeyHash)
                ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)

                composer.startReplaceGroup(-860173498)
                // Every live key gets a movable group keyed by contentKey(key), so a key's content
                // keeps its state when the list is reordered. A key with no builder gets an empty
                // group.
                for (key in lastContentKeys) {
                    composer.startMovableGroup(-2026002954, contentKey(key))
                    @Suppress("UNCHECKED_CAST")
                    val builder = slotTable.get(key) as Function2<Any?, Any?, Any?>?
                    if (builder == null) {
                        composer.startReplaceGroup(1618454323)
                    } else {
                        composer.startReplaceGroup(-2026001778)
                        builder(composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            // When a restart scope exists, it is set to rerun AnimatedItems with the same
            // arguments and the original changedFlags.
            composer.endRestartGroup()?.let {
                it.updateScope(AnimatedItemsRestart(transition, modifier, transitionSpec, alignment, contentKey, content, changedFlags))
            }
        }

        /**
         * Fills in defaults, creates a transition for targetState with updateTransition, and
         * passes everything on to AnimatedItems. defaultFlags marks the arguments the caller left
         * at their defaults: value 2 for modifier, 4 for transitionSpec, 8 for alignment, 16 for
         * label and 32 for contentKey. A defaulted group is marked with both of its flag bits,
         * which counts as unchanged in the skip check, because the same default is substituted on
         * every pass.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun AnimatedItemsWithKey(
            targetState: Any?,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            alignment: ContentAlignment,
            label: String,
            contentKey: (Any?) -> Any?,
            content: ComposableLambda,
            parentComposer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            val composer = parentComposer.startRestartGroup(1501828832)
            var flags = changedFlags
            // Bit value 8 in changedFlags selects an identity check (changedInstance) for
            // targetState instead of an equality check.
            if ((changedFlags and 6) == 0) {
                flags = flags or if ((changedFlags and 8) == 0) {
                    if (composer.changed(targetState)) 4 else 2
                } else {
                    if (composer.changedInstance(targetState)) 4 else 2
                }
            }

            var modifierParam = if ((defaultFlags and 2) != 0) {
                flags = flags or 0x30
                modifier
            } else {
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or if (composer.changed(modifier)) 32 else 16
                }
                modifier
            }

            var functionParam = if ((defaultFlags and 4) != 0) {
                flags = flags or 0x180
                transitionSpec
            } else {
                if ((changedFlags and 0x180) == 0) {
                    flags = flags or if (composer.changedInstance(transitionSpec)) 256 else 128
                }
                transitionSpec
            }

            var alignmentParam = if ((defaultFlags and 8) != 0) {
                flags = flags or 0xc00
                alignment
            } else {
                if ((changedFlags and 0xc00) == 0) {
                    flags = flags or if (composer.changed(alignment)) 2048 else 1024
                }
                alignment
            }

            if ((defaultFlags and 0x10) != 0) {
                flags = flags or 0x6000
            } else if ((changedFlags and 0x6000) == 0) {
                flags = flags or if (composer.changed(label)) 16384 else 8192
            }

            // The contentKey group is marked as settled when contentKey takes its default, because
            // the body below then takes it from the remembered default.
            if ((defaultFlags and 0x20) != 0) {
                flags = flags or 0x30000
            } else if ((changedFlags and 0x30000) == 0) {
                flags = flags or if (composer.changedInstance(contentKey)) 131072 else 65536
            }
            if ((0x180000 and changedFlags) == 0) {
                flags = flags or if (composer.changedInstance(content)) 1048576 else 524288
            }

            val labelParam: String
            val contentKeyParam: (Any?) -> Any?
            if (599186 != (0x92493 and flags) || !composer.skipping) {
                if ((defaultFlags and 2) != 0) {
                    modifierParam = BaseModifier.empty
                }
                val empty = Composer.Empty
                if ((defaultFlags and 4) != 0) {
                    // The default transitionSpec and contentKey are remembered on first use, so
                    // later passes get the same lambda object and AnimatedItems does not see a
                    // changed instance each time.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = DefaultLambdas.defaultTransitionSpec
                        composer.updateRememberedValue(remembered)
                    }
                    functionParam = remembered as (Any?) -> Any?
                }
                if ((defaultFlags and 8) != 0) {
                    alignmentParam = DefaultAlignment.value
                }
                labelParam = if ((defaultFlags and 0x10) != 0) "AnimatedContent" else label
                contentKeyParam = if ((defaultFlags and 0x20) != 0) {
                    var rememberedKey = composer.rememberedValue()
                    if (rememberedKey === empty) {
                        rememberedKey = DefaultLambdas.defaultContentKey
                        composer.updateRememberedValue(rememberedKey)
                    }
                    rememberedKey as (Any?) -> Any?
                } else contentKey
                // updateTransition gets targetState's group in bits 1-3, plus the label group
                // moved down from bits 13-15 to bits 4-6.
                val transition = TransitionRuntime.updateTransition(
                    targetState, labelParam, composer, flags and 0xe or (flags shr 9 and 0x70), 0
                )
                // Repacks the flags for AnimatedItems, which has no label. Bits 4-12 (modifier,
                // spec, alignment) stay, contentKey moves from bits 16-18 to 13-15, content moves
                // from 19-21 to 16-18, and the transition group is left at 0. For example, a
                // contentKey group of 0x10000 becomes 0x2000.
                val shifted = flags shr 3
                AnimatedItems(
                    transition, modifierParam, functionParam, alignmentParam, contentKeyParam, content, composer,
                    (flags and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                // On a skip, the caller's own label and contentKey are kept for the restart
                // lambda, even where defaults would otherwise apply.
                composer.skipToGroupEnd()
                contentKeyParam = contentKey
                labelParam = label
            }

            composer.endRestartGroup()?.let {
                it.updateScope(AnimatedItemsWithKeyRestart(
                    targetState, modifierParam, functionParam, alignmentParam,
                    labelParam, contentKeyParam, content, changedFlags, defaultFlags
                ))
            }
        }

        @JvmStatic
        fun createFillBrush(l: Long, f: Float): StrokeSpec {
            val fill = SolidFill(l)
            return StrokeSpec(f, fill)
        }

        /**
         * Resolves defaults, then draws a SurfaceContainer with the resolved modifier and style,
         * the container and content colours, and the content wrapped in a remembered ButtonContent
         * lambda. Bit 1 of defaultFlags defaults the modifier, 2 the style and 4 the colours. The
         * shadow is a remembered mutable Dp that starts at 0 and is read on every pass.
         */
        @JvmStatic
        fun ProgressIndicator(
            modifier: Modifier,
            style: ForecastRequestFactory,
            colors: ContainerColors,
            elevations: Elevations,
            content: ComposableLambda,
            parentComposer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            val composer = parentComposer.startRestartGroup(1359693790)
            val modifierDefault = defaultFlags and 1
            var modParam = modifier
            var flags = when {
                modifierDefault != 0 -> changedFlags or 6
                (changedFlags and 6) == 0 -> (if (composer.changed(modifier)) 4 else 2) or changedFlags
                else -> changedFlags
            }
            var styleParam = style
            if ((changedFlags and 0x30) == 0) {
                flags = flags or if ((defaultFlags and 2) == 0 && composer.changed(style)) 32 else 16
            }
            var colorsParam = colors
            if ((changedFlags and 0x180) == 0) {
                flags = flags or if ((defaultFlags and 4) == 0 && composer.changed(colors)) 256 else 128
            }
            // The elevations group is marked 0x400 when the caller left it at zero, and the next
            // group is always forced to 0x6000, so neither is compared against its previous value.
            flags = (if ((changedFlags and 0xc00) == 0) flags or 0x400 else flags) or 0x6000
            if ((0x30000 and changedFlags) == 0) {
                flags = flags or if (composer.changedInstance(content)) 131072 else 65536
            }

            val elevationsParam: Elevations
            if ((0x12493 and flags) != 74898 || !composer.skipping) {
                composer.startDefaults()
                val finalFlags: Int
                // Bit 1 of changedFlags together with still-valid defaults means the defaults from
                // the last pass stand. The defaults group is skipped and the passed values are
                // used, and the flag groups of the defaulted arguments are cleared.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaultFlags and 2) != 0) {
                        flags = flags and 0x70.inv()
                    }
                    finalFlags = (if ((defaultFlags and 4) != 0) flags and 0x380.inv() else flags) and 0x1c00.inv()
                    elevationsParam = elevations
                } else {
                    // Otherwise every defaulted argument is computed again: the style comes from
                    // ShapeTokens and the colours from the ColorScheme in composition locals.
                    // Their flag groups are cleared because the new values were never compared.
                    if (modifierDefault != 0) {
                        modParam = BaseModifier.empty
                    }
                    if ((defaultFlags and 2) != 0) {
                        styleParam = ShapeTokens.resolve(ButtonTokens.shape, composer)
                        flags = flags and 0x70.inv()
                    }
                    if ((defaultFlags and 4) != 0) {
                        colorsParam = ColorDefaults.fromScheme(composer.consume(ColorLocals.localScheme) as ColorScheme)
                        flags = flags and 0x380.inv()
                    }
                    val primary = ButtonTokens.primaryElevation
                    val secondary = ButtonTokens.secondaryElevation
                    elevationsParam = Elevations(primary, secondary)
                    finalFlags = flags and 0x1c00.inv()
                }
                composer.endDefaults()
                val containerColor = colorsParam.container
                val contentColor = colorsParam.content
                composer.startReplaceGroup(-1763481333)
                composer.startReplaceGroup(167751211)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = StateFactory.mutableValueOf(Dp(0.0f))
                    composer.updateRememberedValue(remembered)
                }
                val shadow: ReadableValue = remembered as MutableValue
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // The flags passed on keep the modifier and style groups in place, add the fixed
                // 0xc00000, and move bits 13-15 of finalFlags up to bits 19-21.
                SurfaceContainer.render(
                    modParam, styleParam, containerColor, contentColor, 0.0f, (shadow.value as Dp).value, null,
                    TransitionRuntime.rememberLambda(-97109725, true, ButtonContent(content), composer),
                    composer,
                    (finalFlags and 0xe) or 0xc00000 or (finalFlags and 0x70) or ((finalFlags shl 6) and 0x380000),
                    16
                )
            } else {
                composer.skipToGroupEnd()
                elevationsParam = elevations
            }

            composer.endRestartGroup()?.let {
                it.updateScope(IndicatorRestartLambda(
                    modParam, styleParam, colorsParam, elevationsParam, content, changedFlags, defaultFlags, 4.toByte()
                ))
            }
        }

        /**
         * Draws an EmptyLayout that fills its parent box, clipped to the shape and carrying a
         * semantics block; model is used only for change tracking and the restart lambda. The
         * first flag group belongs to BoxScopeInstance.INSTANCE rather than to a parameter, and
         * bit value 0x40 selects an identity check for model. When the defaults must be
         * recomputed, modifier and shape are both replaced by their defaults, whatever the caller
         * passed.
         */
        @JvmStatic
        fun ActionButton(model: ActionModel, modifier: Modifier, shape: ClipShape, parentComposer: Composer, changedFlags: Int) {
            val composer = parentComposer.startRestartGroup(1399955837)
            val scope = BoxScopeInstance.INSTANCE

            var flags = changedFlags
            if ((changedFlags and 6) == 0) {
                flags = flags or if (composer.changed(scope)) 4 else 2
            }

            if ((changedFlags and 0x30) == 0) {
                flags = flags or if (if ((changedFlags and 0x40) == 0) composer.changed(model) else composer.changedInstance(model)) 32 else 16
            }
            if ((changedFlags and 0x180) == 0) {
                flags = flags or if (composer.changedInstance(null)) 256 else 128
            }
            flags = flags or 0xc00
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or 0x2c00
            }

            val shapeParam: ClipShape
            val modifierParam: Modifier
            if ((flags and 0x2493) != 9362 || !composer.skipping) {
                composer.startDefaults()
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    modifierParam = modifier
                    shapeParam = shape
                } else {
                    shapeParam = Shapes.defaultShape
                    modifierParam = BaseModifier.empty
                }
                composer.endDefaults()
                val clipped = ModifierClips.clip(scope.fillParent(modifierParam), shapeParam)
                composer.startReplaceGroup(1952242426)
                composer.endReplaceGroup()
                EmptyLayout.render(
                    SemanticsModifiers.semantics(clipped, false, SemanticsBlock(null, 7.toByte()), composer, 0),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
                modifierParam = modifier
                shapeParam = shape
            }
            composer.endRestartGroup()?.let { it.updateScope(ButtonRestartLambda(model, modifierParam, shapeParam, changedFlags, 5.toByte())) }
        }

        /**
         * Checks the arguments and builds a ReplayFlow whose capacity is replay plus the extra
         * buffer. A negative value throws IllegalArgumentException. A buffer with no room, where
         * both values are zero or less, is allowed only with BufferOverflow.SUSPEND; any other
         * strategy goes to ArgumentErrors.invalidWith and, if that call returns, null comes back.
         */
        @JvmStatic
        fun createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): ReplayFlow? {
            if (replay < 0) {
                throw IllegalArgumentException("replay cannot be negative, but was $replay")
            }
            if (extraBufferCapacity < 0) {
                throw IllegalArgumentException("extraBufferCapacity cannot be negative, but was $extraBufferCapacity")
            }
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
                ArgumentErrors.invalidWith(
                    onBufferOverflow,
                    "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                )
                return null
            }
            // Example: replay 1 with extraBufferCapacity Int.MAX_VALUE overflows to a negative
            // sum, which becomes Integer.MAX_VALUE; replay 2 with 3 gives 5.
            val total = extraBufferCapacity + replay
            // An overflowing sum is capped at the largest capacity
            val capacity = if (total < 0) Integer.MAX_VALUE else total
            return ReplayFlow(replay, capacity, onBufferOverflow)
        }

        /**
         * Bit 1 of defaultMask sets replay to 0, otherwise replay is 1; bit 2 sets the extra
         * capacity to 0, and bit 4 forces SUSPEND. Mask 7 gives createSharedFlow(0, 0, SUSPEND),
         * which passes the no-room check.
         */
        @JvmStatic
        fun createSharedFlowDefaults(extraBufferCapacity: Int, defaultMask: Int, onBufferOverflow: BufferOverflow): ReplayFlow? {
            return createSharedFlow(
                if ((defaultMask and 1) != 0) 0 else 1,
                if ((defaultMask and 2) != 0) 0 else extraBufferCapacity,
                if ((defaultMask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
            )
        }

        /**
         * Derives an offset from limit and a start..end span, with fromEnd choosing which side is
         * measured. An empty or reversed span returns 0 when fromEnd is true, else end - start.
         * Traced with limit 5 and fromEnd false: start 2, end 10 gives 3 (limit - start); start 7,
         * end 10 gives 0; start 7, end 20 gives 5. With fromEnd true: start 2, end 10 gives 5 (the
         * span of 8 exceeds the limit); start 2, end 6 gives 3; start 7, end 10 gives 3 (end -
         * start).
         */
        @JvmStatic
        fun computeOffset(limit: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            if (start >= end) {
                return if (fromEnd) 0 else end - start
            }
            val fits = if (!fromEnd) start <= limit else end - start > limit
            if (fits) {
                if (!fromEnd) {
                    return limit - start
                }
            } else {
                val beyond = if (fromEnd) start > limit else end - start <= limit
                if (beyond) {
                    return if (!fromEnd) 0 else end - start
                }
                if (fromEnd) {
                    return limit - start
                }
            }
            return limit
        }

        /**
         * Descriptors that implement ElementNameCache answer from their own cache. Any other
         * descriptor is walked by index into a new HashSet, so a repeated element name appears
         * only once.
         */
        @JvmStatic
        fun elementNames(descriptor: SerialDescriptor): Set<String> {
            return if (descriptor is ElementNameCache) descriptor.elementNames() else {
                val names = HashSet<String>(descriptor.elementsCount)
                val count = descriptor.elementsCount
                var i = 0
                while (i < count) {
                    names.add(descriptor.getElementName(i))
                    i++
                }
                names
            }
        }

        /**
         * Runs the decay spec to its resting value for a single float. The target vector is
         * created from the initial vector on first use and stored on the spec, so later calls
         * reuse and overwrite it. Each index gets the float spec's targetValue from its initial
         * value, with initialVelocity applied at index 0 and 0 everywhere else; the result is read
         * back as a SingleValueVector.
         */
        @JvmStatic
        fun animateTo(decay: DecaySpec, initialValue: Float, initialVelocity: Float): Float {
            val spec = decay.vectorize()
            val initialVector: ValueVector = SingleValueVector(initialValue)

            var target = spec.targetVector
            if (target == null) {
                target = initialVector.newVector()
                spec.targetVector = target
            }

            val size = target.size()
            var index = 0
            var vector: ValueVector?
            while (true) {
                // targetVector is read again on every pass, so after the loop vector holds the
                // spec's current target.
                vector = spec.targetVector
                if (index >= size) break
                if (vector == null) {
                    throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
                }
                vector.set(
                    spec.floatSpec.targetValue(
                        initialVector.get(index),
                        if (index == 0) initialVelocity else 0.0f
                    ),
                    index
                )
                index++
            }
            if (vector == null) {
                throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
            }
            return (vector as SingleValueVector).value
        }

        /**
         * Walks the group tree depth first and appends the node of each node group it reaches,
         * without descending below that group.
         */
        @JvmStatic
        fun collectLeafNodes(reader: GroupReader, list: ArrayList<Any?>, group: Int) {
            if (reader.isNode(group)) {
                list.add(reader.node(group))
                return
            }
            // Each group takes five ints; the fourth holds the group's size
            val groups = reader.groups
            // Example: group 3 with size 4 spans groups 3 to 6, so children start at 4. Each step
            // jumps by that child's own size, which skips its descendants.
            val groupEnd = groups[group * 5 + 3] + group
            var child = group + 1
            while (child < groupEnd) {
                collectLeafNodes(reader, list, child)
                child += groups[child * 5 + 3]
            }
        }

        @JvmStatic
        fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            val nonEmpty = if (list == null || list.isEmpty()) null else list

            return if (nonEmpty == null) {
                emptyDescriptors
            } else nonEmpty.toTypedArray()
        }

        /**
         * Tests whether position lies inside the target's box in root coordinates, edges included.
         * A detached element or a detached coordinator tail gives false. Offsets pack two floats
         * as raw bits, x in the high 32 bits and y in the low ones, while size packs two ints the
         * same way. With origin (10, 20) and size 100 by 50, x must fall in 10..110 and y in
         * 20..70.
         */
        @JvmStatic
        fun containsPoint(target: HitTargetNode, position: Long): Boolean {
            if (!target.element.isAttached) {
                return false
            }
            val coordinator = NodeUtils.requireLayoutNode(target).nodes.outerCoordinator
            if (!coordinator.tail.isAttached) {
                return false
            }
            // localToRoot(0L) maps the local origin, so the box corner comes out in root
            // coordinates.
            val origin = coordinator.localToRoot(0L)
            val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((origin and 0xffffffffL).toInt())
            val size = target.size
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

        /**
         * Passes only the names of NameAddition entries to creator.create, in list order, together
         * with the action's source and target ids; every other list entry is dropped. The result
         * of create is returned unchanged.
         */
        @JvmStatic
        suspend fun sendEvent(
            action: CreateAction,
            name: String,
            description: String,
            label: String,
            isPublic: Boolean,
            list: List<Any?>,
            creator: CreateStatus
        ): Any? {
            val additions = ArrayList<NameAddition>()
            for (item in list) {
                if (item is NameAddition) {
                    additions.add(item)
                }
            }
            val mappedList = ArrayList<String>(additions.size)
            for (item in additions) {
                mappedList.add(item.name)
            }
            return creator.create(name, description, label, action.sourceId, mappedList, action.targetId, isPublic)
        }

        /**
         * For a path that is not a directory, delete is called and true is returned without
         * checking its result. A directory whose listing is null returns false and is left in
         * place. Otherwise the children are deleted first and the directory itself last, because a
         * directory that still holds entries cannot be removed.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (!file.isDirectory) {
                file.delete()
                return true
            }
            var result = true
            val children = file.listFiles() ?: return false
            for (i in 0 until children.size) {
                val child = children[i]
                // The recursive call comes before &&, so every child is attempted even after an
                // earlier failure; result only records that one of them failed.
                result = deleteRecursively(child) && result
            }
            return file.delete() && result
        }

        /**
         * classifyCode gives 110 and 111 one shared value, and 120 and 121 another, while
         * classifyFlag separates each pair: 111 gives 1 here and 1 there, and 120 gives 2 here and
         * 0 there. Unknown codes give -1 here and 2 in classifyFlag.
         */
        @JvmStatic
        fun classifyCode(i: Int): Int {
            return when (i) {
                103 -> 0
                110, 111 -> 1
                120, 121 -> 2
                else -> -1
            }
        }

        /**
         * Needs the list sorted ascending by position. Returns the index of a match, or
         * -(insertion point + 1) on a miss, which is always negative. With positions [2, 5, 9],
         * searching for 6 ends with low at 2 and returns -3, while searching for 5 returns 1. If
         * positions repeat, any of the matching indexes may come back.
         */
        @JvmStatic
        fun binarySearchIndex(position: Int, list: List<PositionedEntry>): Int {
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val c = list[mid].position.compareTo(position)
                if (c < 0) {
                    low = mid + 1
                } else if (c > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return -(low + 1)
        }

        /**
         * Returns the flow itself when capacity is 0 or -3 and the strategy is SUSPEND. Any other
         * capacity or strategy wraps it in a BufferedFlow with the given context.
         */
        @JvmStatic
        fun optimizedFlow(flow: ListFlow, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): CoroutineScope {
            return if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
                BufferedFlow(capacity, onBufferOverflow, flow, context)
            } else {
                flow
            }
        }

        /**
         * Searches a tree of PairNode values depth first for a node whose two parts equal first
         * and second by equals. A node is checked before its children, and its left side before
         * its right. Any non-PairNode value, including null, ends that branch with null.
         */
        @JvmStatic
        fun findPairByKeys(o: Any?, first: Any?, second: Any?): Any? {
            val pair = o as? PairNode ?: return null
            val right = pair.second
            val left = pair.first

            return if (left == first && right == second) o else {
                findPairByKeys(left, first, second) ?: findPairByKeys(right, first, second)
            }
        }

        /**
         * Uses the registered serializer's serialName when a serializer is found, and type.name()
         * otherwise.
         */
        @JvmStatic
        fun getSerialNameOrDefault(type: ClassReference): String {
            val serializer = SerializerLookup.serializerOrNull(type)
            val serialName = serializer?.descriptor?.serialName
            if (serialName != null) {
                return serialName
            }
            return type.name()
        }

        /**
         * Throws AssertionFailure only when z is false; a null s gives one without a message.
         */
        @JvmStatic
        fun requireCondition(s: String?, z: Boolean) {
            if (!z) {
                if (s == null) throw AssertionFailure() else {
                    throw AssertionFailure(s)
                }
            }
        }

        /**
         * Returns the classifier when it is a ClassReference. A captured type parameter throws
         * IllegalArgumentException naming it. Any other classifier goes to
         * ClassifierErrors.unsupported, and null is returned only if that call returns.
         */
        @JvmStatic
        fun getKClassOrThrow(type: TypeReference): ClassReference? {
            val classifier = type.classifier()
            if (classifier is ClassReference) {
                return classifier
            }
            if (classifier is TypeParameterRef) {
                throw IllegalArgumentException(
                    "Captured type parameter $classifier from generic non-reified function. " +
                    "Such functionality cannot be supported because $classifier is erased, either " +
                    "specify serializer explicitly or make calling function inline with reified $classifier."
                )
            }
            ClassifierErrors.unsupported(classifier, "Only KClass supported as classifier, got ")
            return null
        }

        /**
         * Appends one DecoratorElement to the end of the given chain; the modifiers already in it
         * keep their places.
         */
        @JvmStatic
        fun withDecorator(modifier: Modifier, target: DecoratorTarget, config: DecoratorConfig, orientation: Orientation, enabled: Boolean): Modifier {
            return modifier.then(DecoratorElement(target, config, orientation, enabled))
        }

        /**
         * Compare classifyCode above; code 103 gives 0 in both.
         */
        @JvmStatic
        fun classifyFlag(i: Int): Int {
            return when (i) {
                103, 110 -> 0
                111 -> 1
                120 -> 0
                121 -> 1
                else -> 2
            }
        }

        /**
         * A null simpleName is replaced by a fixed placeholder, and the message ends with a
         * newline.
         */
        @JvmStatic
        fun serializerNotFoundMessage(type: ClassReference): String {
            val simpleName = type.simpleName()
            val stringBuilder = StringBuilder("Serializer for class '")
            stringBuilder.append(simpleName ?: "<local class name not available>")
            stringBuilder.append(
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
            return stringBuilder.toString()
        }
    }
}
