/*
 * a() creates an o68 with valueSource set. b() writes valueSource into an existing one, and its
 * cast throws unless it is given an o68. Equality follows valueSource.
 */
package unnamed

class ResourceReference(val valueSource: wk.a) : ubb() {
    override fun a(): lbb {
        val component = o68()
        component.o = valueSource
        return component
    }

    override fun b(c: lbb) {
        val component = c as o68
        component.o = valueSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceReference) return false
        return valueSource == other.valueSource
    }

    override fun hashCode(): Int = valueSource.hashCode()
}
