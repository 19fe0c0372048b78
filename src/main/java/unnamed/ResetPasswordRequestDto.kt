package unnamed

/**
 * Holds only one field, search, as a non-null string.
 */
@bvg
data class ResetPasswordRequestDto(val search: String)
