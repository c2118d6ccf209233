package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.login.KWGrantType
import com.ixtadex.mobile.network.model.login.KWLoginResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The e-mail sign-in service; the company is named by its workspace (subdomain) field.
 */
interface KW_ApiService {
    @FormUrlEncoded
    @POST("oauth/token")
    fun loginWithEmail(
        @Field("grant_type") grantType: KWGrantType,
        @Field("workspace") subdomain: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Single<KWLoginResponse>
}
