/*
 * Shows cache settings as two lists. The map tiles list holds one action, which asks the view
 * model to delete the map cache. While the fragment is at least started, it collects the view
 * model's state and events. A state error shows a long snackbar once loading has ended, and each
 * ShowSnackbar event shows its text.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CacheSettingsFragment :
    Hilt_CacheSettingsFragment(R.layout.fragment_cache_settings) {
    private val viewModel by viewModels<CacheSettingsViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val binding = FragmentCacheSettingsBinding.bind(view)

        // The offline maps list gets an adapter over an empty array, so it shows no items here.
        binding.offlineMapsList.adapter = SettingsItemAdapter(emptyArray())
        binding.mapTilesList.adapter =
            SettingsItemAdapter(
                arrayOf(
                    ActionItem(
                        title = ResourceRef2(R.string.mm_phrase_1019),
                        onClick = ::deleteMapCache,
                    ),
                ),
            )

        viewModel.state
            .collectOnLifecycle(this, Lifecycle.State.STARTED) { state ->
                val error = state.error
                // No snackbar is shown while loading is in progress, even if an error is already
                // set.
                if (!state.isLoading && error != null) {
                    Snackbar
                        .make(
                            binding.root,
                            error.toErrorMessage().resolve(requireContext()),
                            Snackbar.LENGTH_LONG,
                        ).show()
                }
            }

        viewModel.events
            .collectOnLifecycle(this, Lifecycle.State.STARTED) { event ->
                when (event) {
                    is CacheEvent.ShowSnackbar -> {
                        Snackbar.make(requireView(), event.text, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // The title is applied on every start, not only when the view is created.
        applyTitle(ResourceRef2(R.string.cache_settings_title))
    }

    private fun deleteMapCache() {
        viewModel.deleteMapCache()
    }

    /**
     * Maps each error kind to its string resource; the when is exhaustive, so a new kind needs a
     * branch here.
     */
    private fun CacheErrorKind.toErrorMessage(): ResourceRef2 =
        when (this) {
            CacheErrorKind.MAP_CACHE -> ResourceRef2(R.string.phrase_849)
            CacheErrorKind.MAP_TILES -> ResourceRef2(R.string.xed_phrase_207)
            CacheErrorKind.CLEAR_ALL -> ResourceRef2(R.string.phrase_850)
            CacheErrorKind.UNKNOWN -> ResourceRef2(R.string.mm_phrase_1006)
        }
}
