/*
 * Requests runtime permissions through an ActivityResultRegistry and hands results to caller
 * blocks. If everything is already granted, it skips the system prompt and calls the block at
 * once. Launchers are registered lazily and cached per key. The latest block for each key is kept
 * in a separate map, and the registered callback looks it up only when the result arrives.
 * Location requests use one fixed-key launcher with its own stored block. When this observer is
 * attached to a lifecycle, onDestroy unregisters every cached launcher.
 */
package com.brinefen.foundation.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinefen.tour.screen.main.MainActivity
import java.util.concurrent.CopyOnWriteArrayList

class PermissionLifecycleObserver constructor(
    private val activityResultRegistry: ActivityResultRegistry
) : DefaultLifecycleObserver {

    private val callbacks = CopyOnWriteArrayList<PermissionCallback>()
    private val permissionLaunchers = mutableMapOf<String, ActivityResultLauncher<Array<String>>>()
    private val trackingLaunchers = mutableMapOf<String, ActivityResultLauncher<String>>()
    private val permissionBlocks = mutableMapOf<String, (Map<String, Boolean>) -> Unit>()
    private var trackingBlock: ((Boolean) -> Unit)? = null

    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        key: String,
        block: (Map<String, Boolean>) -> Unit
    ) {
        // An empty list gives false, so the block receives an empty map; with two permissions
        // where one is granted, this is true and both are requested.
        val shouldRequestPermission = permissions.isNotEmpty() && !permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (!shouldRequestPermission) {
            // Every requested permission is reported as true without contacting the system.
            block(permissions.associateWith { true })
            return
        }

        // A launcher is registered once per key; later calls with the same key reuse it, and the
        // result goes to the block of the latest call.
        permissionBlocks[key] = block
        val launcher = permissionLaunchers.getOrPut(key) {
            activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions(),
                { permissionBlocks[key]?.invoke(it) })
        }
        // The full list is launched, including permissions that are already granted.
        launcher.launch(permissions.toTypedArray())
    }

    fun requestLocationPermission(activity: MainActivity, block: (shouldTrack: Boolean) -> Unit) {
        // Only fine location is checked; coarse-only grants still lead to a request.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            block(true)
            return
        }

        // Registered once under a fixed key; the block of the latest call receives the result.
        trackingBlock = block
        val launcher = trackingLaunchers.getOrPut(TAG_TRACKING_PRECONDITION_LAUNCHER) {
            // The contract yields one Boolean, whether fine location was granted.
            activityResultRegistry.register(TAG_TRACKING_PRECONDITION_LAUNCHER, ActivityResultContracts.RequestPermission(), {
                trackingBlock?.invoke(it)
            })
        }

        launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // region Lifecycle

    override fun onDestroy(owner: LifecycleOwner) {
        // Launchers must be unregistered here so the registry drops their callbacks, which capture
        // this observer.
        trackingLaunchers.values.forEach { it.unregister() }
        permissionLaunchers.values.forEach { it.unregister() }
    }

    // endregion

    // region Permission Callbacks

    interface PermissionCallback {
        fun onResult(result: String)
    }

    // endregion

    companion object {
        /**
         * Shares the registry's key space with caller keys passed to requestPermissions, so
         * callers must avoid this value.
         */
        private const val TAG_TRACKING_PRECONDITION_LAUNCHER = "tracking-precondition"

    }
}
