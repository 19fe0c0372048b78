/*
 * Five signal quality levels from None up to Excellent; ordinals follow declaration order, with
 * None at 0.
 */
package unnamed;

public enum SignalQuality {
    None,
    Bad,
    Weak,
    Good,
    Excellent;

    SignalQuality() {
    }
}
