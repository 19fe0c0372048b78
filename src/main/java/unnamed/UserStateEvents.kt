package unnamed

// The events that DetailPanelLambda sends to UserState's event sink: back, retry and dismiss.

object OnBackEvent

object OnRetryEvent

object OnDismissEvent
