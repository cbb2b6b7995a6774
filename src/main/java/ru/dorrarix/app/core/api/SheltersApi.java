package ru.dorrarix.app.core.api;

import G5.d_2;

import M6.a_2;
import M6.f_2;
import M6.n_2;
import M6.o_2;
import M6.s_2;
import M6.t_2;

import java.util.List;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.BreedDto;
import ru.dorrarix.app.core.network.models.CityDto;
import ru.dorrarix.app.core.network.models.CreateShelterRequest;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.ShelterDashboardDto;
import ru.dorrarix.app.core.network.models.ShelterDonationDto;
import ru.dorrarix.app.core.network.models.ShelterDto;
import ru.dorrarix.app.core.network.models.UpdateDonationRequest;
import ru.dorrarix.app.core.network.models.UpdateShelterRequest;

public interface SheltersApi {
    @f_2("api/v1/cities")
    Object getCities(d_2<? super ApiResponse<List<CityDto>>> continuation);

    /**
     * kind, species, breed and city are nullable Strings, and the price bounds are nullable
     * Integers. page and limit are required ints.
     */
    @f_2("api/v1/shelters")
    Object getShelters(@t_2("kind") String kind, @t_2("species") String species, @t_2("breed") String breed, @t_2("city") String city, @t_2("price_min") Integer priceMin, @t_2("price_max") Integer priceMax, @t_2("page") int page, @t_2("limit") int limit, d_2<? super ApiResponse<List<ShelterDto>>> continuation);

    /**
     * No id is passed here because the path uses "me". period is a String.
     */
    @f_2("api/v1/shelters/me/dashboard")
    Object getMyShelterDashboard(@t_2("period") String period, d_2<? super ApiResponse<ShelterDashboardDto>> continuation);

    /**
     * status is a nullable String. page and limit must always be given.
     */
    @f_2("api/v1/shelters/{id}/pets")
    Object getShelterPets(@s_2("id") String id, @t_2("status") String status, @t_2("page") int page, @t_2("limit") int limit, d_2<? super ApiResponse<List<PetDto>>> continuation);

    @f_2("api/v1/shelters/me")
    Object getMyShelter(d_2<? super ApiResponse<ShelterDto>> continuation);

    @o_2("api/v1/shelters")
    Object createShelter(@a_2 CreateShelterRequest body, d_2<? super ApiResponse<ShelterDto>> continuation);

    @n_2("api/v1/shelters/{id}")
    Object updateShelter(@s_2("id") String id, @a_2 UpdateShelterRequest body, d_2<? super ApiResponse<ShelterDto>> continuation);

    /**
     * Donation details live under their own path below a shelter. They are read here and updated
     * by updateShelterDonation, which returns the new ShelterDonationDto.
     */
    @f_2("api/v1/shelters/{id}/donation")
    Object getShelterDonation(@s_2("id") String id, d_2<? super ApiResponse<ShelterDonationDto>> continuation);

    @n_2("api/v1/shelters/{id}/donation")
    Object updateShelterDonation(@s_2("id") String id, @a_2 UpdateDonationRequest body, d_2<? super ApiResponse<ShelterDonationDto>> continuation);

    @f_2("api/v1/shelters/{id}")
    Object getShelter(@s_2("id") String id, d_2<? super ApiResponse<ShelterDto>> continuation);

    /**
     * species is a nullable String.
     */
    @f_2("api/v1/breeds")
    Object getBreeds(@t_2("species") String species, d_2<? super ApiResponse<List<BreedDto>>> continuation);
}
