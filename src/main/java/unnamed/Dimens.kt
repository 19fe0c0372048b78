package unnamed

// The favourites list reads its dp conversion under this name.
typealias Dimens = DisplayUnits
