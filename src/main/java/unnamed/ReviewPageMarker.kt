package unnamed

typealias ReviewPageMarker = androidx.compose.runtime.Immutable

typealias PageModelMarker = androidx.compose.runtime.Immutable
