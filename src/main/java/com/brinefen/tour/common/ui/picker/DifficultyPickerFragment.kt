/*
 * Shows three difficulty rows and a show-all row, each of which gets a trailing check drawable
 * when it is selected, plus an apply button. onViewCreated looks up each view by id, builds the
 * binding and loads any preselection from the "currentDifficulty" argument. It then draws the
 * checks and gives each of the five views a FilterDifficultyClickListener with its own index.
 * toggleDifficulty keeps selectedDifficulties as either null or a non-empty set, and null is the
 * state that checks show-all. Both toggleDifficulty and updateDrawables need the view to exist,
 * because they go through the binding getter.
 */
package com.brinefen.tour.common.ui.picker

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import timber.log.Timber
import androidx.core.os.BundleCompat
import unnamed.DifficultyFilter
import unnamed.DifficultyPickerBinding
import unnamed.FilterDifficultyClickListener
import unnamed.WindowUtils
import unnamed.HiltFragment2
import unnamed.PickerBEntryPoint
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class DifficultyPickerFragment : HiltFragment2(3) {

    override fun injectMembers() {
        generatedComponent() as PickerBEntryPoint
    }

    private var _binding: DifficultyPickerBinding? = null
    /**
     * Throws once onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    @JvmField
    var selectedDifficulties: DifficultyFilter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.difficulty_picker, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Id of the view that is looked up next, reported if it is missing
        var id = R.id.show_all
        // The views are looked up in a fixed order. The first missing one leaves its id in `id`,
        // and that id is the one named in the exception at the end of the method.
        val showAll = ViewBindings.findChildViewById(view, R.id.show_all) as TextView?
        if (showAll != null) {
            id = R.id.difficult
            val difficult = ViewBindings.findChildViewById(view, R.id.difficult) as TextView?
            if (difficult != null) {
                id = R.id.easy
                val easy = ViewBindings.findChildViewById(view, R.id.easy) as TextView?
                if (easy != null) {
                    id = R.id.moderate
                    val moderate = ViewBindings.findChildViewById(view, R.id.moderate) as TextView?
                    if (moderate != null) {
                        id = R.id.apply_button
                        val applyButton = ViewBindings.findChildViewById(view, R.id.apply_button) as MaterialButton?
                        if (applyButton != null) {
                            _binding = DifficultyPickerBinding(view as LinearLayoutCompat, easy, moderate, difficult, showAll, applyButton, 0)

                            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                bottomMargin += WindowUtils.getInsets(this@DifficultyPickerFragment).bottom
                            }

                            val arguments = arguments
                            if (arguments != null) {
                                // An argument that cannot be read is logged and ignored, so
                                // nothing is preselected and show-all is checked.
                                val currentFilter: FilterSetParcelable.DifficultyFilterParcelable? = try {
                                    BundleCompat.getParcelable(arguments, "currentDifficulty", FilterSetParcelable.DifficultyFilterParcelable::class.java)
                                } catch (e: Exception) {
                                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "currentDifficulty")
                                    null
                                }
                                if (currentFilter != null) {
                                    selectedDifficulties = DifficultyFilter(currentFilter.difficulties)
                                }
                            }
                            updateDrawables()

                            binding.easy.setOnClickListener(FilterDifficultyClickListener(this, 0))
                            binding.moderate.setOnClickListener(FilterDifficultyClickListener(this, 1))
                            binding.difficult.setOnClickListener(FilterDifficultyClickListener(this, 2))
                            binding.showAll.setOnClickListener(FilterDifficultyClickListener(this, 3))
                            binding.applyButton.setOnClickListener(FilterDifficultyClickListener(this, 4))
                            // Returning here is the only way past the exception thrown below.
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun toggleDifficulty(difficulty: Int) {
        // A copy is changed rather than the current filter's own set. If there is no filter yet,
        // toggling starts from an empty set.
        val old = selectedDifficulties?.difficulties?.toMutableSet() ?: mutableSetOf()
        if (old.contains(difficulty)) {
            old.remove(difficulty)
        } else {
            old.add(difficulty)
        }
        // An empty selection becomes null rather than an empty filter, so deselecting the last row
        // checks show-all again. For example, toggling 1 on {1} gives null.
        selectedDifficulties = if (old.isEmpty()) null else DifficultyFilter(old)

        updateDrawables()
    }

    fun updateDrawables() {
        // The same drawable object is set on every row that is checked.
        val backgroundDrawable = ContextCompat.getDrawable(requireContext(), 2131231560)

        // Easy is checked when the set contains 1, moderate when it contains 2, and difficult when
        // it contains 3.
        val showEasyCheck = selectedDifficulties?.difficulties?.contains(1) == true
        binding.easy.setCompoundDrawablesWithIntrinsicBounds(null, null, if (showEasyCheck) backgroundDrawable else null, null)

        val showModerateCheck = selectedDifficulties?.difficulties?.contains(2) == true
        binding.moderate.setCompoundDrawablesWithIntrinsicBounds(null, null, if (showModerateCheck) backgroundDrawable else null, null)

        val showDifficultCheck = selectedDifficulties?.difficulties?.contains(3) == true
        binding.difficult.setCompoundDrawablesWithIntrinsicBounds(null, null, if (showDifficultCheck) backgroundDrawable else null, null)

        // Show-all is checked only when there is no filter at all. It is not checked just because
        // no difficulty is selected.
        val showAllCheck = selectedDifficulties == null
        binding.showAll.setCompoundDrawablesWithIntrinsicBounds(null, null, if (showAllCheck) backgroundDrawable else null, null)
    }
}
