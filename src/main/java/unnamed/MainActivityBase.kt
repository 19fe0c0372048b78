package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brinefen.tour.rating.ui.RatingActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Base of the app's activities (the launcher, rating, GPX import, cut track, image viewer); activityId tells which activity an instance is. */
abstract class MainActivityBase(val activityId: Int) : AppCompatActivity(), GeneratedComponentManagerHolder {
    // The generated Hilt base: the component manager, and the inject step run once when the context is available.
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                injectMembers()
            }
        }
    }

    // Kotlin's lazy is synchronized: at most one manager per activity.
    private val componentManager by lazy { HiltComponentManager(this) }

    override fun componentManager(): HiltComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    // The view models of the activity component's Hilt factory; the others from the activity's own.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // Each activity injects itself through its component; the rating screen (no override of its own) gets its store.
    protected open fun injectMembers() {
        if (this is RatingActivity) (generatedComponent() as RatingListener).onRatingRequested(this)
    }
}
