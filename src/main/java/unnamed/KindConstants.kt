/*
 * Shared instances of KindFlag, KindSwitch and KindMarker, each built once from a byte and, for
 * flags and switches, a boolean. Only kindFlag3 and kindFlag7 pass false; every switch passes
 * true.
 */
package unnamed

object KindConstants {
    val kindFlag5 = KindFlag(5.toByte(), true)
    val kindFlag1 = KindFlag(1.toByte(), true)
    val kindFlag3 = KindFlag(3.toByte(), false)
    val kindFlag2 = KindFlag(2.toByte(), true)
    val kindFlag4 = KindFlag(4.toByte(), true)
    val kindFlag6 = KindFlag(6.toByte(), true)
    val kindFlag7 = KindFlag(7.toByte(), false)
    val kindSwitch2 = KindSwitch(2.toByte(), true)
    val kindSwitch3 = KindSwitch(3.toByte(), true)
    val kindSwitch0 = KindSwitch(0.toByte(), true)
    val kindSwitch1 = KindSwitch(1.toByte(), true)
    val kindMarker4 = KindMarker(4.toByte())
}
