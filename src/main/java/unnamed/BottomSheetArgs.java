package unnamed;

/**
 * Base of the arguments a bottom sheet is opened with.
 */
public abstract class BottomSheetArgs {
}
