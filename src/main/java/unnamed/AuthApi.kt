/*
 * Retrofit endpoints for profile update, email check, registration, sign-in, auth deletion, avatar
 * upload and password reset. Every call is a suspend function whose return type is a kotlin
 * Result, so callers check success or failure on the Result.
 */
package unnamed

import kotlin.Result
import kotlin.Unit
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AuthApi {
    @PATCH("users/v2/profile")
    suspend fun updateProfile(@Body updateProfileRequest: UpdateProfileRequestDto): Result<Unit>

    @POST("auth/v2/check-email")
    suspend fun checkEmail(@Body checkEmailRequest: CheckEmailRequestDto): Result<CheckEmailResponseDto>

    @POST("auth/v2/register")
    suspend fun register(@Body registerRequestDto: RegisterRequestDto): Result<RegisterResponseDto>

    @POST("auth")
    suspend fun signIn(@Body userSignInRequestDto: UserSignInRequestDto): Result<UserInfoSuccessResponseDto>

    /**
     * The auth id travels as the aid query parameter, so this DELETE sends no body.
     */
    @DELETE("auth")
    suspend fun deleteAuth(@Query("aid") authId: String): Result<UserInfoSuccessResponseDto>

    /**
     * Multipart request with one unnamed part; the part's own headers supply its field name and
     * file name.
     */
    @Multipart
    @POST("users/v2/profile/avatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): Result<UploadUserPhotoResponse>

    @POST("resetpwd")
    suspend fun resetPassword(@Body resetPasswordRequestDto: ResetPasswordRequestDto): Result<ResetPasswordResponseDto>
}
