/*
 * Builds the log-sending screen's UI state by combining the name, email and consent-checkbox flows
 * with values restored from SavedStateHandle through LogSavedState. The state is shared eagerly
 * from viewModelScope and starts as Loading. One-off events are exposed through a read-only view
 * of eventChannel.
 */
package com.brinefen.shared.feature.log

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ic.LogParams
import ic.LogUiState
import jc.SendLogUseCase
import kc.LogSavedState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class LogScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sendLogUseCase: SendLogUseCase,
) : ViewModel() {

    private val savedState by lazy { LogSavedState(savedStateHandle) }
    /**
     * Reading logParams here forces the lazy savedState during construction.
     */
    private val logParams: LogParams = savedState.logParams

    private val logSource = savedState.logSource
    private val subject = savedState.subject
    private val userEmail = savedState.userEmail
    private val body = savedState.body

    private val nameFlow = MutableStateFlow("")
    private val emailFlow = MutableStateFlow("")
    private val checkedFlow = MutableStateFlow(false)

    private val eventChannel = MutableSharedFlow<LogUiEvent>()
    val events = eventChannel.asSharedFlow()

    /**
     * A non-blank saved userEmail replaces the typed email and makes the name non-editable. The
     * send button depends only on whether the resolved email matches Patterns.EMAIL_ADDRESS; for
     * example, the initial empty email disables it.
     */
    val uiState = combine(checkedFlow, nameFlow, emailFlow) { checked, name, email ->
        val userEmailPresent = !userEmail.isNullOrBlank()
        val emailResolved = if (userEmailPresent) userEmail ?: email else email

        LogUiState.Content(
            name = name,
            email = emailResolved,
            editableName = userEmail.isNullOrBlank(),
            acceptDataCollectionChecked = checked,
            sendButtonEnabled = Patterns.EMAIL_ADDRESS.matcher(emailResolved).matches()
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LogUiState.Loading
    )
}
