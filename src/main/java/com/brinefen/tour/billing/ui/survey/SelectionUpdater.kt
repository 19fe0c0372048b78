/*
 * Extension that marks one reason as selected: it re-emits the header followed by every option,
 * flagging only the matching one, and then sets isSubmitting to true.
 */
package com.brinefen.tour.billing.ui.survey

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Positions count the header entry, so option indices are shifted by one
fun SurveyViewModel.updateSelection(selectedIndex: Int) {
    viewModelScope.launch {
        selectedOptions.emit(
            buildList {
                add(cancelHandler)
                // E.g. selectedIndex 3 flags option 2, while selectedIndex 0, the header's
                // position, flags no option.
                addAll(
                    options.mapIndexed { index, option ->
                        ReasonItem(
                            option.icon,
                            option.title,
                            option.usageTrackingType,
                            index == selectedIndex - 1,
                            option.isFirst
                        )
                    }
                )
            }
        )
        isSubmitting.emit(true)
    }
}
