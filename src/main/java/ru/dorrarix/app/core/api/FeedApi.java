package ru.dorrarix.app.core.api;

import G5.d_2;

import M6.a_2;
import M6.b_2;
import M6.f_2;
import M6.n_2;
import M6.o_2;
import M6.s_2;
import M6.t_2;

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
     * The filters are boxed String and Integer values, so a caller can pass null for any of them.
     * page and limit are primitive ints and are always given. ageMin, ageMax, priceMin and
     * priceMax map to the snake_case "_min" and "_max" query names.
     */
    @f_2("api/v1/swipes/feed")
    Object getSwipeFeed(@t_2("segment") String segment, @t_2("species") String species, @t_2("breed") String breed, @t_2("age_min") Integer ageMin, @t_2("age_max") Integer ageMax, @t_2("sex") String sex, @t_2("price_min") Integer priceMin, @t_2("price_max") Integer priceMax, @t_2("page") int page, @t_2("limit") int limit, d_2<? super ApiResponse<List<PetDto>>> continuation);

    @o_2("api/v1/pets")
    Object createPet(@a_2 CreatePetRequest body, d_2<? super ApiResponse<PetDto>> continuation);

    /**
     * status is a String and may be null. page and limit are required ints.
     */
    @f_2("api/v1/pets/mine")
    Object getMyPets(@t_2("page") int page, @t_2("limit") int limit, @t_2("status") String status, d_2<? super ApiResponse<List<PetDto>>> continuation);

    @f_2("api/v1/pets/{id}")
    Object getPet(@s_2("id") String id, d_2<? super ApiResponse<PetDto>> continuation);

    /**
     * "api/v1/pets/{id}" serves getPet, updatePet and deletePet, and only the annotation differs.
     */
    @n_2("api/v1/pets/{id}")
    Object updatePet(@s_2("id") String id, @a_2 UpdatePetRequest body, d_2<? super ApiResponse<PetDto>> continuation);

    @b_2("api/v1/pets/{id}")
    Object deletePet(@s_2("id") String id, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    @o_2("api/v1/pets/{id}/media")
    Object createPetMedia(@s_2("id") String id, @a_2 CreateMediaRequest body, d_2<? super ApiResponse<PetMediaDto>> continuation);

    /**
     * Media is addressed under its pet, so both {id} and {mediaId} are needed.
     */
    @b_2("api/v1/pets/{id}/media/{mediaId}")
    Object deletePetMedia(@s_2("id") String id, @s_2("mediaId") String mediaId, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    /**
     * likePet and dislikePet send no body. They return different result types, LikeResultDto and
     * DislikeResultDto.
     */
    @o_2("api/v1/pets/{id}/like")
    Object likePet(@s_2("id") String id, d_2<? super ApiResponse<LikeResultDto>> continuation);

    @o_2("api/v1/pets/{id}/dislike")
    Object dislikePet(@s_2("id") String id, d_2<? super ApiResponse<DislikeResultDto>> continuation);

    @o_2("api/v1/pets/{id}/mark-transferred")
    Object markTransferred(@s_2("id") String id, @a_2 MarkTransferredRequest body, d_2<? super ApiResponse<OkResponseDto>> continuation);

    @o_2("api/v1/reports")
    Object createReport(@a_2 CreateReportRequest body, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);
}
