/*
 * Declares the pet feed and pet listing calls: browsing the swipe feed with filters, creating,
 * editing and deleting one's pets and their media, reacting with like or dislike, marking a pet
 * transferred, and filing reports. Each trailing Continuation makes the method a Kotlin suspend
 * call for Retrofit. Retrofit encodes path and query arguments into the URL and serializes @Body
 * objects.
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
import ru.dorrarix.app.core.network.models.CreateMediaRequest;
import ru.dorrarix.app.core.network.models.CreatePetRequest;
import ru.dorrarix.app.core.network.models.CreateReportRequest;
import ru.dorrarix.app.core.network.models.DislikeResultDto;
import ru.dorrarix.app.core.network.models.LikeResultDto;
import ru.dorrarix.app.core.network.models.MarkTransferredRequest;
import ru.dorrarix.app.core.network.models.OkResponseDto;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetMediaDto;
import ru.dorrarix.app.core.network.models.UpdatePetRequest;

public interface FeedApi {
    /**
     * Filters typed as String or Integer may be null, and Retrofit then leaves that query
     * parameter out. page and limit are primitive int, so they are always sent. For example, with
     * ageMin 2, every other filter null, page 1 and limit 20, the query becomes
     * age_min=2&page=1&limit=20.
     */
    @GET("api/v1/swipes/feed")
    Object getSwipeFeed(@Query("segment") String segment, @Query("species") String species, @Query("breed") String breed, @Query("age_min") Integer ageMin, @Query("age_max") Integer ageMax, @Query("sex") String sex, @Query("price_min") Integer priceMin, @Query("price_max") Integer priceMax, @Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<List<PetDto>>> continuation);

    @POST("api/v1/pets")
    Object createPet(@Body CreatePetRequest body, Continuation<? super ApiResponse<PetDto>> continuation);

    /**
     * status is nullable and is omitted when null, while page and limit are always present.
     */
    @GET("api/v1/pets/mine")
    Object getMyPets(@Query("page") int page, @Query("limit") int limit, @Query("status") String status, Continuation<? super ApiResponse<List<PetDto>>> continuation);

    @GET("api/v1/pets/{id}")
    Object getPet(@Path("id") String id, Continuation<? super ApiResponse<PetDto>> continuation);

    @PATCH("api/v1/pets/{id}")
    Object updatePet(@Path("id") String id, @Body UpdatePetRequest body, Continuation<? super ApiResponse<PetDto>> continuation);

    @DELETE("api/v1/pets/{id}")
    Object deletePet(@Path("id") String id, Continuation<? super ApiResponse<JsonElement>> continuation);

    @POST("api/v1/pets/{id}/media")
    Object createPetMedia(@Path("id") String id, @Body CreateMediaRequest body, Continuation<? super ApiResponse<PetMediaDto>> continuation);

    /**
     * The two ids fill separate placeholders, in the order id then mediaId.
     */
    @DELETE("api/v1/pets/{id}/media/{mediaId}")
    Object deletePetMedia(@Path("id") String id, @Path("mediaId") String mediaId, Continuation<? super ApiResponse<JsonElement>> continuation);

    /**
     * like and dislike differ only in the path suffix and in the result type.
     */
    @POST("api/v1/pets/{id}/like")
    Object likePet(@Path("id") String id, Continuation<? super ApiResponse<LikeResultDto>> continuation);

    @POST("api/v1/pets/{id}/dislike")
    Object dislikePet(@Path("id") String id, Continuation<? super ApiResponse<DislikeResultDto>> continuation);

    @POST("api/v1/pets/{id}/mark-transferred")
    Object markTransferred(@Path("id") String id, @Body MarkTransferredRequest body, Continuation<? super ApiResponse<OkResponseDto>> continuation);

    @POST("api/v1/reports")
    Object createReport(@Body CreateReportRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);
}
