package unnamed

/** An action a screen sends to its view model (Offer2 is one). Callers use it only as a type. */
interface ScreenAction
