package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the menu dialogs; fragmentId tells which dialog an instance is (1: FilterMenuDialogFragment).
 */
abstract class BaseMenuDialogFragment(val fragmentId: Byte) : BottomSheetDialogFragment()
