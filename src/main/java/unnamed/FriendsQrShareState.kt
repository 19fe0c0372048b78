/*
 * UI state for a QR share sheet; FriendsQrShareState() starts hidden, without a URL, with
 * NoEffects and a no-op sink.
 */
package unnamed

data class FriendsQrShareState(
    val isBottomSheetShown: Boolean = false,
    val qrCodeUrl: String? = null,
    val effects: EffectQueue = NoEffects,
    internal val eventSink: (Any?) -> Unit = {},
)
