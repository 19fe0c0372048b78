/*
 * Hosts a Hilt-injected screen with three matching groups (upper, middle, lower), each made of a
 * header row, two label rows and two button rows, and forwards their clicks to ActivityViewModel.
 * On attach it wraps the host context through FragmentComponentManager, builds an
 * ActivityComponentManager under a lock when first needed, and requests the component once.
 * onCreateView inflates the layout, and onViewCreated binds the fifteen child rows into a
 * RecyclerBinding, sets texts and listeners, and starts collectors that copy each group's state
 * flow into its header's selected flag. onDestroyView clears the binding, and the collectors'
 * null-safe access turns their later writes into no-ops.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.Lifecycle

@AndroidEntryPoint
internal class HiltInjectedFragment : Fragment, GeneratedComponentManager<Any> {
    /**
     * Created once by ensureContextWrapper and returned from getContext; onAttach(Activity) also
     * checks it against the activity.
     */
    private var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private var binding: RecyclerBinding? = null
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context seen; when
     * true, getContext still returns the wrapper after the superclass context has become null.
     */
    private var contextAttached = false
    private val componentLock = Any()
    private var injected = false
    /**
     * Resolves the view model on the first read of viewModel, not during construction.
     */
    private val viewModelLazy: LazyViewModel<ActivityViewModel>

    constructor() : super() {
        val ownerProducer = { this }
        // owner is this fragment; the producers below read its store, extras and factory only when
        // viewModelLazy is first resolved, not while the fragment is still being constructed.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        val viewModelClass = ActivityViewModel::class
        val storeProducer = { owner.value.viewModelStore }
        val extrasProducer = { owner.value.defaultViewModelCreationExtras }
        val factoryProducer = { owner.value.defaultViewModelProviderFactory }
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * Returns a [ActivityViewModel] scoped to this fragment.
     */
    val viewModel: ActivityViewModel
        get() {
            return viewModelLazy.value
        }

    /**
     * Runs its body only once, so later calls keep the first wrapper and the first flag value.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is null, and the
     * second check stops two threads from each creating a manager.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // Before attach this returns null. Later, for example, a null superclass context with
        // contextAttached false also gives null, while a present superclass context gives the
        // wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Wraps the superclass factory in Hilt's fragment factory; viewModelLazy reads this property,
     * so view models are built through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    @Deprecated("Deprecated in Fragment")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Fails with this message if an earlier attach left a wrapper whose recursiveToWrapper
        // result is not the same activity instance.
        Preconditions.checkState(
            wrapper == null || ActivityComponentManager.recursiveToWrapper(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        // Injection runs only on the first attach
        if (!injected) {
            // The flag is set before the component is requested, and both onAttach overloads share
            // it, so a second attach by either path skips this block.
            injected = true
            generatedComponent() as FragmentEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(2131558517, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the header collectors' null-safe writes stop
        // touching views that are being destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each lookup goes through extractBindView, which calls ThrowHelper.fail with the resource
        // name when the ID is absent under view.
        val upperHeader = HeaderRowBinding.bind(extractBindView(view, 2131362124))
        val upperTitle = LabelRowBinding.bindPrimary(extractBindView(view, 2131362125))
        val upperSubtitle = LabelRowBinding.bindSecondary(extractBindView(view, 2131362126))
        val upperPrimaryButton = ButtonRowBinding.bindPrimary(extractBindView(view, 2131362127))
        val upperSecondaryButton = ButtonRowBinding.bindSecondary(extractBindView(view, 2131362128))
        val middleHeader = HeaderRowBinding.bind(extractBindView(view, 2131362894))
        val middleTitle = LabelRowBinding.bindPrimary(extractBindView(view, 2131362895))
        val middleSubtitle = LabelRowBinding.bindSecondary(extractBindView(view, 2131362896))
        val middlePrimaryButton = ButtonRowBinding.bindPrimary(extractBindView(view, 2131362897))
        val middleSecondaryButton = ButtonRowBinding.bindSecondary(extractBindView(view, 2131362898))
        val lowerHeader = HeaderRowBinding.bind(extractBindView(view, 2131362970))
        val lowerTitle = LabelRowBinding.bindPrimary(extractBindView(view, 2131362971))
        val lowerSubtitle = LabelRowBinding.bindSecondary(extractBindView(view, 2131362972))
        val lowerPrimaryButton = ButtonRowBinding.bindPrimary(extractBindView(view, 2131362973))
        val lowerSecondaryButton = ButtonRowBinding.bindSecondary(extractBindView(view, 2131362974))
        // The cast requires the inflated root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        binding = RecyclerBinding(
            view as LinearLayout,
            upperHeader,
            upperTitle,
            upperSubtitle,
            upperPrimaryButton,
            upperSecondaryButton,
            middleHeader,
            middleTitle,
            middleSubtitle,
            middlePrimaryButton,
            middleSecondaryButton,
            lowerHeader,
            lowerTitle,
            lowerSubtitle,
            lowerPrimaryButton,
            lowerSecondaryButton,
        )
        ViewUtils.setScreenTitle(this, TextResource(2132019936))

        (binding!!.upperHeader.root as ConstraintLayout).setOnClickListener { viewModel.onUpperHeaderClick() }
        binding!!.upperPrimaryButton.root.setOnClickListener { viewModel.onUpperPrimaryClick() }
        binding!!.upperSecondaryButton.root.setOnClickListener { viewModel.onUpperSecondaryClick() }
        TextViews.setText(binding!!.upperTitle.label, TextResource(2132019937))
        TextViews.setText(binding!!.upperSubtitle.label, TextResource(2132018100))
        // The flow is captured once. Its collector, launched through LifecycleScopes.repeatOn with
        // STARTED, writes each emitted Boolean to the header root's isSelected, and the ?. chain
        // skips the write once binding is null.
        val upperState = viewModel.upperState
        val started = Lifecycle.State.STARTED
        LifecycleScopes.repeatOn(this, started) {
            upperState.collect { binding?.upperHeader?.root?.isSelected = it }
        }

        (binding!!.lowerHeader.root as ConstraintLayout).setOnClickListener { viewModel.onLowerHeaderClick() }
        binding!!.lowerPrimaryButton.root.setOnClickListener { viewModel.onLowerPrimaryClick() }
        binding!!.lowerSecondaryButton.root.setOnClickListener { viewModel.onLowerSecondaryClick() }
        TextViews.setText(binding!!.lowerTitle.label, TextResource(2132019939))
        TextViews.setText(binding!!.lowerSubtitle.label, TextResource(2132018102))
        val lowerState = viewModel.lowerState
        LifecycleScopes.repeatOn(this, started) {
            lowerState.collect { binding?.lowerHeader?.root?.isSelected = it }
        }

        (binding!!.middleHeader.root as ConstraintLayout).setOnClickListener { viewModel.onMiddleHeaderClick() }
        binding!!.middlePrimaryButton.root.setOnClickListener { viewModel.onMiddlePrimaryClick() }
        binding!!.middleSecondaryButton.root.setOnClickListener { viewModel.onMiddleSecondaryClick() }
        TextViews.setText(binding!!.middleTitle.label, TextResource(2132019938))
        TextViews.setText(binding!!.middleSubtitle.label, TextResource(2132018101))
        val middleState = viewModel.middleState
        LifecycleScopes.repeatOn(this, started) {
            middleState.collect { binding?.middleHeader?.root?.isSelected = it }
        }
    }

    /**
     * Searches the descendants of the view passed as blockNum for id; on a miss the message shows
     * the resource name from getResourceName, not the raw number.
     */
    private fun extractBindView(blockNum: View, id: Int): View =
        ViewBindings.findChildViewById<View>(blockNum, id)
            ?: ThrowHelper.fail("Missing required view with ID: " + blockNum.resources.getResourceName(id))

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a Hilt context wrapper so that views inflated for this fragment
        // get a context tied to it.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this))
    }

    /**
     * Shares the injected flag with the deprecated overload but skips its same-activity check.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        // Injection runs only on the first attach
        if (!injected) {
            injected = true
            generatedComponent() as FragmentEntryPoint
        }
    }
}
