package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

/** The images the onboarding's animations name, read from the app's assets (images/); none where the file is missing. */
class ResourcesImageAssetDelegate : ImageAssetDelegate {
    lateinit var delegate: Resources

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? =
        runCatching { delegate.assets.open("images/${asset.fileName}").use { BitmapFactory.decodeStream(it) } }.getOrNull()
}
