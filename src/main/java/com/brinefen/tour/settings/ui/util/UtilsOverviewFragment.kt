/*
 * Builds the utilities overview sheet. It looks up five row views and a toolbar in the inflated
 * layout and wraps them in one binding object. Each row then gets a text, an icon and a 62dp title
 * height, plus a click handler that navigates. If any view is absent, a NullPointerException names
 * the first id that was not found. The PRO row reads the PRO status once when the view is created
 * to decide whether its badge shows. The title is set on each resume, and the binding is cleared
 * when the view is destroyed.
 */
package com.brinefen.tour.settings.ui.util

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityBinding
import unnamed.AppDependencies
import unnamed.DisplaySettings
import unnamed.Dimens2
import unnamed.IconHolder
import unnamed.ProStatusHelpers
import unnamed.ResourceRef2
import unnamed.SettingsNavigationDelegate
import unnamed.TextHelpers
import unnamed.ToolbarTitles
import unnamed.UtilsOverviewRowBinding
import unnamed.UtilsDependency

@AndroidEntryPoint
class UtilsOverviewFragment : Hilt_UtilsOverviewFragment(R.layout.fragment_layout) {

    /**
     * Applied to the sheet's display settings with the receiver's locked flag set to false.
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit = { locked = false }

    @Inject
    lateinit var proStatusProvider: AppDependencies

    @Inject
    lateinit var settingsNavigationDelegate: SettingsNavigationDelegate

    @Inject
    lateinit var utilsDependency: UtilsDependency

    private var binding: ActivityBinding? = null

    override fun onDestroyView() {
        // Dropping the binding here releases the view objects after the view is destroyed. A new
        // binding is built in the next onViewCreated.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume rather than once, so it is applied again each time the
        // fragment returns to the foreground.
        ToolbarTitles.setTitle(this, ResourceRef2(R.string.headline_utils))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds all child views; the id of the first missing one is reported below.
        var missingId = R.id.land_contact_item
        // Every lookup that returns null leaves this block through return@run and falls through to
        // the throw at the end. Before each lookup, missingId is set to the id about to be looked
        // up. For example, if legal_item is absent, missingId was already set to R.id.legal_item,
        // so the exception names that id.
        run {
            val listRowView = ViewBindings.findChildViewById<View>(view, R.id.land_contact_item) ?: return@run
            val listRow = UtilsOverviewRowBinding.bind(listRowView)
            missingId = R.id.legal_item
            val toolbarRowView = ViewBindings.findChildViewById<View>(view, R.id.legal_item) ?: return@run
            val toolbarRow = UtilsOverviewRowBinding.bind(toolbarRowView)
            missingId = R.id.emergency_numbers_item
            val contentRowView = ViewBindings.findChildViewById<View>(view, R.id.emergency_numbers_item) ?: return@run
            val contentRow = UtilsOverviewRowBinding.bind(contentRowView)
            missingId = R.id.pro_item
            val imageRowView = ViewBindings.findChildViewById<View>(view, R.id.pro_item) ?: return@run
            val imageRow = UtilsOverviewRowBinding.bind(imageRowView)
            missingId = R.id.settings_item
            val titleRowView = ViewBindings.findChildViewById<View>(view, R.id.settings_item) ?: return@run
            val titleRow = UtilsOverviewRowBinding.bind(titleRowView)
            missingId = R.id.toolbar
            // The safe cast only turns a missing view into null. A found view that is not a
            // Toolbar throws ClassCastException here instead of the NullPointerException below.
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar? ?: return@run

            // The binding is built only after all six views were found, so the !! uses further
            // down in this block cannot meet a null.
            binding = ActivityBinding(
                view as LinearLayout,
                listRow,
                toolbarRow,
                contentRow,
                imageRow,
                titleRow,
                toolbar,
                5.toByte(),
            )

            // Unlike the other four rows, the settings row hides its titleView; its icon and text
            // stay visible.
            titleRow.apply {
                val text = ResourceRef2(R.string.settings_headline)
                val icon = IconHolder(R.drawable.ic_material_settings)
                val height = Dimens2.dpToPx(62f)
                // The row's icon view is cast to ImageView before its drawable is set from the
                // IconHolder's resId.
                val iconView = titleIconView as ImageView
                titleView.updateLayoutParams { this.height = height }
                titleView.visibility = View.GONE
                iconView.setImageResource(icon.resId)
                iconView.visibility = View.VISIBLE
                TextHelpers.setText(titleTextView as TextView, text)
                (titleActionView as ImageView).visibility = View.GONE
            }

            (binding!!.contentView as UtilsOverviewRowBinding).apply {
                val text = ResourceRef2(R.string.settings_emergency_numbers_headline)
                val icon = IconHolder(R.drawable.ic_emergency_outline)
                val height = Dimens2.dpToPx(62f)
                val iconView = titleIconView as ImageView
                titleView.updateLayoutParams { this.height = height }
                titleView.visibility = View.VISIBLE
                iconView.setImageResource(icon.resId)
                iconView.visibility = View.VISIBLE
                TextHelpers.setText(titleTextView as TextView, text)
                (titleActionView as ImageView).visibility = View.GONE
            }

            (binding!!.toolbarView as UtilsOverviewRowBinding).apply {
                val text = ResourceRef2(R.string.legal_headline)
                val icon = IconHolder(R.drawable.ic_material_license)
                val height = Dimens2.dpToPx(62f)
                val iconView = titleIconView as ImageView
                titleView.updateLayoutParams { this.height = height }
                titleView.visibility = View.VISIBLE
                iconView.setImageResource(icon.resId)
                iconView.visibility = View.VISIBLE
                TextHelpers.setText(titleTextView as TextView, text)
                (titleActionView as ImageView).visibility = View.GONE
            }

            (binding!!.listView as UtilsOverviewRowBinding).apply {
                val text = ResourceRef2(R.string.land_contact)
                val icon = IconHolder(R.drawable.ic_material_person_pin)
                val height = Dimens2.dpToPx(62f)
                val iconView = titleIconView as ImageView
                titleView.updateLayoutParams { this.height = height }
                titleView.visibility = View.VISIBLE
                iconView.setImageResource(icon.resId)
                iconView.visibility = View.VISIBLE
                TextHelpers.setText(titleTextView as TextView, text)
                (titleActionView as ImageView).visibility = View.GONE
            }

            (binding!!.imageView as UtilsOverviewRowBinding).apply {
                val text = ResourceRef2(R.string.action_pro)
                val icon = IconHolder(R.drawable.ic_pro_crown)
                // The PRO status is read once here; the badge does not change if the status
                // changes, until the view is created again.
                val isProEnabled = ProStatusHelpers.from(proStatusProvider).isProEnabled.invoke()
                val height = Dimens2.dpToPx(62f)
                val iconView = titleIconView as ImageView
                titleView.updateLayoutParams { this.height = height }
                titleView.visibility = View.VISIBLE
                iconView.setImageResource(icon.resId)
                iconView.visibility = View.VISIBLE
                TextHelpers.setText(titleTextView as TextView, text)
                // The badge is only shown to users without PRO.
                (titleActionView as ImageView).visibility = if (!isProEnabled) View.VISIBLE else View.GONE
            }

            (binding!!.titleView as UtilsOverviewRowBinding).rootView.setOnClickListener {
                // The settings row, the land contact row and the PRO row all navigate with this
                // same action. Only the emergency numbers and legal rows use actions of their own.
                findNavController().navigate(R.id.action_fragmentMainSheet_to_settingsFragment)
            }
            (binding!!.contentView as UtilsOverviewRowBinding).rootView.setOnClickListener {
                // Opens the emergency numbers screen.
                findNavController().navigate(R.id.action_main_to_menu_emergency_numbers)
            }
            (binding!!.toolbarView as UtilsOverviewRowBinding).rootView.setOnClickListener {
                // Opens the licences screen from the legal row.
                findNavController().navigate(R.id.action_to_licences)
            }
            (binding!!.listView as UtilsOverviewRowBinding).rootView.setOnClickListener {
                findNavController().navigate(R.id.action_fragmentMainSheet_to_settingsFragment)
            }
            (binding!!.imageView as UtilsOverviewRowBinding).rootView.setOnClickListener {
                findNavController().navigate(R.id.action_fragmentMainSheet_to_settingsFragment)
            }

            // The binding's swipeView holds the toolbar found above. Its back arrow hands off to
            // the activity's back handling, and does nothing if the fragment has no activity.
            val navigationToolbar = binding!!.swipeView as Toolbar
            navigationToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            navigationToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            // This return exits onViewCreated and skips the throw. It is reached only when every
            // view was found and wired.
            return
        }
        // getResourceName turns the recorded id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
