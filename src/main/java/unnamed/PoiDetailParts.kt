// Written from their one caller, PoiDetailFragment (the main version's POI detail): the screen's row list and its
// rows, the actions its header and bottom bar call on it, the map display mode its map-type button cycles, and the
// small helpers it calls. What a row holds follows the POI table (TourenDatabase's POI: description, place name,
// coordinates) and its photos (POI_photo).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** What the detail's header, bottom bar and map-type button ask of the screen. */
interface PoiDetailActions {
    fun setUserId(userId: String)

    fun cycleMode()

    fun recordException(e: Throwable)
}

/** The screen that hosts the main bottom sheet (the sheet's command queue reads it). */
interface BottomSheetHost {
    val bottomSheet: MainSheetController
}

/** One row of the detail's list. */
sealed class PoiDetailItem(val text: String) {
    class Description(text: String) : PoiDetailItem(text)

    class Place(text: String) : PoiDetailItem(text)

    /** A tap copies the coordinates. */
    class Coordinates(text: String) : PoiDetailItem(text)

    /** The POI's [count] photos; a tap opens them ([open]). */
    class Photos(val count: Int, val open: () -> Unit) : PoiDetailItem(count.toString())
}

/** A row of the detail's list; its listener is the screen. */
class PoiDetailSection(val view: TextView) : RecyclerView.ViewHolder(view) {
    interface Listener {
        fun copyToClipboard(value: CharSequence?)
    }

    fun bind(item: PoiDetailItem, listener: Listener) {
        view.text = if (item is PoiDetailItem.Photos) view.resources.getQuantityString(R.plurals.poi_detail_photos, item.count, item.count) else item.text
        view.setOnClickListener(when (item) {
            is PoiDetailItem.Coordinates -> View.OnClickListener { listener.copyToClipboard(item.text) }
            is PoiDetailItem.Photos -> View.OnClickListener { item.open() }
            else -> null
        })
    }
}

/**
 * The detail's rows, each [itemWidth] wide with [spacing] between rows and [padding] at their sides; coordinates are
 * written in [locale]'s form.
 */
class PoiDetailAdapter(
    private val itemWidth: Int,
    private val spacing: Int,
    private val padding: Int,
    val locale: Locale,
    private val listener: PoiDetailSection.Listener,
) : ListAdapter<PoiDetailItem, PoiDetailSection>(Diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiDetailSection {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(padding, spacing, padding, spacing)
        return PoiDetailSection(view)
    }

    override fun onBindViewHolder(holder: PoiDetailSection, position: Int) = holder.bind(getItem(position), listener)

    private object Diff : DiffUtil.ItemCallback<PoiDetailItem>() {
        override fun areItemsTheSame(oldItem: PoiDetailItem, newItem: PoiDetailItem) = oldItem.javaClass == newItem.javaClass

        override fun areContentsTheSame(oldItem: PoiDetailItem, newItem: PoiDetailItem) = oldItem.text == newItem.text
    }
}

/** How the detail's map is drawn; the map-type button steps through them in this order. */
enum class DisplayMode(val label: Int) {
    Map(R.string.poi_detail_mode_map),
    Satellite(R.string.poi_detail_mode_satellite),
    Terrain(R.string.poi_detail_mode_terrain),
}

/** The detail's chosen display mode, kept while its view model lives. */
class DisplayModeStore {
    class Settings(val mode: StateFlow<DisplayMode>)

    private val mode = MutableStateFlow(DisplayMode.Map)
    val settings = Settings(mode)

    fun setMode(value: DisplayMode) {
        mode.value = value
    }
}

/** Injected into the detail; it calls no member of them. */
class PreferencesRepository

class SharingHelper

class DialogHelper

fun copyTextToClipboard(context: Context, value: CharSequence?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(value, value))
}

/** The display's size in pixels. */
fun screenSize(fragment: Fragment): Size {
    val metrics = fragment.resources.displayMetrics
    return Size(metrics.widthPixels, metrics.heightPixels)
}

/**
 * Keeps the detail's bottom bar at the bottom of the sheet's visible part: while the sheet is only partly shown, the
 * bar moves up by the hidden height.
 */
fun setupBottomOffsetHack(fragment: BottomSheetFragment) {
    val view = fragment.requireView()
    val bar = view.findViewById<View>(R.id.bottom_bar_compose)
    fragment.bottomSheet.visibleHeightFlow
        .onEach { visible -> bar.translationY = -maxOf(0, view.height - visible).toFloat() }
        .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
}
