/*
 * Full-screen dialog that lists survey rows from SurveyViewModel in a RecyclerView, with a cancel
 * and a continue button. onCreateDialog turns off system-window fitting, so onViewCreated applies
 * the bottom inset itself as padding. onViewCreated binds the three views and wires both buttons.
 * It then hands three flows to LifecycleLaunch with the STARTED state: isSubmitting together with
 * the layout binding, displayedOptions for the list, and actionFlow. The two comparison methods
 * define list diffing: rows are first matched by kind, then compared for equal contents.
 */
package com.brinefen.tour.billing.ui.survey

import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import androidx.activity.ComponentDialog
import unnamed.BindingFlowCollector
import unnamed.DividerItemDecoration
import unnamed.HiltBaseFragment2
import unnamed.LayoutBinding2
import unnamed.InsetsUtils
import unnamed.LifecycleLaunch
import androidx.lifecycle.Lifecycle
import unnamed.ProUpgradeReasonClickListener
import unnamed.ReasonAdapter
import unnamed.RecyclerViews
import unnamed.ProUpgradeSurveyCoroutine
import unnamed.SurveyRecyclerInitializer
import androidx.core.view.WindowCompat

@AndroidEntryPoint
class ProUpgradeReasonSurveyFragment : HiltBaseFragment2() {

    val viewModel: SurveyViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so the same adapter is reused if the view is
     * recreated.
     */
    val reasonAdapter = ReasonAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Style 0 is DialogFragment.STYLE_NORMAL; the theme resource sets the dialog's look.
        setStyle(0, 2132083533)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Throws if the base dialog is not a ComponentDialog.
        val surveyDialog = dialog as ComponentDialog

        // The window may be absent, hence the null-safe chain; a missing window skips both window
        // steps.
        surveyDialog.window?.attributes?.windowAnimations = 2132083530

        surveyDialog.window?.let {
            // Lets content draw behind the system bars; the root's bottom padding in onViewCreated
            // then keeps the content clear of the bottom inset.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the layout's views; reports the first missing one
        var missingId = 2131362011
        val continueButton = ViewBindings.findChildViewById<View>(view, 2131362011) as MaterialButton?
        if (continueButton != null) {
            // missingId is moved on before each lookup, so the exception below names the first
            // view not found, e.g. a present continue button with a missing list reports the
            // list's ID.
            missingId = 2131362960
            val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362960) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131363195
                val cancelButton = ViewBindings.findChildViewById<View>(view, 2131363195) as MaterialButton?
                if (cancelButton != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val root = view as ConstraintLayout
                    val binding = LayoutBinding2(root, continueButton, recyclerView, cancelButton)

                    cancelButton.setOnClickListener(ProUpgradeReasonClickListener(this, 0.toByte()))

                    // All three flows below are handed to LifecycleLaunch with the same STARTED
                    // state and this fragment as owner.
                    val isSubmitting = viewModel.isSubmitting
                    val state = Lifecycle.State.STARTED
                    LifecycleLaunch.launchRepeatOnLifecycle(
                        this,
                        state,
                        BindingFlowCollector(isSubmitting, null, binding, 4.toByte())
                    )

                    continueButton.setOnClickListener(ProUpgradeReasonClickListener(this, 1.toByte()))

                    RecyclerViews.configure(recyclerView, SurveyRecyclerInitializer(view, this, 5.toByte()))
                    // The divider decoration receives the current top system inset and a fixed
                    // divider colour.
                    recyclerView.addItemDecoration(
                        DividerItemDecoration(
                            InsetsUtils.getInsets(this).top,
                            0,
                            Color.parseColor("#0EADFE"),
                            1.toByte()
                        )
                    )

                    val bottomInset = InsetsUtils.getInsets(this).bottom
                    // Keeps the existing left, top and right padding and replaces only the bottom
                    // padding with the inset, because the window no longer fits system windows.
                    root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomInset)

                    // displayedOptions is the same state flow that updateSelection writes, so each
                    // selection change reaches this collector.
                    val displayedOptions = viewModel.displayedOptions
                    LifecycleLaunch.launchRepeatOnLifecycle(
                        this,
                        state,
                        ProUpgradeSurveyCoroutine(displayedOptions, null, this, 1.toByte())
                    )

                    val actionFlow = viewModel.actionFlow
                    LifecycleLaunch.launchRepeatOnLifecycle(
                        this,
                        state,
                        ProUpgradeSurveyCoroutine(actionFlow, null, this, 0.toByte())
                    )
                    return
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Two rows are the same item when they are of the same kind (the header, or a reason); their contents when equal.
    fun areItemsTheSame(old: SurveyViewModel.SurveyEvent, new: SurveyViewModel.SurveyEvent) = old.javaClass == new.javaClass

    /**
     * Every reason row has the same class, so a changed selection flag is caught only by this
     * equality check, never by areItemsTheSame.
     */
    fun areItemContentsTheSame(old: SurveyViewModel.SurveyEvent, new: SurveyViewModel.SurveyEvent) = old == new
}
