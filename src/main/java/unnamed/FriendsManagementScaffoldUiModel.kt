package unnamed

/**
 * Holds the search field text and the current search mode.
 */
data class FriendsManagementScaffoldUiModel(
	val searchTextFieldState: LocalizedText,
	val scaffoldState: FriendsSearchMode
)
