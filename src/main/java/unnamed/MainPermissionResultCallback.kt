/*
 * Takes a multiple-permission request's result, a map of permission names to grant flags, maps it
 * for the main activity, and stores it in the view model's permissionResult.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.brinefen.tour.app.screen.main.MainActivity

/** Hands the main activity's multiple-permission request result to its view model. */
class MainPermissionResultCallback(val target: MainActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(p1: Map<String, Boolean>) {
                p1.run { this }.let { permissions ->
                    target.run {
                        // Each result replaces the previous permissionResult value, so only the
                        // latest request's result is kept.
                        mainViewModel.handlePermissionResult(PermissionResultMapper.mapForActivity(permissions, this))
                    }
                }
    }
}
