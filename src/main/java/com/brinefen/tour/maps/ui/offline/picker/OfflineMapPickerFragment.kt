/*
 * Lets the user frame a rectangle over a map shown in a Compose sheet, find the maps that cover it
 * and start naming a new offline map. The fragment manages its own Hilt component, with a lazily
 * created component manager and context wrapper, and injects itself once across both onAttach
 * overloads. onViewCreated builds the binding and passes a projection flow to the sheet. Each
 * projection the flow emits is stored and enables or disables confirm. loadAreaMaps turns the
 * picker's two screen points into map bounds, then searches for maps while a progress dialog is
 * shown. It then shows either a message or a naming dialog with one radio choice per map found.
 */
package com.brinefen.tour.maps.ui.offline.picker

import androidx.lifecycle.coroutineScope
import android.content.ContextWrapper
import android.graphics.PointF
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.maplibre.android.maps.Projection
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.view.OfflineMapAreaPicker
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import unnamed.DensityUtil
import unnamed.DialogButtonWatcher
import unnamed.DownloadRepository
import unnamed.FileSizeFormat
import unnamed.FragmentMessages
import unnamed.AreaBounds
import unnamed.MapRepository
import unnamed.MapSelectListener
import unnamed.MapSettings
import unnamed.NameDialogCancelListener
import unnamed.displayName
import unnamed.MutableFlows
import unnamed.OfflineMapPickerBinding
import unnamed.OfflineMapPickerInjector
import unnamed.OfflineMapPickerViewModel
import unnamed.PickerClickLambda
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.StateFlowOwner
import unnamed.UsageTracker
import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.Preconditions

