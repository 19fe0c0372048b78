package unnamed

enum class PoiVisibility {
    Private,
    Public,
}
