package unnamed

/** The value DphConstructorFunction builds from an Integer (null where there is none). */
class DphValue(val value: Int?)
