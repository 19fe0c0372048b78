/*
 * Shows points of interest from the view model's flow as a scrollable list of large Compose cards,
 * hosted inside a view-based fragment layout. onViewCreated binds the layout, wires the toolbar's
 * back arrow, then sets Compose content that collects the list. Each emission re-renders the
 * cards. Each card shows an image, the name, a usage icon with altitude or usage text, and an
 * optional rating. Tapping a card navigates to the detail destination with that POI's id.
 */
package com.brinefen.tour.app.screen.poi.overview

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPoiOverviewBinding
import holder.StateHolder
import theme.AppTheme
import timber.log.Timber
import ui.rememberOverviewState

/**
 * Hilt entry point, so the viewModels() delegate can build the injected view model. The layout
 * passed to the Fragment constructor is inflated by the framework, and its root arrives as the
 * view in onViewCreated.
 */
@AndroidEntryPoint
class PoiOverviewFragment : Fragment(R.layout.fragment_poi_overview) {
    /**
     * Scoped to this fragment and created lazily on first access, which happens inside the
     * composition.
     */
    private val viewModel: PoiOverviewViewModel by viewModels()
    private val stateHolder = StateHolder<Boolean>(lifecycleScope)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated FavoriteListOverviewFragment $savedInstanceState")

        // Binds to the view already inflated from the constructor's layout rather than inflating a
        // new one.
        val binding = FragmentPoiOverviewBinding.bind(view)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // navigateUp pops this destination off the navigation back stack and returns to the
        // previous screen.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Everything below is a Compose tree inside the layout's ComposeView. It recomposes
        // whenever one of the collected states changes.
        binding.composeView.setContent {
            val overviewState = rememberOverviewState()
            val networkState by stateHolder.state.collectAsState()
            // Renders an empty list until the flow emits. Each emission replaces the whole list
            // shown.
            val poiList by viewModel.liveData.collectAsState(emptyList())

            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            navigationIcon = {
                                IconButton(
                                    onClick = {
                                        findNavController().navigateUp()
                                    }
                                ) {
                                    Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = MaterialTheme.colorScheme.surface,
                                titleContentColor = MaterialTheme.colorScheme.onSurface,
                                navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                                actionIconContentColor = MaterialTheme.colorScheme.onSurface
                            ),
                            title = { Text(text = stringResource(id = R.string.title_activity_discovery_overview)) }
                        )
                    }
                ) {
                    // padding(it) applies the Scaffold's inner padding, so the first card starts
                    // below the top app bar instead of under it.
                    LazyColumn(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                    ) {
                        // Each card is a fixed 400dp square. With no key argument, items are
                        // identified by their position in poiList.
                        items(poiList) { item ->
                            Surface(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .size(400.dp)
                                    .clickable {
                                        // The POI id is passed under the bundle key "id", so the
                                        // detail destination has to read the argument by that same
                                        // key.
                                        findNavController().navigate(R.id.poiDetailFragment, bundleOf("id" to item.poi.id))
                                    },
                                color = MaterialTheme.colorScheme.primaryContainer,
                                shape = MaterialTheme.shapes.large,
                                shadowElevation = 4.dp,
                            ) {
                                Column(
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    // weight(1F) gives the image all the card height left after
                                    // the name and the info row, and Crop fills that area. The
                                    // presigned media URL is preferred, and remoteUrl is used only
                                    // when the presigned one is null.
                                    Image(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1F),
                                        contentDescription = null,
                                        painter = rememberAsyncImagePainter(
                                            model = item.poi.mainImage?.presignedMediaUrl
                                                ?: item.poi.mainImage?.remoteUrl,
                                            filterQuality = FilterQuality.Low
                                        ),
                                        contentScale = ContentScale.Crop
                                    )
                                    // Single line with an ellipsis, so a long name never pushes
                                    // the info row out of the fixed-height card.
                                    Text(
                                        modifier = Modifier.padding(4.dp),
                                        text = item.poi.name,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        color = MaterialTheme.colorScheme.onPrimaryContainer
                                    )
                                    Row(
                                        modifier = Modifier.padding(4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                    ) {
                                        // weight(1F) lets this row take only the width left beside
                                        // the rating. A long altitude or usage text is then
                                        // ellipsized instead of crowding out the star.
                                        Row(
                                            modifier = Modifier.weight(1F),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The icon comes from the primary reference usage
                                            // type's line drawable and is tinted to match the
                                            // card's text colour.
                                            Image(
                                                painter = painterResource(item.poi.validatedAttributes.primaryReferenceUsageType.iconLine),
                                                contentDescription = null,
                                                colorFilter = ColorFilter.tint(
                                                    MaterialTheme.colorScheme.onPrimaryContainer
                                                )
                                            )
                                            Spacer(modifier = Modifier.padding(2.dp))
                                            // Shows the altitude string when AltitudeString
                                            // returns one. When it returns null, the text falls
                                            // back to the usage type's title resource.
                                            Text(
                                                text = item.poi.altitudeRange.AltitudeString()
                                                    ?: stringResource(item.poi.usageType.title),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                color = MaterialTheme.colorScheme.onPrimaryContainer
                                            )
                                        }

                                        // Copying rating into a local val lets it smart-cast to
                                        // non-null below. When it is null, the whole rating row is
                                        // left out.
                                        val rating = item.poi.rating
                                        if (rating != null) {
                                            Row(
                                                modifier = Modifier.padding(4.dp),
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.Center
                                            ) {
                                                Image(
                                                    painter = painterResource(R.drawable.ic_star_filled),
                                                    contentDescription = null,
                                                    colorFilter = ColorFilter.tint(
                                                        if (item.poi.rating == 0) Color.Gray
                                                        else MaterialTheme.colorScheme.onPrimaryContainer
                                                    ),
                                                )
                                                Spacer(modifier = Modifier.padding(2.dp))
                                                Text(
                                                    text = rating.toString(),
                                                    color = MaterialTheme.colorScheme.onPrimaryContainer
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
