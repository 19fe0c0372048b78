/*
 * Shows the list of offline map areas with their disk usage, and lets the user add or edit areas.
 * onCreate wires the list to a lazily built adapter and observes the view model's areas and disk
 * space info. fetchAreas runs on swipe refresh and on every download progress change, and each new
 * areas value refills the adapter and stops the refresh spinner. New areas are picked in a
 * fragment placed over the list, which receives the START_AREA_KEY box that IntentFactory builds.
 * The toolbar title follows the fragment back stack.
 */
package com.brinefen.tour.screen.offlinemaps

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import base.OfflineMapBaseActivity

import com.brinefen.tour.R
import com.brinefen.tour.screen.offlinemaps.overview.OfflineMapOverviewViewModel
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus

import databinding.ActivityOfflineMapsOverviewBinding

import geo.centerOf

import kotlinx.coroutines.f0_2

import model.MapArea

import overviewlist.OfflineMapOverviewAdapter

import picker.NewAreaPickerFragment

import timber.log.Timber

class OfflineMapActivity : OfflineMapBaseActivity() {
    private val viewModel: OfflineMapOverviewViewModel by viewModels()

    private val overviewViewModel: OfflineMapOverviewViewModel
        get() = viewModel

    /**
     * Read once on first use; it stays null when the launching intent carried no START_AREA_KEY
     * extra.
     */
    private val startArea: MapArea.Shape.BoundingBox? by lazy {
        if (intent.hasExtra("START_AREA_KEY")) {
            intent.getParcelableExtra<MapArea.Shape.BoundingBox>("START_AREA_KEY")
        } else null
    }

    private fun showNewAreaPicker() {
        Timber.d("openNewAreaPicker")

        supportFragmentManager.beginTransaction().run newA@{
            // The entry is pushed with a null name, so the back stack listener falls back to the
            // offline maps title while the picker is shown.
            addToBackStack(null)
            setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right
            )
            val area = startArea
            NewAreaPickerFragment().apply {
                arguments = Bundle().apply {
                    // The key is put only for a non-null area, so the picker gets an empty Bundle
                    // when no start area was passed.
                    if (area != null) {
                        putParcelable("START_AREA_KEY", area)
                    }
                }
            }.also {
                replace(R.id.offline_maps_fragment_container, it)
            }
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate OfflineMapActivity")

        f0_2.E(this)
        super.onCreate(savedInstanceState)

        val binding = ActivityOfflineMapsOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.offlineMapList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@OfflineMapActivity.adapter
        }

        // The spinner is switched off only in the areas observer, so it stays on until fetchAreas
        // delivers a new value.
        binding.swipeRefreshLayout.setOnRefreshListener {
            overviewViewModel.fetchAreas()
        }


        binding.addAreaButton.setOnClickListener {
            showNewAreaPicker()
        }

        supportFragmentManager.addOnBackStackChangedListener {
            // With 0 entries only the overview is shown. Otherwise the top entry's name is used,
            // and the default title covers null names.
            val title = when (val backStackCount = supportFragmentManager.backStackEntryCount) {
                INITIAL_STATE -> getString(R.string.title_offline_maps)
                else -> supportFragmentManager.getBackStackEntryAt(backStackCount - 1).name
                    ?: getString(R.string.title_offline_maps)
            }

            binding.toolbar.title = title
        }

        with(overviewViewModel) {
            areas.observe(this@OfflineMapActivity) {
                adapter.areas = it
                binding.swipeRefreshLayout.isRefreshing = false

                // An empty list shows the empty view, and the list's visibility is always the
                // opposite of it.
                binding.offlineMapEmpty.isVisible = it.isEmpty()
                binding.offlineMapList.isVisible = !binding.offlineMapEmpty.isVisible
            }

            // Every progress update reloads the whole area list, so the rows reflect download
            // state.
            progressListener = object : OfflineMapProgressListener {
                override fun onProgressChanged(id: Long, offlineRegionStatus: OfflineRegionStatus) {
                    overviewViewModel.fetchAreas()
                }

                override fun onError(id: Long, error: String) {
                }
            }

            diskSpaceInfo.observe(this@OfflineMapActivity) {
                // The pair's second value minus its first is divided by 1024 twice. Second
                // 2147483648 and first 1073741824 give 1024 used of 2048.
                val usedMB =
                    (it.second - it.first) / 1024 / 1024

                binding.availableMapsLabel.text =
                    getString(R.string.offline_map_disk_usage, usedMB, it.second / 1024 / 1024)
            }

            // Requested after the observer is registered, so the result reaches the label.
            requestDiskSpaceInfo()
        }
    }

    /**
     * Built on first access in onCreate. An edit request opens the details screen for that area's
     * id.
     */
    private val adapter: OfflineMapOverviewAdapter by lazy {
        OfflineMapOverviewAdapter(
            applicationContext,
            object : OfflineMapOverviewAdapter.Listener {
                override fun onEditAreaRequest(area: OfflineMapOverviewAdapter.Item.Area) {
                    startActivity(
                        OfflineMapAreaDetailsActivity.createIntent(
                            this@OfflineMapActivity,
                            area.id
                        )
                    )
                }
            }
        )
    }

    override fun onBackPressed() {
        // Resets the title before the fragment pops; the back stack listener then sets it again
        // from the remaining entries.
        supportActionBar?.title = getString(R.string.title_offline_maps)

        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.offline_overview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button goes through the same path as back, popping the picker or leaving
                // the screen.
                onBackPressed()
                true
            }
            R.id.action_add_map -> {
                showNewAreaPicker()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    object IntentFactory {
        fun createIntent(context: FragmentActivity, startArea: MapArea.Shape.BoundingBox?): Intent {
            val intent = Intent(context, OfflineMapActivity::class.java)

            // A center at 48.0, 11.0 yields 48.1, 47.9, 11.1 and 10.9 in that argument order. A
            // null area leaves the extra out.
            startArea?.let { area ->
                val box = centerOf(area)

                // Start area spans 0.1 degrees on each side of the given area's center
                intent.putExtra(
                    "START_AREA_KEY",
                    MapArea.Shape.BoundingBox(
                        box.latitude + 0.1,
                        box.latitude - 0.1,
                        box.longitude + 0.1,
                        box.longitude - 0.1
                    )
                )
            }

            return intent
        }
    }

    companion object {
        /**
         * Back stack count meaning no picker fragment is on top of the overview.
         */
        private const val INITIAL_STATE = 0
    }
}
