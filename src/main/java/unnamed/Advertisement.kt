package unnamed

/** An ad as shown in an ad slot ([AdShowing.advertisement]). */
interface Advertisement
