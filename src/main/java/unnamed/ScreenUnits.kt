package unnamed

// The routing sheet reads its whole-pixel dp conversion under this name.
typealias ScreenUnits = DisplayUnits
