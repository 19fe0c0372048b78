package unnamed

/** A mutable int that lambdas share. */
class CounterHolder(@JvmField var value: Int)
