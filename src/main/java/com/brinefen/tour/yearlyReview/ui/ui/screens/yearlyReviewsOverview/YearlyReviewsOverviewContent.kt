// Written from its caller (YearlyReviewsOverviewFragment composes Overview with its view model's state; the body is in no
// file): the years with a stored review, newest first; a year opens its review (destination yearly_review, argument
// "year", which YearlyReviewFragment reads). Also the fragment's generated Hilt base, which the tree lacks.
package com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReviewsOverview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brinefen.tour.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppTheme
import unnamed.BottomSheetFragment
import unnamed.YearsEmpty
import unnamed.YearsLoading
import unnamed.YearsSuccess
import unnamed.YearsUiModel

@Composable
fun Overview(viewState: YearsUiModel) {
    val view = LocalView.current
    AppTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.yearly_reviews_title))
            when (viewState) {
                YearsLoading -> Text(stringResource(R.string.yearly_review_loading))
                YearsEmpty -> Text(stringResource(R.string.yearly_reviews_empty))
                is YearsSuccess -> viewState.years.forEach { year ->
                    Text(
                        stringResource(R.string.yearly_review_of_year, year),
                        Modifier.fillMaxWidth().clickable {
                            view.findNavController().navigate(R.id.yearly_review, bundleOf("year" to year))
                        }.padding(vertical = 12.dp),
                    )
                }
            }
        }
    }
}

/** The generated Hilt base of YearlyReviewsOverviewFragment in its plainest form: its view models come from Hilt's factory. */
abstract class Hilt_YearlyReviewsOverviewFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
