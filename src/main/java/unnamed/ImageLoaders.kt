// Written from its callers (TourItemBinder, LambdaDispatch, MultiStepSuspendLambda, SuspendTaskLambda2, SwitchLambda, UserActivityIdsBySyncQuery): coil's app-wide image loader of a context (SingletonImageLoader.get).
package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
