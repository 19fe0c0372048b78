package unnamed

/**
 * The defaults give a hidden sheet, no QR url and a no-op event sink.
 */
data class FriendsQrShareState(
    val isBottomSheetShown: Boolean = false,
    val qrCodeUrl: String? = null,
    val effects: EffectFlow = EmptyEffectFlow,
    internal val eventSink: (FriendsQrShareUi.Event) -> Unit = {},
)
