package unnamed

/** Told when a holder's stored value changed. */
fun interface ChangeNotifier {
    fun notifyChanged()
}
