/*
 * Two objects count as equal here when both are of8 and their fields a, b, e, f, g and t match by
 * value while u and v are the very same instances; any other pair falls back to plain equality,
 * and the hash follows the same split.
 */
package unnamed

object AsyncImageModelEqualityDelegateDefault : rh0 {
    override fun b(lhs: Any?, rhs: Any?): Boolean {
        // Because || binds looser than &&, this reads as: this === rhs, or both are of8 and all
        // listed fields match, or at least one is not of8 and lhs == rhs.
        return this === rhs || (
            lhs is of8 && rhs is of8 &&
            lhs.a == rhs.a &&
                lhs.b == rhs.b &&
                lhs.e == rhs.e &&
                lhs.f == rhs.f &&
                lhs.g == rhs.g &&
                lhs.t == rhs.t &&
                lhs.u === rhs.u &&
                lhs.v === rhs.v
            ) || (lhs !is of8 || rhs !is of8) && lhs == rhs
    }

    /**
     * Hashes the same eight fields that b compares, with a factor of 31, and counts a null e or g
     * as 0; any other value uses its own hashCode, and null gives 0.
     */
    override fun a(obj: Any?): Int {
        return if (obj !is of8) {
            obj?.hashCode() ?: 0
        } else {
            var result = obj.a.hashCode()
            result = 31 * result + obj.b.hashCode()
            result = 31 * result + (obj.e?.hashCode() ?: 0)
            result = 31 * result + obj.f.hashCode()
            result = 31 * result + (obj.g?.hashCode() ?: 0)
            result = 31 * result + obj.t.hashCode()
            result = 31 * result + obj.u.hashCode()
            result = 31 * result + obj.v.hashCode()
            result
        }
    }

    override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
    }
}
