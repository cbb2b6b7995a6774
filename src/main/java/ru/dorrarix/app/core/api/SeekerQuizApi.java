package ru.dorrarix.app.core.api;

import G5.d_2;

import M6.a_2;
import M6.f_2;
import M6.o_2;
import M6.p_2;

import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.SeekerQuizMeDto;
import ru.dorrarix.app.core.network.models.SeekerQuizResponsesRequest;
import ru.dorrarix.app.core.network.models.SeekerQuizSchemaDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSkipDto;

/**
 * Seeker quiz endpoints. getQuizMe and submitResponses both return SeekerQuizMeDto.
 */
public interface SeekerQuizApi {
    @f_2("api/v1/seeker-quiz/schema")
    Object getSchema(d_2<? super ApiResponse<SeekerQuizSchemaDto>> continuation);

    @f_2("api/v1/seeker-quiz/me")
    Object getQuizMe(d_2<? super ApiResponse<SeekerQuizMeDto>> continuation);

    /**
     * submitResponses is the only method here under p_2.
     */
    @p_2("api/v1/seeker-quiz/responses")
    Object submitResponses(@a_2 SeekerQuizResponsesRequest body, d_2<? super ApiResponse<SeekerQuizMeDto>> continuation);

    /**
     * skip takes no body and answers with SeekerQuizSkipDto.
     */
    @o_2("api/v1/seeker-quiz/skip")
    Object skip(d_2<? super ApiResponse<SeekerQuizSkipDto>> continuation);
}
