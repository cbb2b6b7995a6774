/*
 * Declares the account, session and profile HTTP calls that Retrofit turns into requests against
 * the base URL it is built with. Each method is the Java form of a Kotlin suspend function.
 * Retrofit reads the trailing Continuation, runs the call and resumes it with the decoded
 * ApiResponse. The Object return holds either that result or the coroutine suspension marker.
 * Paths have no leading slash, so they resolve under the base URL's path.
 */
package ru.dorrarix.app.core.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.AuthTokensDto;
import ru.dorrarix.app.core.network.models.AvatarUploadRequest;
import ru.dorrarix.app.core.network.models.AvatarUploadResponseDto;
import ru.dorrarix.app.core.network.models.DeleteAccountRequest;
import ru.dorrarix.app.core.network.models.EmailRequest;
import ru.dorrarix.app.core.network.models.LoginRequest;
import ru.dorrarix.app.core.network.models.OkResponseDto;
import ru.dorrarix.app.core.network.models.PasswordResetRequest;
import ru.dorrarix.app.core.network.models.PublicUserDto;
import ru.dorrarix.app.core.network.models.RefreshTokenRequest;
import ru.dorrarix.app.core.network.models.RegisterRequest;
import ru.dorrarix.app.core.network.models.RegisterResponseDto;
import ru.dorrarix.app.core.network.models.UpdateUserRequest;
import ru.dorrarix.app.core.network.models.UserDto;
import ru.dorrarix.app.core.network.models.VerifyEmailRequest;

/**
 * Account, session and profile endpoints. Each method takes its body or path arguments first and
 * ends with a Continuation whose ApiResponse type argument names the payload.
 */
public interface AuthApi {
    @POST("api/v1/auth/register")
    Object register(@Body RegisterRequest body, Continuation<? super ApiResponse<RegisterResponseDto>> continuation);

    /**
     * login and refresh are the two calls that yield AuthTokensDto. refresh and logout both send
     * the same RefreshTokenRequest body type.
     */
    @POST("api/v1/auth/login")
    Object login(@Body LoginRequest body, Continuation<? super ApiResponse<AuthTokensDto>> continuation);

    @POST("api/v1/auth/verify-email")
    Object verifyEmail(@Body VerifyEmailRequest body, Continuation<? super ApiResponse<OkResponseDto>> continuation);

    @POST("api/v1/auth/verify-email/resend")
    Object resendVerifyEmail(@Body EmailRequest body, Continuation<? super ApiResponse<OkResponseDto>> continuation);

    @POST("api/v1/auth/password/reset")
    Object resetPassword(@Body PasswordResetRequest body, Continuation<? super ApiResponse<OkResponseDto>> continuation);

    @POST("api/v1/auth/refresh")
    Object refresh(@Body RefreshTokenRequest body, Continuation<? super ApiResponse<AuthTokensDto>> continuation);

    /**
     * logout, deleteAvatar and deleteMe decode their reply into JsonElement, so any JSON payload
     * is accepted without a fixed model.
     */
    @POST("api/v1/auth/logout")
    Object logout(@Body RefreshTokenRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);

    @GET("api/v1/users/me")
    Object getMe(Continuation<? super ApiResponse<UserDto>> continuation);

    /**
     * Retrofit URL-encodes the id into the path segment. getUser returns PublicUserDto, whereas
     * getMe and updateMe return UserDto.
     */
    @GET("api/v1/users/{id}")
    Object getUser(@Path("id") String id, Continuation<? super ApiResponse<PublicUserDto>> continuation);

    /**
     * PATCH goes to the same path that getMe reads, and the response carries the resulting
     * UserDto.
     */
    @PATCH("api/v1/users/me")
    Object updateMe(@Body UpdateUserRequest body, Continuation<? super ApiResponse<UserDto>> continuation);

    @POST("api/v1/users/me/avatar")
    Object uploadAvatar(@Body AvatarUploadRequest body, Continuation<? super ApiResponse<AvatarUploadResponseDto>> continuation);

    @DELETE("api/v1/users/me/avatar")
    Object deleteAvatar(Continuation<? super ApiResponse<JsonElement>> continuation);

    /**
     * @HTTP declares method "DELETE" with hasBody = true, which lets the DeleteAccountRequest go
     * along with it. deleteAvatar, under @DELETE, carries no body.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/users/me")
    Object deleteMe(@Body DeleteAccountRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);
}
