/*
 * Declares the shelter and reference-data calls: city and breed lookups, filtered shelter search,
 * and the caller's own shelter with its dashboard. It also covers creating and editing a shelter,
 * reading and editing its donation settings, listing its pets and sending it a request. Each
 * method is a Kotlin suspend call that Retrofit resumes with an ApiResponse around the payload.
 */
package ru.dorrarix.app.core.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.BreedDto;
import ru.dorrarix.app.core.network.models.CityDto;
import ru.dorrarix.app.core.network.models.CreateShelterRequest;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.SendMessageRequest;
import ru.dorrarix.app.core.network.models.ShelterDashboardDto;
import ru.dorrarix.app.core.network.models.ShelterDonationDto;
import ru.dorrarix.app.core.network.models.ShelterDto;
import ru.dorrarix.app.core.network.models.UpdateDonationRequest;
import ru.dorrarix.app.core.network.models.UpdateShelterRequest;

public interface SheltersApi {
    @GET("api/v1/cities")
    Object getCities(Continuation<? super ApiResponse<List<CityDto>>> continuation);

    /**
     * The nullable filters kind, species, breed, city, priceMin and priceMax are dropped from the
     * query when null, while page and limit are always sent. For example, with only city set, page
     * 1 and limit 10, the query holds just city, page=1 and limit=10.
     */
    @GET("api/v1/shelters")
    Object getShelters(@Query("kind") String kind, @Query("species") String species, @Query("breed") String breed, @Query("city") String city, @Query("price_min") Integer priceMin, @Query("price_max") Integer priceMax, @Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<List<ShelterDto>>> continuation);

    /**
     * period is a nullable query value and is left out of the URL when null.
     */
    @GET("api/v1/shelters/me/dashboard")
    Object getMyShelterDashboard(@Query("period") String period, Continuation<? super ApiResponse<ShelterDashboardDto>> continuation);

    /**
     * status may be null and is then omitted, while page and limit always go into the query.
     */
    @GET("api/v1/shelters/{id}/pets")
    Object getShelterPets(@Path("id") String id, @Query("status") String status, @Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<List<PetDto>>> continuation);

    @GET("api/v1/shelters/me")
    Object getMyShelter(Continuation<? super ApiResponse<ShelterDto>> continuation);

    @POST("api/v1/shelters")
    Object createShelter(@Body CreateShelterRequest body, Continuation<? super ApiResponse<ShelterDto>> continuation);

    @PATCH("api/v1/shelters/{id}")
    Object updateShelter(@Path("id") String id, @Body UpdateShelterRequest body, Continuation<? super ApiResponse<ShelterDto>> continuation);

    @GET("api/v1/shelters/{id}/donation")
    Object getShelterDonation(@Path("id") String id, Continuation<? super ApiResponse<ShelterDonationDto>> continuation);

    /**
     * Shares its path with getShelterDonation, differing only in PATCH plus a body, and returns
     * the updated ShelterDonationDto.
     */
    @PATCH("api/v1/shelters/{id}/donation")
    Object updateShelterDonation(@Path("id") String id, @Body UpdateDonationRequest body, Continuation<? super ApiResponse<ShelterDonationDto>> continuation);

    /**
     * A user's request to the organisation; body carries the message.
     */
    @POST("api/v1/shelters/{id}/requests")
    Object sendShelterRequest(@Path("id") String id, @Body SendMessageRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);

    @GET("api/v1/shelters/{id}")
    Object getShelter(@Path("id") String id, Continuation<? super ApiResponse<ShelterDto>> continuation);

    /**
     * species is nullable, and when it is null Retrofit sends no species parameter.
     */
    @GET("api/v1/breeds")
    Object getBreeds(@Query("species") String species, Continuation<? super ApiResponse<List<BreedDto>>> continuation);
}
