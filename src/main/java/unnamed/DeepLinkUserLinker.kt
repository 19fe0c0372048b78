package unnamed

/** Links the user named by a deep link's gb_id to this install. */
interface DeepLinkUserLinker {
    fun link(userId: String, source: LinkSource, campaign: String?)
}
