package unnamed

/** A country with its states in the forecast region picker. */
interface CountryWithState
