package unnamed

/** The stored size step of the off-track alert display ([SettingsGrid.size]); see [Size]. */
enum class SizeLevel {
    _20, _40, _60, _80, _100, _120, _140, _160, _180, _200, _220, _240, _260, _280, _300,
}
