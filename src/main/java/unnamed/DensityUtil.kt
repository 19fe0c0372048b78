package unnamed

// The offline map picker reads its whole-pixel dp conversion under this name.
typealias DensityUtil = DisplayUnits
