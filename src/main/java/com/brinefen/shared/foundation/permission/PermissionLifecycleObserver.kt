/*
 * Lifecycle observer holding ActivityResultLaunchers from the given registry in two
 * insertion-ordered maps with arbitrary keys, plus a thread-safe callback list. On destroy it
 * unregisters every request launcher and then every result launcher.
 */
package com.brinefen.shared.foundation.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class PermissionLifecycleObserver (private val registry: ActivityResultRegistry)
    : DefaultLifecycleObserver {
    private val resultLaunchers = LinkedHashMap<Any, ActivityResultLauncher<*>>()
    private val requestLaunchers = LinkedHashMap<Any, ActivityResultLauncher<*>>()

    /**
     * CopyOnWriteArrayList lets this list be iterated while callbacks are added or removed without
     * a ConcurrentModificationException.
     */
    private val callbacks = CopyOnWriteArrayList<PermissionCallback>()

    interface PermissionCallback {
        fun onPermissionResult()
    }


    override fun onDestroy(owner: LifecycleOwner) {
        for (launcher: ActivityResultLauncher<*> in requestLaunchers.values) {
            launcher.unregister()
        }
        for (launcher: ActivityResultLauncher<*> in resultLaunchers.values) {
            launcher.unregister()
        }
    }
}
