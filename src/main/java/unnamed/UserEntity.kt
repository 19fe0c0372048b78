/*
 * Serializable user record holding identity, optional profile fields, products and features.
 */
package unnamed

import kotlinx.serialization.Serializable

@OptIn(RuntimeMarker3::class)
@Serializable
data class UserEntity(
    val id: String,
    val authId: String,
    val profileImageUrl: String?,
    val userName: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val initials: String?,
    val email: String?,
    val products: List<Product>,
    val features: List<Feature>
) {
    /**
     * Lists every property in declaration order, including email and the name fields, under the
     * label UserEntityV1.
     */
    override fun toString(): String {
        return "UserEntityV1(id=$id, authId=$authId, profileImageUrl=$profileImageUrl, userName=$userName, " +
            "firstName=$firstName, lastName=$lastName, displayName=$displayName, initials=$initials, " +
            "email=$email, products=$products, features=$features)"
    }
}
