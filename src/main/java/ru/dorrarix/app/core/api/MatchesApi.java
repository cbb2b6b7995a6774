/*
 * Declares the match and chat calls: listing, reading and closing matches, and paging, sending,
 * editing, deleting and reporting messages within a match. It also covers marking a match read and
 * fetching the chat inbox. Every method is a Kotlin suspend call that Retrofit resumes with an
 * ApiResponse wrapping the named payload.
 */
package ru.dorrarix.app.core.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.ChatInboxDto;
import ru.dorrarix.app.core.network.models.MatchDto;
import ru.dorrarix.app.core.network.models.MessageDto;
import ru.dorrarix.app.core.network.models.OkResponseDto;
import ru.dorrarix.app.core.network.models.ReportMessageRequest;
import ru.dorrarix.app.core.network.models.SendMessageRequest;
import ru.dorrarix.app.core.network.models.UpdateMessageRequest;

public interface MatchesApi {
    @GET("api/v1/matches")
    Object getMatches(Continuation<? super ApiResponse<List<MatchDto>>> continuation);

    @GET("api/v1/matches/{id}")
    Object getMatch(@Path("id") String id, Continuation<? super ApiResponse<MatchDto>> continuation);

    /**
     * Closing a match uses HTTP DELETE on the match's own path and decodes the reply as untyped
     * JsonElement.
     */
    @DELETE("api/v1/matches/{id}")
    Object closeMatch(@Path("id") String id, Continuation<? super ApiResponse<JsonElement>> continuation);

    /**
     * page and limit are primitive ints, so both always appear in the query string.
     */
    @GET("api/v1/matches/{id}/messages")
    Object getMessages(@Path("id") String id, @Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<List<MessageDto>>> continuation);

    @POST("api/v1/matches/{id}/messages")
    Object sendMessage(@Path("id") String id, @Body SendMessageRequest body, Continuation<? super ApiResponse<MessageDto>> continuation);

    @POST("api/v1/matches/{id}/read")
    Object markMatchRead(@Path("id") String id, Continuation<? super ApiResponse<OkResponseDto>> continuation);

    /**
     * Message-level calls take the match id first and the message id second. Swapping them would
     * target a different resource path.
     */
    @PATCH("api/v1/matches/{id}/messages/{messageId}")
    Object updateMessage(@Path("id") String id, @Path("messageId") String messageId, @Body UpdateMessageRequest body, Continuation<? super ApiResponse<MessageDto>> continuation);

    @DELETE("api/v1/matches/{id}/messages/{messageId}")
    Object deleteMessage(@Path("id") String id, @Path("messageId") String messageId, Continuation<? super ApiResponse<JsonElement>> continuation);

    @POST("api/v1/matches/{id}/messages/{messageId}/report")
    Object reportMessage(@Path("id") String id, @Path("messageId") String messageId, @Body ReportMessageRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);

    /**
     * Unlike the other calls here, the inbox sits under chats rather than matches and takes no
     * arguments.
     */
    @GET("api/v1/chats/inbox")
    Object getChatInbox(Continuation<? super ApiResponse<ChatInboxDto>> continuation);
}
