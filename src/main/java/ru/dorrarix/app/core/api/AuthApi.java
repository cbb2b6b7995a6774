package ru.dorrarix.app.core.api;

import G5.d_2;

import M6.a_2;
import M6.b_2;
import M6.f_2;
import M6.h_2;
import M6.n_2;
import M6.o_2;
import M6.s_2;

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
 * ends with a d_2 whose ApiResponse type argument names the payload.
 */
public interface AuthApi {
    @o_2("api/v1/auth/register")
    Object register(@a_2 RegisterRequest body, d_2<? super ApiResponse<RegisterResponseDto>> continuation);

    @o_2("api/v1/auth/login")
    Object login(@a_2 LoginRequest body, d_2<? super ApiResponse<AuthTokensDto>> continuation);

    @o_2("api/v1/auth/verify-email")
    Object verifyEmail(@a_2 VerifyEmailRequest body, d_2<? super ApiResponse<OkResponseDto>> continuation);

    /**
     * resendVerifyEmail needs only an EmailRequest, while verifyEmail takes a VerifyEmailRequest.
     */
    @o_2("api/v1/auth/verify-email/resend")
    Object resendVerifyEmail(@a_2 EmailRequest body, d_2<? super ApiResponse<OkResponseDto>> continuation);

    @o_2("api/v1/auth/password/reset")
    Object resetPassword(@a_2 PasswordResetRequest body, d_2<? super ApiResponse<OkResponseDto>> continuation);

    /**
     * refresh and logout take the same RefreshTokenRequest body. login and refresh both answer
     * with AuthTokensDto.
     */
    @o_2("api/v1/auth/refresh")
    Object refresh(@a_2 RefreshTokenRequest body, d_2<? super ApiResponse<AuthTokensDto>> continuation);

    @o_2("api/v1/auth/logout")
    Object logout(@a_2 RefreshTokenRequest body, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    /**
     * "api/v1/users/me" is shared by getMe, updateMe and deleteMe. Only the annotation on each
     * tells them apart.
     */
    @f_2("api/v1/users/me")
    Object getMe(d_2<? super ApiResponse<UserDto>> continuation);

    @f_2("api/v1/users/{id}")
    Object getUser(@s_2("id") String id, d_2<? super ApiResponse<PublicUserDto>> continuation);

    @n_2("api/v1/users/me")
    Object updateMe(@a_2 UpdateUserRequest body, d_2<? super ApiResponse<UserDto>> continuation);

    @o_2("api/v1/users/me/avatar")
    Object uploadAvatar(@a_2 AvatarUploadRequest body, d_2<? super ApiResponse<AvatarUploadResponseDto>> continuation);

    @b_2("api/v1/users/me/avatar")
    Object deleteAvatar(d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    /**
     * h_2 declares method "DELETE" with hasBody = true, which lets the DeleteAccountRequest go
     * along with it. deleteAvatar, under b_2, carries no body.
     */
    @h_2(hasBody = true, method = "DELETE", path = "api/v1/users/me")
    Object deleteMe(@a_2 DeleteAccountRequest body, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);
}
