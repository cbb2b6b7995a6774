/*
 * Fetches the seeker quiz schema and the user's quiz state, and submits answers or skips the quiz,
 * as Retrofit suspend calls wrapped in ApiResponse.
 */
package ru.dorrarix.app.core.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.SeekerQuizMeDto;
import ru.dorrarix.app.core.network.models.SeekerQuizResponsesRequest;
import ru.dorrarix.app.core.network.models.SeekerQuizSchemaDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSkipDto;

public interface SeekerQuizApi {
    @GET("api/v1/seeker-quiz/schema")
    Object getSchema(Continuation<? super ApiResponse<SeekerQuizSchemaDto>> continuation);

    /**
     * getQuizMe and submitResponses both yield SeekerQuizMeDto, so a submit reply has the same
     * shape as a fresh read.
     */
    @GET("api/v1/seeker-quiz/me")
    Object getQuizMe(Continuation<? super ApiResponse<SeekerQuizMeDto>> continuation);

    /**
     * submitResponses is the only method here under @PUT.
     */
    @PUT("api/v1/seeker-quiz/responses")
    Object submitResponses(@Body SeekerQuizResponsesRequest body, Continuation<? super ApiResponse<SeekerQuizMeDto>> continuation);

    /**
     * skip sends a POST with no body and returns SeekerQuizSkipDto.
     */
    @POST("api/v1/seeker-quiz/skip")
    Object skip(Continuation<? super ApiResponse<SeekerQuizSkipDto>> continuation);
}
