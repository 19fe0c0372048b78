/*
 * Shows onboarding as a dialog. When the view is created it binds the child views by hand,
 * preloads one Lottie animation per tab, and hands the view model's state flow to a collector,
 * while the button, back and insets listeners receive the fragment or the binding. The remaining
 * code is Hilt injection: a context wrapper created on attach, a lazily built component that binds
 * the fragment once, and a wrapped view model factory.
 */
package com.brinefen.tour.onboarding.ui

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import unnamed.AppDependency
import unnamed.AppUtils2
import unnamed.FragmentViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.KClassFactory
import unnamed.LazyMode
import androidx.lifecycle.Lifecycle
import unnamed.OnboardingActionListener
import unnamed.OnboardingActions
import unnamed.OnboardingBackCallback
import unnamed.OnboardingBinding
import unnamed.OnboardingInsetsListener
import unnamed.OnboardingNavigator
import unnamed.OnboardingPermissionCallback
import unnamed.OnboardingSkipListener
import unnamed.OnboardingStateCollector
import unnamed.OnboardingViewModel
import unnamed.ResourcesImageAssetDelegate
import unnamed.Tab
import androidx.viewbinding.ViewBindings
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelLazy
import androidx.activity.ComponentDialog as Dialog2
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class OnboardingFragment : DialogFragment(R.layout.onboarding), GeneratedComponentManager<Any> {

    val viewModel: OnboardingViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, before it starts, as the activity-result API requires; results go to
     * OnboardingPermissionCallback.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        OnboardingPermissionCallback(this)
    )

    /**
     * Neither lateinit field is assigned in this class, and reading either one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingActions: OnboardingActions

    lateinit var appDependency: AppDependency

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Look up every required child view; on the first missing one, report its ID.
        var missingId = 0
        // missingId is set before each lookup, so when a lookup returns null and the block exits,
        // it still holds the ID that was not found; a view of the wrong type throws
        // ClassCastException instead.
        val binding = run bind@{
            missingId = R.id.background_image
            val firstImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@bind null
            missingId = R.id.welcome_content
            val secondImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@bind null
            missingId = R.id.bottom_space
            val space = ViewBindings.findChildViewById<View>(view, missingId) as Space? ?: return@bind null
            missingId = R.id.page_title
            val firstText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.page_text
            val secondText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.welcome_title
            val thirdText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.welcome_text
            val fourthText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.attribution_text
            val fifthText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@bind null
            val layout = view as ConstraintLayout
            missingId = R.id.animation_view
            val animationView = ViewBindings.findChildViewById<View>(view, missingId) as LottieAnimationView? ?: return@bind null
            missingId = R.id.primary_button
            val primaryButton = ViewBindings.findChildViewById<View>(view, missingId) as MaterialButton? ?: return@bind null
            missingId = R.id.page_content
            val overlayView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.secondary_button
            val secondaryButton = ViewBindings.findChildViewById<View>(view, missingId) as MaterialButton? ?: return@bind null
            OnboardingBinding(
                layout, firstImage, secondImage, space, firstText, secondText, thirdText, fourthText,
                fifthText, layout, animationView, primaryButton, overlayView, secondaryButton
            )
        }
        if (binding == null) {
            // getResourceName turns the stored ID into its resource name, so a missing
            // primary_button is reported by that name rather than by a raw integer.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Resize the cache to the number of tabs and preload each tab's animation.
        val context = requireContext()
        // getAnimationFileName's when has no else branch, so Tab has exactly four entries and the
        // cache holds four compositions, one per tab.
        LottieCompositionFactory.setMaxCacheSize(Tab.entries.size)
        Tab.entries.forEach {
            val fileName = getAnimationFileName(it)
            // Each animation is cached under asset_ plus its file name, for example
            // asset_01_maps.json for Tab.Maps; the returned task is ignored, so load failures are
            // not handled here.
            LottieCompositionFactory.fromAsset(context.applicationContext, fileName, "asset_$fileName")
        }

        binding.container.layoutTransition.enableTransitionType(4)

        val lottieView = binding.animationView
        lottieView.repeatMode = 1
        lottieView.repeatCount = -1
        lottieView.setMaintainOriginalImageBounds(true)

        // The delegate is given this fragment's resources before it is installed, so image assets
        // referenced by the animations are resolved through it.
        run {
            val assetDelegate = ResourcesImageAssetDelegate()
            assetDelegate.delegate = this.resources
            lottieView.setImageAssetDelegate(assetDelegate)
        }

        // Collection starts only after the binding is complete and before any listener is
        // attached.
        OnboardingStateCollector(viewModel.stateFlow, binding, this).launchIn(Lifecycle.State.CREATED)

        binding.primaryButton.setOnClickListener(OnboardingActionListener(this))

        binding.secondaryButton.setOnClickListener(OnboardingSkipListener(this))

        // Because onCreateDialog turns off decor fitting, the window insets reach the root view,
        // and this listener, which holds the binding, is where they are applied.
        val insetsCallback = OnboardingInsetsListener(binding)
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as Dialog2).window?.attributes?.windowAnimations = R.style.AnimationStyle

            this.window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }

            // The callback is tied to the fragment as lifecycle owner, so it is active only while
            // the fragment is at least started and is removed when the fragment is destroyed.
            this.onBackPressedDispatcher?.let {
                it.addCallback(this@OnboardingFragment, onBackPressed = OnboardingBackCallback(this@OnboardingFragment))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OnboardingDialogFragmentTheme)
    }

    companion object {
        /**
         * This when is exhaustive over Tab, so adding a Tab entry without a branch fails
         * compilation.
         */
        internal fun getAnimationFileName(tab: Tab): String {
            return when (tab) {
                Tab.Maps -> "01_maps.json"
                Tab.Touren -> "02_touren.json"
                Tab.Tracking -> "03_tracking.json"
                Tab.Share -> "04_share.json"
            }
        }
    }
    private var componentManager: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    private var contextWrapperAttached = false
    /**
     * Guards bindFragment so injection happens once, even though both onAttach overloads run it.
     */
    private var injected = false
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextWrapperAttached) {
            return null
        }
        initContextWrapper()
        return componentManager
    }

    private fun initContextWrapper() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read from the base context only when the wrapper is first created and is
            // not reset afterwards.
            contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so that view models requested through viewModels() can be created
     * by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return FragmentViewModelFactories.createFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Fragment's onAttach(Context) also calls this deprecated overload, so both run on one attach;
     * checkState throws IllegalStateException if the existing wrapper belongs to a different
     * activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // This check ensures that a fragment is not used with two different activities as a context.
        val appContext = (componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity)
        Preconditions.checkState(
            appContext,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as OnboardingNavigator).bindFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as OnboardingNavigator).bindFragment(this)
        }
    }

    /**
     * Clones the inflater with a Hilt context wrapper, so views inflated for this fragment see the
     * wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }
    }
}
