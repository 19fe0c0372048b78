/*
 * Device event carrying a named device's battery percentage, where equality and hashing both cover
 * address, name and percent.
 */
package unnamed

data class BatteryLevel(
    val address: String,
    val name: String,
    val percent: Int
) : DeviceEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryLevel) return false

        if (address != other.address) return false
        if (name != other.name) return false

        return percent == other.percent
    }

    override fun hashCode(): Int {
        // Hash starts from address, then folds in name and percent with factor 31, matching the
        // fields equals compares.
        var result = address.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + percent.hashCode()
        return result
    }

    override fun toString(): String {
        return "BatteryLevel(address=$address, name=$name, percent=$percent)"
    }

}
