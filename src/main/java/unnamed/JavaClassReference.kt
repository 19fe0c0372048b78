/*
 * Wraps a Java Class as a ClassProvider, with equality, hashing and text all based on that class.
 */
package unnamed

public class JavaClassReference(val jClass: Class<*>) : ClassProvider {
    override val providedClass: Class<*>
        get() {
            return this.jClass
        }


    override fun equals(other: Any?): Boolean {
        if (other is JavaClassReference) {
            val otherClass: Class<*> = other.jClass
            if (this.jClass == otherClass) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return this.jClass.hashCode()
    }

    override fun toString(): String {
        // For example, wrapping String gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)"
    }
}