@AndroidEntryPoint
class OfflineMapPickerFragment :
    Fragment(R.layout.fragment_pick_map),
    StateFlowOwner,
    GeneratedComponentManager<Any> {
    /**
     * Built once by ensureContextWrapper from the base context; while the base context exists,
     * getContext returns this wrapper instead of the base.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    /**
     * Set by the injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapRepository: MapRepository

    lateinit var downloadRepository: DownloadRepository

    lateinit var mapSettings: MapSettings

    lateinit var usageTracker: UsageTracker

    /**
     * At most one dialog is kept; showProgressDialog dismisses the previous one before storing a
     * new one.
     */
    @JvmField
    var progressDialog: AlertDialog? = null

    @JvmField
    var nameDialog: AlertDialog? = null

    /**
     * Non-null only between onViewCreated and onDestroyView; loadAreaMaps reads it with !!, so it
     * must run while the view exists.
     */
    @JvmField
    var binding: OfflineMapPickerBinding? = null

    /**
     * Null until the sheet's map is ready; loadAreaMaps returns without doing anything while it is
     * null.
     */
    @JvmField
    var projection: Projection? = null

    /**
     * Read once, together with the wrapper's creation; when false, getContext reports null as soon
     * as the base context is gone.
     */
    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    /**
     * Guards injection so it happens once, even though both onAttach overloads try to inject.
     */
    @JvmField
    var injected = false

    /**
     * A Lazy value: the ViewModel is created on the first .value access through
     * defaultViewModelProviderFactory, which is the Hilt factory below.
     */
    @JvmField
    val viewModelLazy = viewModels<OfflineMapPickerViewModel>()

    /**
     * Starts as an empty list; observeState hands out this same object through state.
     */
    @JvmField
    val mutableState = MutableFlows.create(emptyList<Any>())

    @JvmField
    val state = mutableState

    /**
     * Calling this with no dialog open does nothing.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    // Creates the context wrapper once, on first use.
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read only together with the wrapper, so both come from the first context
            // the fragment attaches with.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Dismisses first so repeated calls never stack dialogs. The 16dp padding is converted to
     * pixels before it is applied to all four sides of the progress bar.
     */
    fun showProgressDialog() {
        dismissProgressDialog()
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(R.string.loading)
        val progressBar = ProgressBar(requireContext())
        val toPx = DensityUtil.dpToPx(16F)
        progressBar.updatePadding(toPx, toPx, toPx, toPx)
        builder.setView(progressBar)
        progressDialog = builder.show()
    }

    suspend fun loadAreaMaps() {
        val tileSource = projection ?: return

        // The picker's two screen points go through the map projection. With leftTop at (52.5,
        // 13.3) and rightBottom at (52.4, 13.5), the bounds become AreaBounds(52.5, 52.4, 13.5,
        // 13.3): the first point's latitude, the second point's latitude, the second point's
        // longitude, then the first point's longitude.
        val leftTop = tileSource.fromScreenLocation(PointF(binding!!.picker.point1.x, binding!!.picker.point1.y))
        val rightBottom = tileSource.fromScreenLocation(PointF(binding!!.picker.point2.x, binding!!.picker.point2.y))

        val bounds = AreaBounds(
            leftTop.latitude,
            rightBottom.latitude,
            rightBottom.longitude,
            leftTop.longitude,
        )

        // The progress dialog is shown before the search. It is dismissed before any exception,
        // including cancellation, is rethrown, and again after success, so it closes on both
        // paths. The result is a map from each found map to an optional size.
        val foundSearchResults =
            showProgressDialog().let {
                try {
                    viewModelLazy.value.findMapsInArea(bounds)
                } catch (e: Throwable) {
                    dismissProgressDialog()
                    throw e
                }
            }.also {
                dismissProgressDialog()
            }

        // An empty result only shows a message; no naming dialog opens.
        if (foundSearchResults.isEmpty()) {
            val message = requireContext().getString(R.string.offline_map_no_maps_in_selected_area)
            FragmentMessages.showMessage(this, message)
            return
        }

        // The naming dialog's content is built in code: 23dp of side padding, 16dp at top and
        // bottom, and the prompt indented by a further 3dp.
        val container = LinearLayout(requireContext())

        val padding = DensityUtil.dpToPx(16F)
        val paddingDouble = DensityUtil.dpToPx(23F)

        container.setPadding(paddingDouble, padding, paddingDouble, padding)
        container.orientation = LinearLayout.VERTICAL

        val enterNameText = TextView(container.context)
        enterNameText.setPadding(DensityUtil.dpToPx(3F), 0, 0, 0)
        enterNameText.setText(R.string.offline_maps_enter_name)
        container.addView(enterNameText)

        val editText = EditText(container.context)
        editText.setHint(R.string.favorites_add_dialog_name_hint)
        editText.isSingleLine = true
        container.addView(editText)

        // The group is always created and passed to the create listener, even when it holds no
        // buttons and is never added to the dialog, as happens with a single result.
        val radioGroup = RadioGroup(container.context)

        // Only offer a choice when more than one map covers the area
        if (foundSearchResults.size > 1) {
            radioGroup.orientation = RadioGroup.VERTICAL

            for ((index, entry) in foundSearchResults.entries.withIndex()) {
                val radioButton = RadioButton(radioGroup.context)

                // A button reads "name (~ size)" when the map's size is known, and just the name
                // when it is null.
                val formattedSize = entry.value?.let { FileSizeFormat.format(it) }
                val textBuilder = StringBuilder()
                textBuilder.append(entry.key.displayName)
                if (formattedSize != null) {
                    textBuilder.append(" (~ $formattedSize" + ")")
                }
                radioButton.text = textBuilder.toString()

                // The map itself is stored as the button's tag, so a selected button can be traced
                // back to its result entry.
                radioButton.tag = entry.key
                radioButton.setPadding(DensityUtil.dpToPx(16F), 0, 0, 0)
                radioGroup.addView(radioButton)
                // RadioGroup gives a generated id to any child added without one, so check runs
                // after addView and selects the first map by default.
                if (index == 0) radioGroup.check(radioButton.id)
            }

            container.addView(radioGroup)
        }

        // The create listener receives the results, the group, the name field and the bounds, and
        // the cancel listener receives the name field.
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), 0).setView(container)
        alertDialogBuilder.setCancelable(false)
        val alertDialog =
            alertDialogBuilder
                .setPositiveButton(R.string.offline_maps_create_map, MapSelectListener(foundSearchResults, radioGroup, this, editText, bounds))
                .setNegativeButton(R.string.cancel, NameDialogCancelListener(editText))
                .show()

        // The create button starts disabled, before any name is typed; the watcher added next
        // receives this dialog and a byte tag.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
        editText.addTextChangedListener(DialogButtonWatcher(alertDialog, 6.toByte()))
        nameDialog = alertDialog

        // Along with the builder setting, this means only the two buttons can close the dialog:
        // back and outside touches are ignored.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)

        val window = alertDialog.window
        // Clearing these flags lets the name field in the dialog take keyboard input, and the
        // soft-input mode shows the keyboard when the dialog window gains focus.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        editText.requestFocus()
    }

    /**
     * Uses double-checked locking, so the manager is built once even when several threads call
     * this at the same time.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null once the base context is gone, unless the fix is disabled; otherwise it returns
     * the Hilt wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun observeState() = state

    /**
     * Fragment.onAttach(Context) calls this overload when the host is an activity, so it runs
     * first. It throws IllegalStateException if an existing wrapper belongs to a different
     * activity, then creates the wrapper and injects.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as OfflineMapPickerInjector).inject(this)
        }
    }

    /**
     * Both are cleared before super, so nothing keeps a reference to views from the destroyed
     * layout.
     */
    override fun onDestroyView() {
        nameDialog?.dismiss()
        nameDialog = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Inflating through the cloned inflater gives this fragment's views the Hilt-wrapped context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Tracks the view being looked up so a missing one can be reported
        var id = 2131361930
        // Lookups run in a fixed order, each recording its id first; the AppBarLayout and the
        // MaterialToolbar are only checked for presence and are not stored in the binding.
        if ((ViewBindings.findChildViewById<View>(view, 2131361930) as AppBarLayout?) != null) {
            id = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<View>(view, R.id.cancel_button) as Button?
            if (cancelButton != null) {
                id = R.id.confirm_button
                val confirmButton = ViewBindings.findChildViewById<View>(view, R.id.confirm_button) as Button?
                if (confirmButton != null) {
                    id = R.id.overlay
                    val overlay = ViewBindings.findChildViewById<View>(view, R.id.overlay)
                    if (overlay != null) {
                        id = R.id.hint_text
                        val hintText = ViewBindings.findChildViewById<View>(view, R.id.hint_text) as TextView?
                        if (hintText != null) {
                            id = 2131362690
                            val composeView = ViewBindings.findChildViewById<View>(view, 2131362690) as ComposeView?
                            if (composeView != null) {
                                id = R.id.picker
                                val picker = ViewBindings.findChildViewById<View>(view, R.id.picker) as OfflineMapAreaPicker?
                                if (picker != null) {
                                    id = 2131363331
                                    if ((ViewBindings.findChildViewById<View>(view, 2131363331) as MaterialToolbar?) != null) {
                                        binding = OfflineMapPickerBinding(
                                            view as ConstraintLayout,
                                            cancelButton,
                                            confirmButton,
                                            overlay,
                                            hintText,
                                            composeView,
                                            picker,
                                        )
                                        // The map's projection, null until the Compose sheet's map
                                        // is ready; the view updates below read it too.
                                        val sharedState = MutableStateFlow<Projection?>(null)
                                        val sheetView = binding!!.composeView
                                        sheetView.setContent {
                                            OfflineMapPickerSheet(this, sharedState)
                                        }
                                        // The ready map's projection enables confirm.
                                        sharedState.onEach { ready ->
                                            projection = ready
                                            // Safe calls are used because binding becomes null
                                            // once the view is destroyed. An alpha of 1 marks
                                            // confirm as enabled and 0.3 dims it.
                                            binding?.confirmButton?.isEnabled = ready != null
                                            binding?.confirmButton?.alpha = if (ready != null) 1F else 0.3F
                                        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
                                        // Set here so confirm starts disabled and dimmed before
                                        // the collector sees the flow's first value.
                                        binding!!.confirmButton.isEnabled = false
                                        binding!!.confirmButton.alpha = 0.3F
                                        // One listener class serves both buttons; the byte tag, 0
                                        // for cancel and 1 for confirm, tells them apart.
                                        binding!!.cancelButton.setOnClickListener(PickerClickLambda(this, 0.toByte()))
                                        binding!!.confirmButton.setOnClickListener(PickerClickLambda(this, 1.toByte()))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the id of the first required view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * When onAttach(Activity) has already run, both steps here do nothing: the wrapper exists and
     * injected is already true.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as OfflineMapPickerInjector).inject(this)
        }
    }
}
