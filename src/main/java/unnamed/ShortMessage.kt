/*
 * Message value whose duration is always Short, with a() returning null and b() returning false;
 * equality and hashing depend only on the message text.
 */
package unnamed

class ShortMessage(@JvmField val message: String) : gch {
    override fun a(): String? = null

    override fun b(): Boolean = false

    override fun equals(other: Any?): Boolean {
        // Requires an exact class match, so subclass instances never compare equal.
        return this === other || other?.javaClass == ShortMessage::class.java && (other as ShortMessage).message == this.message
    }

    override fun getDuration(): mbh = mbh.Short

    override fun getMessage(): String = message

    override fun hashCode(): Int =
        MessageFormatter.combineHash(message.hashCode() * 961, 31, false) + mbh.Short.hashCode()
}
