package unnamed

/**
 * Lets a value report itself as an [Instant2].
 */
interface InstantProvider {
    fun toInstant(): Instant2
}
