/*
 * Acts as a one-argument function for the routing screen, with kind choosing between two
 * behaviours. Kind 0 takes an avalanche warning id and, if the connectivity check reports online,
 * sends an event to open that warning's link, otherwise an offline event. Every other kind takes a
 * Throwable: an ApiException with status 406 produces a hand-built snackbar pinned to the top
 * below the status bar, and any other error goes to ToastUtils.showError. Both branches return
 * Unit.
 */
package unnamed

import android.content.res.ColorStateList
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brinefen.tour.common.ui.view.internal.BFSnackbarView
import com.brinefen.tour.routing.ui.RoutingFragment
import timber.log.Timber
import com.google.android.gms.common.api.ApiException

/**
 * kind is fixed at construction, so each instance always runs the same branch against the same
 * fragment.
 */
class RoutingCallback(
    val fragment: RoutingFragment,
    val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // p1 must be a String id; any other type throws ClassCastException.
                val s = p1 as String
                with(fragment.viewModel) {
                    val snackbarEvents = events
                    // The online check's result is cast to Boolean; if no warning in the current
                    // list has this id, find yields null and nothing is sent.
                    if (NetworkStatus.of(connectivity).isOnline.invoke() as Boolean) {
                        ((avalancheWarnings.state.value as Iterable<*>)
                            .find { (it as AvalancheWarning).id == s } as AvalancheWarning?)?.run {
                            // Any exception from parsing the link or sending the event is logged
                            // and swallowed, so the callback still returns Unit.
                            try {
                                val uri = Uri.parse(link.url)
                                snackbarEvents.send(OpenUri(uri))
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to open avalanche warning link")
                            }
                        }
                    } else {
                        // Offline, the offline event is sent without looking up the warning.
                        snackbarEvents.send(OfflineEvent)
                    }
                }
                Unit
            }
            else -> {
                // p1 must be a Throwable for every kind other than 0.
                val e = p1 as Throwable
                // Only status 406 gets the custom snackbar; other ApiException codes take the
                // generic error path.
                if (e is ApiException && e.statusCode == 406) {
                    // binding must be non-null here; the !! throws once the fragment's view is
                    // gone.
                    val root = fragment.binding!!.root
                    val string = root.resources.getString(2132019073)
                    // Walk up the hierarchy looking for a container that can host the snackbar
                    var current: View = root
                    // container is the chosen host; fallback records the most recent non-content
                    // FrameLayout seen during the walk.
                    var container: ViewGroup? = null
                    var fallback: ViewGroup? = null
                    // A CoordinatorLayout is recorded but the walk goes on, so an outer one
                    // replaces an inner one. Reaching the content FrameLayout stops the walk and
                    // uses it only if no CoordinatorLayout was seen. Example: root FrameLayout
                    // inside a CoordinatorLayout inside content gives the CoordinatorLayout, and
                    // fallback stays unused.
                    while (true) {
                        if (current is CoordinatorLayout) {
                            container = current
                        } else if (current is FrameLayout) {
                            if (current.id == android.R.id.content) {
                                if (container == null) {
                                    container = current
                                }
                                break
                            }
                            fallback = current
                        }
                        val parent: ViewParent? = current.parent
                        if (parent is View) {
                            current = parent
                        } else {
                            // Running out of View parents without reaching content uses the
                            // fallback FrameLayout when no CoordinatorLayout was found.
                            if (container == null) {
                                container = fallback
                            }
                            break
                        }
                    }
                    // Neither a CoordinatorLayout nor any FrameLayout on the path leaves container
                    // null, which throws here.
                    if (container == null) {
                        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                    }
                    // attachToRoot is false, so the inflated view takes layout params from
                    // container but is not added to it.
                    val snackbarView = LayoutInflater.from(root.context)
                        .inflate(
                            2131558675,
                            container,
                            false,
                        ) as BFSnackbarView
                    // The secondary text view is cleared and hidden, leaving only the title and
                    // icon.
                    snackbarView.findViewById<TextView>(R.id.more).apply {
                        text = null
                        visibility = View.GONE
                    }
                    snackbarView.findViewById<TextView>(R.id.title).text = string
                    // The icon gets a fixed image and a tint built from one color resource.
                    snackbarView.findViewById<ImageView>(R.id.icon).apply {
                        setImageResource(2131230912)
                        imageTintList = ColorStateList.valueOf(snackbarView.context.getColor(2131100669))
                    }
                    // The bar is built on the container's context, with the inflated view passed
                    // in both view arguments.
                    val bar = CustomSnackbar(container.context, container, snackbarView, snackbarView)
                    val view = bar.view
                    // The bar's own background is transparent and its padding zeroed, so only the
                    // inflated layout's styling shows.
                    view.setBackgroundColor(view.context.getColor(android.R.color.transparent))
                    view.setPadding(0, 0, 0, 0)
                    view.setAnimationMode(1)
                    bar.duration = 0
                    (view.layoutParams as? GravityLayoutParams)?.let {
                        // Top gravity and zero margins are applied whichever of the two
                        // layout-param types the view carries.
                        it.gravity = Gravity.TOP
                        it.setMargins(0, 0, 0, 0)
                        view.layoutParams = it
                    }
                    (view.layoutParams as? FrameLayout.LayoutParams)?.let {
                        it.gravity = Gravity.TOP
                        it.setMargins(0, 0, 0, 0)
                        view.layoutParams = it
                    }
                    // If the platform has no status_bar_height dimension, getIdentifier returns 0
                    // and getDimensionPixelSize throws Resources.NotFoundException.
                    val statusBarHeight =
                        view.resources.getDimensionPixelSize(
                            view.resources.getIdentifier(
                                "status_bar_height",
                                "dimen",
                                "android"
                            )
                        )
                    // Top padding equal to the status bar height keeps the top-anchored content
                    // below the status bar.
                    view.setPadding(
                        0,
                        statusBarHeight,
                        0,
                        0
                    )
                    bar.show()
                } else {
                    // All other errors go to the shared error toast with a null third argument.
                    ToastUtils.showError(fragment, e, null)
                }
                Unit
            }
        }
    }
}
