/*
 * Holds a nullable region, town, address and postcode as one value.
 */
package unnamed

public data class AddressDb(
    public val region: String?,
    public val town: String?,
    public val address: String?,
    public val postcode: String?,
)
