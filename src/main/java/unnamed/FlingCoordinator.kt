/*
 * Turns pointer movement into drag deltas and feeds them to a velocity tracker so the drag's final
 * speed can be reported. handle puts each historical and current position of the first pointer
 * change into the pending channel. dispatch takes one delta, folds in everything still queued,
 * runs the drag block and then reports the packed x and y velocity through onStopped. The pending
 * channel is the state shared between these two paths.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * 把拖动增量送入通道并记录速度，拖动结束后回报 x、y 两个方向的速度。
 */
class FlingCoordinator(
        controller: ScrollController,
        callbacks: DragCallbacks,
        owner: InteractionOwner,
) : DragInputNode(controller, callbacks, owner) {
    var dragJob: TaskHandle? = null

    val pending: Channel<Any?> = Channels.newChannel(Int.MAX_VALUE)

    suspend fun dispatch(controller: ScrollController, delta: DragDelta) {
        val tracker = velocityTracker
        val latest = ValueHolder()
        latest.value = delta
        val time = delta.time
        val offset = delta.offset
        // The offset packs two floats as raw bits: x in the high 32 bits and y in the low 32. For
        // example, 1.0f in the high half and 2.0f in the low half give samples of 1.0 for x and
        // 2.0 for y.
        tracker.xTracker.addSample(time, Float.fromBits((offset shr 32).toInt()))
        tracker.yTracker.addSample(time, Float.fromBits((offset and 0xffffffffL).toInt()))
        // Deltas queued after this one are merged into it. The drag block then starts with the
        // full movement, and the tracker also gets the latest sample.
        val queued = mergePending(pending)
        if (queued != null) {
            val queuedTime = queued.time
            val queuedOffset = queued.offset
            tracker.xTracker.addSample(queuedTime, Float.fromBits((queuedOffset shr 32).toInt()))
            tracker.yTracker.addSample(queuedTime, Float.fromBits((queuedOffset and 0xffffffffL).toInt()))
            latest.value = (latest.value as DragDelta).merge(queued)
        }
        runDrag(DragBlock(this, controller, latest, null))

        // Velocity is read only after the drag block returns, so it includes every sample added
        // above.
        val velocity = VelocityPacking.pack(
                tracker.xTracker.velocity(Float.MAX_VALUE),
                tracker.yTracker.velocity(Float.MAX_VALUE),
        )
        onStopped(VelocityValue(velocity))
    }

    /** 把指针事件中的位移送入通道；返回是否有增量被接收。 */
    fun handle(event: PointerEventData): Boolean {
        // Only the first pointer change is read; other pointers in the event are ignored.
        val change = event.changes.firstOrNull() as PointerChange?
        var sent: Boolean
        if (change != null) {
            val history = change.history ?: emptyList<Nothing>()
            sent = false
            val channel = pending
            val axis = scrollController
            for (index in 0 until history.size) {
                val point = history[index] as HistoryPoint
                // 同时翻转 x、y 两个分量的符号位
                val position = point.position xor -0x7fffffff80000000L
                // Points whose projected movement along the controller's axis is zero are not
                // queued.
                if (axis.directional(axis.project(position)) != 0f) {
                    // sent becomes true once any offer succeeds and stays true even if a later
                    // offer fails.
                    sent = if (channel.offer(DragDelta(position, point.uptime, false)) is SendFailure && !sent) {
                        false
                    } else {
                        true
                    }
                }
            }
            val position = change.position xor -0x7fffffff80000000L
            // A type of 12 marks the delta as final. A final delta is queued even when it has no
            // movement along the axis.
            val isFinal = event.type == 12
            if (axis.directional(axis.project(position)) != 0f || isFinal) {
                sent = if (channel.offer(DragDelta(position, change.uptime, isFinal)) !is SendFailure || sent) {
                    true
                } else {
                    false
                }
            }
        } else {
            sent = false
        }
        // When eager is set, the event counts as handled even if nothing was queued.
        return sent || eager
    }

    companion object {
        /** 取出通道里已排队的全部增量并合并为一个；没有时返回 null。 */
        @JvmStatic
        fun mergePending(channel: Channel<Any?>): DragDelta? {
            val poll = ChannelPoll(channel, 1)
            var merged: DragDelta? = null
            // Queued deltas are folded from left to right: for a, b and c the result is
            // a.merge(b).merge(c). An empty channel returns null.
            val iterator = LazySequences.iterate(DrainBlock(poll, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as DragDelta
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
