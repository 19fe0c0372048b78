package unnamed

/** Activity that holds the main bottom sheet controller. */
interface MainScreenStateProvider {
    val mainScreenState: MainSheetController
}
