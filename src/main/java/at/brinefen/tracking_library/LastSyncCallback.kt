/*
 * Copies the last sync timestamp into a shared reference whenever a reported s_2 value is in the
 * SUCCEEDED state.
 */
package at.brinefen.tracking_library

import kotlin.jvm.internal.Ref

import s2.s_2

class LastSyncCallback(private val lastSync: Ref.ObjectRef<Double?>) : (s_2?) -> Unit {
    override fun invoke(info: s_2?) {

        // A null value leaves the reference unchanged.
        info?.let {
            val state = it.b
            if (state == s_2.a_2.SUCCEEDED) {
                val outputData = it.c
                // A missing or non-Double entry gives 0.0, which still overwrites any earlier
                // timestamp.
                val timestamp = (outputData.a["LAST_SYNC_TIMESTAMP"] as? Double) ?: 0.0
                lastSync.element = timestamp
            }
        }
    }
}
