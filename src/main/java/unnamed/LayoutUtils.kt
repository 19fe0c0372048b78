package unnamed

/** Image content of a list or info row: a drawable resource ([IconHolder]) or a uri ([UriWrapper]). */
interface LayoutUtils
