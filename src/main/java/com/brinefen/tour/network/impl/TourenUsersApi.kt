/*
 * Retrofit binding of UserApi that fetches one user's profile from the v2 users route by string
 * ID.
 */
package com.brinefen.tour.network.impl

import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.UserApi
import unnamed.UserProfileResponse

interface TourenUsersApi : UserApi {

    @GET("touren/v2/users/{id}")
    override suspend fun userProfile(
        @Path("id") userId: String,
    ): Result<UserProfileResponse>
}
