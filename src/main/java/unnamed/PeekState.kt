package unnamed

/** The two parts of the sheet's peek offset; MainSheetController starts it at (0, 0). */
class PeekState(val firstPart: Int, val secondPart: Int)
