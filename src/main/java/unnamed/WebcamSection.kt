package unnamed

/** The tour detail's webcams near the tour (its title and the webcams, nearest first). */
data class WebcamSection(val title: String, val webcams: List<WebcamDetail>)
