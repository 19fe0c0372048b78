/*
 * Pairs the search field's text state with the current friends search mode.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class FriendsManagementScaffoldUiModel(
	val searchTextFieldState: TextFieldState,
	val scaffoldState: FriendsSearchMode
)
