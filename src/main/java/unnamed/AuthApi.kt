package unnamed

import kotlin.Result
import kotlin.Unit

interface AuthApi {
    /**
     * Every endpoint suspends and returns its response wrapped in Result.
     */
    @HttpUpdate("users/v2/profile")
    suspend fun updateProfile(@JsonBody updateProfileRequest: UpdateProfileRequestDto): Result<Unit>

    @HttpPost("auth/v2/check-email")
    suspend fun checkEmail(@JsonBody checkEmailRequest: CheckEmailRequestDto): Result<CheckEmailResponseDto>

    @HttpPost("auth/v2/register")
    suspend fun register(@JsonBody registerRequestDto: RegisterRequestDto): Result<RegisterResponseDto>

    @HttpPost("auth")
    suspend fun signIn(@JsonBody userSignInRequestDto: UserSignInRequestDto): Result<UserInfoSuccessResponseDto>

    @HttpDelete("auth")
    suspend fun deleteAuth(@RequestParam("aid") authId: String): Result<UserInfoSuccessResponseDto>

    /**
     * Sent as a multipart form with the avatar as a single file part.
     */
    @MultipartForm
    @HttpPost("users/v2/profile/avatar")
    suspend fun uploadAvatar(@FormPart avatar: TourFile): Result<UploadUserPhotoResponse>

    @HttpPost("resetpwd")
    suspend fun resetPassword(@JsonBody resetPasswordRequestDto: ResetPasswordRequestDto): Result<ResetPasswordResponseDto>
}
