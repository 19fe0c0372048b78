/*
 * Wraps a string id as a HashKey whose equality, hash and text form depend only on that string, so
 * two instances with equal strings act as the same key.
 */
package unnamed

public class HashId(hashId: String) : HashKey() {
  public val hashId: String

  init {
    this.hashId = hashId
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is HashId) {
      return false
    } else if (!(this.hashId == other.hashId)) {
      return false
    } else {
      return true
    }
  }

  public override fun hashCode(): Int {
    return this.hashId.hashCode()
  }

  public override fun toString(): String {
    return "HashId(hashId=${this.hashId})"
  }
}
