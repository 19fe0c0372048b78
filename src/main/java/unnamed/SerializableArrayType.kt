/*
 * Navigation argument type for arrays of a Serializable element class, stored in a Bundle as one
 * serializable value. The element class is checked once and turned into its array class, which
 * supplies the name, equality and hash.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import java.io.Serializable

class SerializableArrayType(type: Class<*>) : NavType<Array<Serializable>>(isNullableAllowed = true) {
    private val arrayClass: Class<*>

    init {
        require(Serializable::class.java.isAssignableFrom(type)) { "$type does not implement Serializable." }
        arrayClass = try {
            // Builds the JVM array descriptor, so element class a.B gives "[La.B;", and a lookup
            // failure is rethrown as RuntimeException.
            Class.forName("[L${type.name};")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    override fun get(
        bundle: Bundle,
        key: String
    ): Array<Serializable>? = (bundle.get(key) as Array<Serializable>?)

    override val name: String
        get() = arrayClass.name

    override fun parseValue(value: String): Array<Serializable> {
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: Array<Serializable>
    ) {
        // Throws ClassCastException if the value is not an instance of that array class, before
        // anything is written.
        arrayClass.cast(value)
        bundle.putSerializable(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || unnamed.SerializableArrayType::class.java != other.javaClass) {
            return false
        }
        val that = other as unnamed.SerializableArrayType
        return this@SerializableArrayType.arrayClass == that.arrayClass
    }

    override fun hashCode(): Int {
        return arrayClass.hashCode()
    }
}
