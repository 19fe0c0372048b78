/*
 * Hosts a picker in the dialog's child container and chooses, from pickerMode, which picker to
 * commit on first creation and which child result keys to listen for. pickerState drives the
 * header title and isSubMenuVisible drives the sub-menu state; both are collected into the view
 * binding for as long as the view lives. showSubMenuAnimated pushes a fragment onto the "subMenu"
 * back stack entry, and popSubMenu removes it and restores the title kept in selectedPicker.
 * showPicker adds a top-level picker and records its title as that restore point.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.picker.FilterFragment
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FilterMenuDialogFragment : BaseMenuDialogFragment(1.toByte()) {

    @JvmField var onResult: ((Any?) -> Unit)? = null

    /**
     * Title of the current top-level picker. popSubMenu puts it back into pickerState, and
     * showPicker replaces it.
     */
    var selectedPicker: UiText? = ResourceRef2(R.string.title_categories)
    /**
     * Seeded once from selectedPicker at construction, so later writes to selectedPicker don't
     * reach the flow by themselves; showPicker and popSubMenu set it explicitly.
     */
    val pickerState: MutableStateFlow<UiText?> = MutableStateFlow(selectedPicker)
    /**
     * Read only in onViewCreated, to pick both the result listeners and the initial child
     * fragment. Changing it later doesn't redo either choice.
     */
    @JvmField var pickerMode: PickerMode = PickerMode.Default
    val isSubMenuVisible = MutableStateFlow(false)

    /**
     * Both flows change before the transaction runs, so a null fragment throws at the !! after the
     * header has already switched to the sub-menu title.
     */
    fun showSubMenuAnimated(fragment: androidx.fragment.app.Fragment?, title: UiText?) {
        isSubMenuVisible.value = true
        pickerState.value = title

        // Adds the fragment to the container with custom animations and puts it on the "subMenu" back stack entry
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
        )
        transaction.add(R.id.containerView, fragment!!, null)
        transaction.addToBackStack("subMenu")
        // Allows the commit even after the host's state was saved, at the cost that this
        // transaction may not survive state restoration.
        transaction.commitAllowingStateLoss()
    }

    fun popSubMenu() {
        isSubMenuVisible.value = false
        pickerState.value = selectedPicker
        // Pops back to and including the "subMenu" back stack entry
        childFragmentManager.popBackStack("subMenu", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * No back stack entry is added here, so popSubMenu's inclusive pop of "subMenu" leaves this
     * picker in place.
     */
    fun showPicker(fragment: androidx.fragment.app.Fragment?, title: UiText?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.containerView, fragment!!, null)
        transaction.commitAllowingStateLoss()
        selectedPicker = title
        pickerState.value = title
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(BackKeyListener(this@FilterMenuDialogFragment, 0.toByte()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_filter_menu_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFilterMenuDialogBinding.bind(view)

        // Listeners are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again on each onViewCreated.
        when (pickerMode) {
            PickerMode.Default, is PickerMode.All -> {
                childFragmentManager.setFragmentResultListener("TypeOrCategoryPickerFragmentResult", viewLifecycleOwner, TypePickerResultListener(this, 0.toByte()))
                childFragmentManager.setFragmentResultListener("ActivityTypePickerFragmentResult", viewLifecycleOwner, TypePickerResultListener(this, 1.toByte()))
            }
            is PickerMode.Custom -> {
                childFragmentManager.setFragmentResultListener("FilterOverviewFragmentResult", viewLifecycleOwner, TypePickerResultListener(this, 2.toByte()))
            }
        }

        binding.closeButton.setOnClickListener(HeaderClickListener(this, 0.toByte()))
        binding.backButton.setOnClickListener(HeaderClickListener(this, 1.toByte()))

        // A StateFlow delivers its current value at once, so the header shows the current title
        // and sub-menu state as soon as collection starts.
        pickerState.onEach(MenuTitleCollector(binding, 6.toByte()))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        isSubMenuVisible.onEach(MenuTitleCollector(binding, 28.toByte()))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The initial picker is committed only on first creation; the child manager restores it otherwise.
        if (savedInstanceState != null) return
        // Copying pickerMode into a local val lets the Custom branch smart-cast and read filter,
        // title and the flags. That is not possible on the mutable property.
        when (val mode = pickerMode) {
            PickerMode.Default, is PickerMode.All -> {
                val childFragment: androidx.fragment.app.Fragment = TypePickerFragment()
                childFragment.arguments = Bundle().apply {
                    putSerializable("allowedTypes", AllowedType.activity)
                    // PickerMode.All gives true and PickerMode.Default gives false, so only All
                    // shows the select-all row.
                    putBoolean("showSelectAllItem", allowSelectAll(mode))
                    putBoolean("showRecentlyUsed", true)
                }
                showPicker(childFragment, selectedPicker)
            }
            is PickerMode.Custom -> {
                // A null filter falls back to FilterSet.DEFAULT before it is mapped into the
                // parcelable sent to FilterFragment.
                val parcelable = FilterSetMapper.modelToFilterSet(mode.filter ?: FilterSet.DEFAULT)
                val childFragment: androidx.fragment.app.Fragment = FilterFragment()
                childFragment.arguments = Bundle().apply {
                    putInt("titleHeaderRes", mode.title)
                    putParcelable("filterSet", parcelable)
                    putBoolean("showDifficultyFilter", mode.showDifficultyFilter)
                    putBoolean("showVisibilityFilter", mode.showVisibilityFilter)
                }
                showPicker(childFragment, ResourceRef2(R.string.title_filtered))
            }
        }
    }

    companion object {
        /**
         * For Custom the answer follows showDifficultyFilter; e.g. showDifficultyFilter = true
         * yields true.
         */
        fun allowSelectAll(pickerMode: PickerMode): Boolean {
            return when (pickerMode) {
                is PickerMode.Custom -> pickerMode.showDifficultyFilter
                is PickerMode.All -> true
                PickerMode.Default -> false
            }
        }
    }
}
