/*
 * Shows onboarding as a dialog fragment whose pages play Lottie animations, with state, clicks,
 * back presses and insets handled by collaborator objects built from this fragment and its view
 * binding. onCreate sets the dialog style before onCreateDialog builds the dialog and hooks back
 * presses. onViewCreated then preloads every page's animation, configures the looping Lottie view
 * and its image source, and starts state collection, click listeners and insets handling.
 * AssetBitmapResolver supplies animation images, first from a fixed name-to-drawable table and
 * then from the images folder in assets, while getAnimationFileName maps each page to its
 * animation file.
 */
package com.brinefen.tour.feature.onboarding

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOnboardingBinding
import javax.inject.Inject
import onboarding.BaseDialogFragment
import onboarding.OnboardingActionListener
import onboarding.OnboardingBackCallback
import onboarding.OnboardingInsetsListener
import onboarding.OnboardingPermissionCallback
import onboarding.OnboardingSkipListener
import onboarding.OnboardingNavigationDelegate
import onboarding.OnboardingStateCollector
import timber.log.Timber
import util.applyStyle
import util.collectOnLifecycle
import util.configure

@AndroidEntryPoint
class OnboardingFragment : BaseDialogFragment(R.layout.fragment_onboarding) {

    @Inject
    lateinit var onboardingNavigationDelegate: OnboardingNavigationDelegate

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the other
     * fragments of that activity.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created; the results go to OnboardingPermissionCallback.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), OnboardingPermissionCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is read when the dialog is built, so it has to be set here before
        // onCreateDialog runs.
        setStyle(STYLE_NO_TITLE, R.style.ThemeBrinefen_Tours_DayNight_Onboarding)
    }

    /**
     * The back callback is bound to this fragment's lifecycle, so it is removed when the fragment
     * is destroyed; a dialog that is not a ComponentDialog gets no callback at all.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.configure()
        dialog.applyStyle()

        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this, onBackPressed = OnboardingBackCallback(this))

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOnboardingBinding.bind(view)

        // initialize animations
        LottieCompositionFactory.setMaxCacheSize(OnboardingViewModel.Page.entries.size)
        // The cache holds one composition per page, and loading each page's file here lets later
        // requests for the same asset come from that cache instead of being parsed again.
        OnboardingViewModel.Page.entries.forEach {
            LottieCompositionFactory.fromAsset(requireContext(), getAnimationFileName(it))
        }

        // Animates size changes of the root's children as well, not only views being added or
        // removed.
        binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Each animation loops from its start with no end, and keeping the original image bounds
        // draws supplied bitmaps at the size the composition declares, whatever their pixel size.
        binding.lottie.apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            setMaintainOriginalImageBounds(true)
            setImageAssetDelegate(AssetBitmapResolver(this@OnboardingFragment.resources))
        }

        // observe state
        collectOnLifecycle(this, Lifecycle.State.CREATED, collector = OnboardingStateCollector(stateFlow = viewModel.state, binding = binding, fragment = this))

        // observe actions
        binding.mainAction.setOnClickListener(OnboardingActionListener(this))
        binding.skipAction.setOnClickListener(OnboardingSkipListener(this))

        // dialog insets
        ViewCompat.setOnApplyWindowInsetsListener(view, OnboardingInsetsListener(viewBinding = binding))
    }

    /**
     * Resolves each image asset a composition asks for by its file name alone, ignoring other
     * asset fields.
     */
    private class AssetBitmapResolver(
        private val resources: Resources,
    ) : ImageAssetDelegate {

        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            val assetId = asset.fileName
            // Names in this table resolve to bundled drawables, a name mapped to 0 resolves to no
            // image, and unlisted names yield null here and fall through to the assets folder; the
            // two jpg names reuse the drawables of their png counterparts.
            val drawableResId: Int? = when (assetId) {
                "background-1.png" -> R.drawable.onboarding_background_1
                "overlay-1.png" -> R.drawable.onboarding_overlay_1

                "point-1.png" -> R.drawable.onboarding_point_1

                "surge-1.png" -> R.drawable.onboarding_surge_1
                "distance-1.png" -> R.drawable.onboarding_distance_1
                "track-start.png" -> R.drawable.onboarding_track_start
                "track-stop.png" -> R.drawable.onboarding_track_stop
                "flash-1.png" -> R.drawable.onboarding_flash_1
                "point-2.png" -> R.drawable.onboarding_point_2

                "map-2.png" -> R.drawable.onboarding_map_2
                "typ-2.png" -> R.drawable.onboarding_typ_2
                "point-active.png" -> R.drawable.onboarding_point_active
                "route-1.png" -> R.drawable.onboarding_route_1

                "point-s-pink.png" -> R.drawable.onboarding_point_s_pink
                "activity-1.png" -> R.drawable.onboarding_activity_1
                "map-1.png" -> R.drawable.onboarding_map_1

                "time-0.png" -> R.drawable.onboarding_time_0
                "typ-3.png" -> R.drawable.onboarding_typ_3
                "reaction-4.png" -> R.drawable.onboarding_reaction_4
                "map-3.png" -> R.drawable.onboarding_map_3
                "reaction-3.png" -> R.drawable.onboarding_reaction_3

                "point-s-blue.png" -> R.drawable.onboarding_point_s_blue
                "cta-2.png" -> R.drawable.onboarding_cta_2
                "reaction-1.png" -> R.drawable.onboarding_reaction_1
                "hint-1.png" -> R.drawable.onboarding_hint_1
                "hint-2.png" -> R.drawable.onboarding_hint_2
                "reaction-2.png" -> R.drawable.onboarding_reaction_2
                "hint-7.png" -> R.drawable.onboarding_hint_7
                "cta-1.png" -> R.drawable.onboarding_cta_1

                "categories-1.png" -> R.drawable.onboarding_categories_1
                "typ-4.png" -> R.drawable.onboarding_typ_4
                "typ-1.png" -> R.drawable.onboarding_typ_1
                "typ-5.png" -> R.drawable.onboarding_typ_5
                "hint-5.png" -> R.drawable.onboarding_hint_5
                "hint-3.png" -> R.drawable.onboarding_hint_3
                "hint-6.png" -> R.drawable.onboarding_hint_6
                "hint-4.png" -> R.drawable.onboarding_hint_4
                "time-4.png" -> R.drawable.onboarding_time_4
                "time-2.png" -> R.drawable.onboarding_time_2
                "time-3.png" -> R.drawable.onboarding_time_3
                "time-1.png" -> R.drawable.onboarding_time_1
                "reaction-6.png" -> R.drawable.onboarding_reaction_6
                "reaction-5.png" -> R.drawable.onboarding_reaction_5
                "map-4.png" -> R.drawable.onboarding_map_4

                "profile-1.png" -> R.drawable.onboarding_profile_1
                "overlay-3.png" -> R.drawable.onboarding_overlay_3
                "overlay-7.png" -> 0
                "overlay-5.png" -> R.drawable.onboarding_overlay_5
                "overlay-6.png" -> R.drawable.onboarding_overlay_6

                "categories-1.jpg" -> R.drawable.onboarding_categories_1
                "background-1.jpg" -> R.drawable.onboarding_background_1

                "map-5.png" -> R.drawable.onboarding_map_5

                "overlay-2.png" -> R.drawable.onboarding_overlay_2
                "overlay-4.png" -> R.drawable.onboarding_overlay_4

                "route-2.png" -> R.drawable.onboarding_route_2
                "profile-2.png" -> R.drawable.onboarding_profile_2
                else -> null
            }

            if (drawableResId != null) {
                // A listed name never reaches the assets lookup: 0 gives null, and any other id is
                // decoded from its drawable resource.
                return drawableResId.takeIf { it != 0 }?.let { resId -> BitmapFactory.decodeResource(resources, resId) }
            }

            // Unlisted names are looked up under images/ in assets, so a name x.png opens
            // images/x.png; a file that cannot be opened is logged and gives null.
            val inputStream = try {
                resources.assets.open("images/${asset.fileName}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to load asset %s", asset.fileName)
                return null
            }
            // use closes the stream even when decoding throws, and a decode failure is logged and
            // gives null.
            return try {
                inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load asset %s", asset.fileName)
                null
            }
        }
    }

    companion object {

        /**
         * The when has no else branch, so adding a Page entry will not compile until it gets a
         * file name here.
         */
        fun getAnimationFileName(page: OnboardingViewModel.Page): String = when (page) {
            OnboardingViewModel.Page.Touren -> "02_touren.json"
            OnboardingViewModel.Page.tracking -> "03_tracking.json"
            OnboardingViewModel.Page.share -> "04_share.json"
            OnboardingViewModel.Page.maps -> "01_maps.json"
        }
    }
}
