/*
 * Shows a bottom sheet announcing one feature variant, which is picked by the "feature" argument
 * and handed to the view model through its assisted factory. onCreateView reads a dimension from
 * styled attributes and sets up a Compose screen that renders the view model's fixed UI state,
 * drawing its description item with renderContent. onViewCreated collects the view model's actions
 * for as long as the view exists, and either dismisses the sheet or navigates away. The view model
 * is created lazily, the first time it is read.
 */
package com.brinefen.tour.onboarding.ui.featureAnnouncement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppPreferences
import unnamed.AppTheme
import unnamed.AuthenticationArgsHandler
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ComposeBottomSheetBinding
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.FeatureAnnouncementBottomSheetFragmentInjector
import unnamed.FeatureAnnouncementVariant
import unnamed.FeatureAnnouncementScreen
import unnamed.FeatureAnnouncementUiStateItem
import unnamed.FragmentBottomSheetCallback
import unnamed.PrimaryDescriptionContent
import unnamed.PrimaryDescriptionItem
import unnamed.SecondaryDescriptionContent
import unnamed.SecondaryDescriptionItem
import unnamed.TertiaryDescriptionContent
import unnamed.TertiaryDescriptionItem
import unnamed.ViewModelFactoryProvider

/**
 * Hilt entry point; the injected fields are filled by injectMembers.
 */
@AndroidEntryPoint
class FeatureAnnouncementBottomSheetFragment : BaseBottomSheetDialogFragment(1.toByte()) {

    /**
     * The cast throws ClassCastException if the generated component does not implement
     * FeatureAnnouncementBottomSheetFragmentInjector.
     */
    override fun injectMembers() {
        (generatedComponent() as FeatureAnnouncementBottomSheetFragmentInjector).injectFeatureAnnouncementBottomSheetFragment(this)
    }

    /**
     * Lateinit: reading any of these fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: AuthenticationArgsHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider

    @Inject
    lateinit var appSettings: AppPreferences

    /**
     * withCreationCallback passes Hilt's assisted factory into creation. The factory runs only
     * when the fragment's ViewModelStore has no instance yet, so a recreated fragment reuses the
     * same view model and variant.
     */
    private val viewModel by viewModels<FeatureAnnouncementViewModel>(
        extrasProducer = {
            // The announced variant is the one named by the "feature" argument; a missing argument or an unknown name
            // throws here.
            val feature = requireArguments().getString("feature")!!
            defaultViewModelCreationExtras.withCreationCallback<FeatureAnnouncementViewModel.Factory> { factory ->
                factory.create(FeatureAnnouncementVariant.entries.first { it.name == feature })
            }
        }
    )

    /**
     * The parent setup runs first, so the callback is added to a sheet that is already configured.
     */
    override fun setupBottomSheet(layout: FrameLayout) {
        super.setupBottomSheet(layout)

        // BottomSheetBehavior.from throws IllegalArgumentException if the layout's parameters
        // carry no BottomSheetBehavior.
        BottomSheetBehavior.from(layout).apply {
            addBottomSheetCallback(FragmentBottomSheetCallback(this@FeatureAnnouncementBottomSheetFragment, 2.toByte()))
        }
    }

    @Composable
    fun renderContent(item: FeatureAnnouncementUiStateItem) {
        // Chooses the composable by the item's runtime subtype and passes null as its second
        // argument; any other subtype draws nothing.
        when (item) {
            is SecondaryDescriptionItem -> SecondaryDescriptionContent(item, null)
            is PrimaryDescriptionItem -> PrimaryDescriptionContent(item, null)
            is TertiaryDescriptionItem -> TertiaryDescriptionContent(item, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        val binding = ComposeBottomSheetBinding.inflate(layoutInflater, container, false)

        // Dimension read from the theme overlay's styled attribute
        val attributes = requireContext().obtainStyledAttributes(2132083154, intArrayOf(2130969006))
        // Falls back to 0f when the attribute is not set in that style.
        val dimension = attributes.getDimension(0, 0f)
        // The TypedArray must be recycled after the read and not used afterwards.
        attributes.recycle()

        // This lambda runs during composition, so it is the first read of viewModel unless
        // onViewCreated has already created it.
        binding.composeView.setContent {
            AppTheme {
                FeatureAnnouncementScreen(dimension, viewModel.uiState) { item -> renderContent(item) }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops on onDestroyView and starts again
        // for each new view.
        viewModel.actions.onEach { action ->
            when (action) {
                // dismiss() returns Unit, which is never null, so the elvis branch runs only when
                // the parent is not a BottomSheetDialogFragment; only then is the back stack
                // popped.
                FeatureAnnouncementAction.Close -> {
                    (parentFragment as? BottomSheetDialogFragment)?.dismiss() ?: findNavController().popBackStack()
                }
                // Navigation happens before the parent sheet is dismissed; with no such parent,
                // only the navigation takes place.
                FeatureAnnouncementAction.NavigateToPeakFinder -> {
                    findNavController().navigate(R.id.action_global_to_peakFinder)
                    (parentFragment as? BottomSheetDialogFragment)?.dismiss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }
}
