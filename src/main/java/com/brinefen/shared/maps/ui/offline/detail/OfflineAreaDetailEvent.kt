// Written from its callers (OfflineAreaDetailViewModel, FunctionReferenceDispatcher, PreviewSize): the events of the offline area detail screen (where NavigateBack is handled is in no file).
package com.brinefen.shared.maps.ui.offline.detail

interface OfflineAreaDetailEvent {
    data object Retry : OfflineAreaDetailEvent
    data object Delete : OfflineAreaDetailEvent
    data object Share : OfflineAreaDetailEvent
    data object Cancel : OfflineAreaDetailEvent
    data object Confirm : OfflineAreaDetailEvent
    data object NavigateBack : OfflineAreaDetailEvent
    data object Dismiss : OfflineAreaDetailEvent
    data class Rename(val name: String) : OfflineAreaDetailEvent
}
