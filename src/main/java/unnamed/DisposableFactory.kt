/*
 * Returns a handle for an image request, guarded by a lock on the holder tied to the view target's
 * root view. The holder's current target is handed back once, with the new listener, on the main
 * thread while canReuse is set. Otherwise the pending job is cancelled and a fresh
 * ViewHolderTarget becomes current. Non-view targets get an EmptyTarget.
 */
package unnamed

import android.os.Looper

abstract class DisposableFactory() {
    companion object {
        @JvmStatic
        fun getDisposable(request: ImageRequest, imageLoader: ImageListener): ActionHandle {
            val target = request.target
            if (target is ViewTarget) {
                val rootView = target.rootView
                val holder = CatalogEntry.getOrCreateViewHolder(rootView)
                return synchronized(holder) {
                    val subjectType = holder.current
                    // Reuse the current target once, only on the main thread.
                    if (subjectType != null && Looper.myLooper() == Looper.getMainLooper() && holder.canReuse) {
                        // Clearing the flag makes a second call build a new target.
                        holder.canReuse = false
                        subjectType.listener = imageLoader
                        subjectType
                    } else {
                        holder.pendingJob?.cancel(null)
                        holder.pendingJob = null
                        val subjectType1 = ViewHolderTarget(holder.view, imageLoader)
                        holder.current = subjectType1
                        subjectType1
                    }
                }
            }
            return EmptyTarget(imageLoader)
        }
    }
}
