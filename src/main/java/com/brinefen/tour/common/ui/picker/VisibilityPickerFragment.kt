/*
 * Lets the user choose one visibility option, or none meaning all, and hands the choice back to
 * the parent under the FilterVisibilityFragmentResult key that FilterFragment listens for.
 * onViewCreated binds the five views, seeds visibilityFilter from the currentVisibility argument
 * and draws the check marks. Each option click replaces visibilityFilter and redraws, and the
 * close button builds the result from whatever visibilityFilter holds at that moment.
 * updateVisibilityIcons derives all four check marks from that one field, and its four conditions
 * exclude each other, so at most one row shows a check.
 */
package com.brinefen.tour.common.ui.picker

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.button.MaterialButton

import timber.log.Timber

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FilterPickerResultAction
import unnamed.HiltFragment2
import androidx.viewbinding.ViewBindings
import unnamed.PickerREntryPoint
import unnamed.Option
import unnamed.VisibilityFilterModel
import unnamed.VisibilityPickerBinding

@AndroidEntryPoint
class VisibilityPickerFragment : HiltFragment2(7) {

    override fun injectMembers() {
        generatedComponent() as PickerREntryPoint
    }

    /**
     * Null means no visibility restriction, which puts the check on the all row.
     */
    var visibilityFilter: VisibilityFilterModel? = null
    var binding: VisibilityPickerBinding? = null

    fun updateVisibilityIcons() {
        val context = requireContext()
        // One drawable instance is shared; takeIf hands it only to the row whose condition holds
        // and passes null to the others, which clears any earlier check.
        val tintDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ill_outline_check_24)
        val binding = binding!!

        binding.privateVisibility.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ null,
            /* top = */ null,
            /* right = */
            tintDrawable.takeIf { visibilityFilter?.visibility == Option.Private },
            /* bottom = */ null,
        )

        binding.restrictedVisibility.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ null,
            /* top = */ null,
            /* right = */
            tintDrawable.takeIf { visibilityFilter?.visibility == Option.Restricted },
            /* bottom = */ null,
        )

        binding.publicVisibility.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ null,
            /* top = */ null,
            /* right = */
            tintDrawable.takeIf { visibilityFilter?.visibility == Option.Public },
            /* bottom = */ null,
        )

        // Checked both when there is no filter and when the filter holds a null visibility, since
        // the safe call collapses both cases to null.
        binding.allVisibility.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ null,
            /* top = */ null,
            /* right = */
            tintDrawable.takeIf { visibilityFilter?.visibility == null },
            /* bottom = */ null,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_visibility_picker, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val allVisibilityView = ViewBindings.findChildViewById<View>(view, R.id.all_visibility) as TextView?
        val privateView = ViewBindings.findChildViewById<View>(view, R.id.private_visibility) as TextView?
        val publicView = ViewBindings.findChildViewById<View>(view, R.id.public_visibility) as TextView?
        val restrictedView = ViewBindings.findChildViewById<View>(view, R.id.restricted_visibility) as TextView?
        val closeButton = ViewBindings.findChildViewById<View>(view, R.id.visibility_close_button) as MaterialButton?
        if (allVisibilityView == null || privateView == null || publicView == null || restrictedView == null || closeButton == null) {
            val missingId = listOf(
                allVisibilityView to R.id.all_visibility,
                privateView to R.id.private_visibility,
                publicView to R.id.public_visibility,
                restrictedView to R.id.restricted_visibility,
                closeButton to R.id.visibility_close_button,
            ).firstOrNull { it.first == null }?.second
            if (missingId != null) {
                val missingIdName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingIdName")
            }
            return
        }
        // The constructor takes the text views in the order private, restricted, public and all,
        // which differs from the lookup order above.
        this.binding = VisibilityPickerBinding(
            view as LinearLayoutCompat,
            privateView,
            restrictedView,
            publicView,
            allVisibilityView,
            closeButton,
            1,
        )
        // A missing or unreadable currentVisibility leaves visibilityFilter null; read errors are
        // logged and swallowed.
        arguments?.let {
            val visibilityParcelable: FilterSetParcelable.VisibilityFilterParcelable? = try {
                BundleCompat.getParcelable(
                    it,
                    "currentVisibility",
                    FilterSetParcelable.VisibilityFilterParcelable::class.java,
                )
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "currentVisibility")
                null
            }
            if (visibilityParcelable != null) {
                visibilityFilter = VisibilityFilterModel(visibilityParcelable.visibility)
            }
        }
        // The first draw runs after the argument is read, so the preselected option is checked as
        // soon as the view appears.
        updateVisibilityIcons()

        val binding = binding!!
        binding.privateVisibility.setOnClickListener { visibilityFilter = VisibilityFilterModel(Option.Private); updateVisibilityIcons() }
        binding.restrictedVisibility.setOnClickListener { visibilityFilter = VisibilityFilterModel(Option.Restricted); updateVisibilityIcons() }
        binding.publicVisibility.setOnClickListener { visibilityFilter = VisibilityFilterModel(Option.Public); updateVisibilityIcons() }
        // Choosing all clears the filter instead of storing an option.
        binding.allVisibility.setOnClickListener { visibilityFilter = null; updateVisibilityIcons() }
        // The lambda runs with the current selection and yields null when no filter is set, so
        // "all" is returned as a null parcelable.
        binding.visibilityCloseButton.setOnClickListener(FilterPickerResultAction(this@VisibilityPickerFragment, "FilterVisibilityFragmentResult") { visibilityFilter?.let { FilterSetParcelable.VisibilityFilterParcelable(it.visibility) } })
    }
}
