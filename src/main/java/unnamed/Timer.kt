package unnamed

/** The timer that ElapsedCalculator and WrappedFactory take. Callers use it only as a type. */
interface Timer
