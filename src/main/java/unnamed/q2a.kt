/*
 * Wraps a Locale so equality, hashing and string form all go through its BCP 47 language tag.
 */
package unnamed

import java.util.Locale

class q2a {
    @JvmField
    val a: Locale

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is q2a) {
            return false
        }
        if (this === other) {
            return true
        }
        // Locales that give the same tag compare equal even when they are different Locale
        // objects.
        return this.a.toLanguageTag() == other.a.toLanguageTag()
    }

    override fun hashCode(): Int {
        return this.a.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return this.a.toLanguageTag()
    }

    constructor(a: Locale) {
        this.a = a
    }
}
