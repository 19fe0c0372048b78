/*
 * Turns a pin into a renderable node: a pin layout is inflated at doubled density, its four
 * required child views are bound and tinted from the UI state colors, the icon is picked from the
 * pin's point kind, and text and click handling are set. The view is then built into a renderable
 * with the given engine, and the coroutine suspends until RenderableResultHandler resumes it with
 * a node or null. The node is scaled by the view's width relative to referenceWidth; a missing
 * view, unknown kind or null node returns null instead of a PinState.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brinefen.shared.peakFinder.ui.UnspecifiedMeasureSpecView
import com.google.android.filament.Engine
import java.util.OptionalInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class SnapshotRenderer {
    companion object {
        /**
         * Base node scale per axis; renderSnapshot multiplies each component by the width factor.
         */
        val DEFAULT_SIZE: Point3f = Point3f(62.5f, 62.5f, 62.5f)
        val DURATION: Duration = 4.milliseconds
        val resourceIds: List<Int> = listOf(2131296256, 2131296258)

        suspend fun renderSnapshot(
            pin: PinData,
            uiState: UIState,
            context: Context,
            engine: Engine,
            buildContext: BuildContext,
            overlayWindowHolder: OverlayWindowHolder,
            referenceWidth: Float,
            onClick: Function1<PinData, Unit>,
        ): PinState? {
            // Inflate at twice the display density
            val configuration = Configuration(context.resources.configuration)
            configuration.densityDpi *= 2
            val scaledContext = context.createConfigurationContext(configuration)
            // Copies the caller's theme so attributes resolve the same in the scaled context.
            scaledContext.theme.setTo(context.theme)
            val inflater = LayoutInflater.from(scaledContext)
            val inflate = inflater.inflate(2131558674, null, false)
            val root = inflate as UnspecifiedMeasureSpecView
            val iconId = 2131362452
            // Each required child is looked up by id; if one is absent, its resource name is
            // reported and null is returned before any binding is built.
            val iconView = ViewBindings.findChildViewById<View>(inflate, iconId) as ImageView?
            if (iconView == null) {
                ThrowUtils.throwNpe("Missing required view with ID: " + inflate.resources.getResourceName(iconId))
                return null
            }
            val layoutId = 2131362595
            val detailLayout = ViewBindings.findChildViewById<View>(inflate, layoutId) as LinearLayout?
            if (detailLayout == null) {
                ThrowUtils.throwNpe("Missing required view with ID: " + inflate.resources.getResourceName(layoutId))
                return null
            }
            val descriptionId = 2131362891
            val descriptionView = ViewBindings.findChildViewById<View>(inflate, descriptionId) as TextView?
            if (descriptionView == null) {
                ThrowUtils.throwNpe("Missing required view with ID: " + inflate.resources.getResourceName(descriptionId))
                return null
            }
            val titleId = 2131362892
            val titleView = ViewBindings.findChildViewById<View>(inflate, titleId) as TextView?
            if (titleView == null) {
                ThrowUtils.throwNpe("Missing required view with ID: " + inflate.resources.getResourceName(titleId))
                return null
            }
            val binding = SnapshotPinBinding(root, root, iconView, detailLayout, descriptionView, titleView)
            val colors = uiState.colors
            val backgroundColor = colors.backgroundColor
            val foregroundColor = colors.foregroundColor
            detailLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
            titleView.setTextColor(foregroundColor)
            descriptionView.setTextColor(foregroundColor)
            // The icon is hidden when showIcon is false but is still tinted and given an image
            // below.
            iconView.visibility = if (!uiState.showIcon) View.GONE else View.VISIBLE
            iconView.setImageTintList(ColorStateList.valueOf(foregroundColor))
            // Only kind ordinals 0 to 2 have an icon; ordinal 1, for example, picks the second
            // drawable, and any other ordinal is reported and yields null.
            val iconRes = when (pin.point.kind.ordinal) {
                0 -> 2131231524
                1 -> 2131231568
                2 -> 2131231534
                else -> {
                    ErrorReporter.unexpectedCase()
                    return null
                }
            }
            iconView.setImageResource(iconRes)
            // A null title shows as empty text.
            titleView.text = pin.point.title ?: ""
            descriptionView.text = pin.description
            root.setOnClickListener(PinClickListener(onClick, pin, 12))
            // Suspends until the handler resumes the continuation with the built node; a null node
            // ends the method with null.
            val node = suspendCancellableCoroutine<PinNode?> { continuation ->
                if (!PlatformSupport.isSupported) {
                    // This check runs inside the suspending block, so the exception reaches the
                    // caller of renderSnapshot.
                    throw IllegalStateException("Sceneform requires Android N or later")
                }
                val builder = ViewRenderableBuilder()
                builder.sizer = DefaultViewSizer()
                builder.horizontalAlignment = 1
                builder.verticalAlignment = 2
                builder.renderPriority = OptionalInt.empty()
                val viewContext = root.context
                builder.view = root
                builder.context = viewContext
                builder.sourceView = root
                builder.verticalAlignment = 3
                builder.horizontalAlignment = 1
                val future = builder.build(engine)
                val handler = RenderableResultHandler(continuation, engine, buildContext, overlayWindowHolder, root, 1)
                future.handle(BiFunctionAdapter(handler))
            } ?: return null
            val pinState = PinState(binding, node, pin)
            // With a measured width of 200 and referenceWidth 400, factor is 0.5, so every axis
            // becomes 31.25; the scale is also stored on pinState.
            val factor = pinState.metrics.width / referenceWidth
            val defaultSize = DEFAULT_SIZE
            node.setScale(Point3f(defaultSize.x * factor, defaultSize.y * factor, defaultSize.z * factor).also { pinState.scale = it })
            return pinState
        }
    }
}
