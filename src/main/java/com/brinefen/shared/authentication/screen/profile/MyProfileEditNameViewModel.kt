/*
 * Keeps first, last and display name values for a profile name editor and works out whether saving
 * is allowed. One coroutine in viewModelScope copies each non-null user info emission from the
 * repository into three name flows. A second coroutine combines those flows into canSave.
 */
package com.brinefen.shared.authentication.screen.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import wb.AuthenticationRepository

class MyProfileEditNameViewModel(
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    sealed class SaveResult {
        data object Dismiss : SaveResult()
        data object Success : SaveResult()
        data class Error(val throwable: Throwable) : SaveResult()
    }

    data class ErrorState(
        val firstName: String?,
        val lastName: String?,
        val displayName: String?,
    )

    /**
     * Unlimited capacity means sending never suspends, and receiveAsFlow hands each event to only
     * one collector.
     */
    private val events = Channel<SaveResult>(capacity = Integer.MAX_VALUE)
    val eventFlow: Flow<SaveResult> = events.receiveAsFlow()

    /**
     * Null means no field errors.
     */
    private val mutableSaveResult = MutableStateFlow<ErrorState?>(null)
    val saveResult: StateFlow<ErrorState?> = mutableSaveResult

    private val mutableCanSave = MutableStateFlow(true)
    val canSave: StateFlow<Boolean> = mutableCanSave

    /**
     * Each name stays null until the first user info arrives.
     */
    private val mutableFirstName: MutableStateFlow<String?> = MutableStateFlow(null)
    private val mutableLastName: MutableStateFlow<String?> = MutableStateFlow(null)
    private val mutableDisplayName: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            authenticationRepository.observeUserInfo()
                .filterNotNull()
                .collectLatest {
                    mutableFirstName.value = it.user.firstName
                    mutableLastName.value = it.user.lastName
                    mutableDisplayName.value = it.user.displayName
                }
        }
        viewModelScope.launch {
            // Saving is only possible once every name field holds non-blank text.
            combine(mutableFirstName, mutableLastName, mutableDisplayName) { firstName, lastName, displayName ->
                !firstName.isNullOrBlank() && !lastName.isNullOrBlank() && !displayName.isNullOrBlank()
            }.collectLatest {
                // canSave starts true, but combine's first emission with the initial nulls makes
                // it false. If the display name is "   " while the other names are filled, it
                // stays false.
                mutableCanSave.value = it
            }
        }
    }
}
