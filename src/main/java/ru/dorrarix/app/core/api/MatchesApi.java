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
import ru.dorrarix.app.core.network.models.ChatInboxDto;
import ru.dorrarix.app.core.network.models.MatchDto;
import ru.dorrarix.app.core.network.models.MessageDto;
import ru.dorrarix.app.core.network.models.OkResponseDto;
import ru.dorrarix.app.core.network.models.ReportMessageRequest;
import ru.dorrarix.app.core.network.models.SendMessageRequest;
import ru.dorrarix.app.core.network.models.UpdateMessageRequest;

/**
 * Matches, their messages and the chat inbox. Message endpoints nest under a match: {id} is the
 * match and {messageId} is the message within it.
 */
public interface MatchesApi {
    @f_2("api/v1/matches")
    Object getMatches(d_2<? super ApiResponse<List<MatchDto>>> continuation);

    @f_2("api/v1/matches/{id}")
    Object getMatch(@s_2("id") String id, d_2<? super ApiResponse<MatchDto>> continuation);

    @b_2("api/v1/matches/{id}")
    Object closeMatch(@s_2("id") String id, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    /**
     * getMessages pages with required int page and limit, while getMatches takes no paging.
     */
    @f_2("api/v1/matches/{id}/messages")
    Object getMessages(@s_2("id") String id, @t_2("page") int page, @t_2("limit") int limit, d_2<? super ApiResponse<List<MessageDto>>> continuation);

    @o_2("api/v1/matches/{id}/messages")
    Object sendMessage(@s_2("id") String id, @a_2 SendMessageRequest body, d_2<? super ApiResponse<MessageDto>> continuation);

    /**
     * markMatchRead sends no body, so the match id in the path is all it carries.
     */
    @o_2("api/v1/matches/{id}/read")
    Object markMatchRead(@s_2("id") String id, d_2<? super ApiResponse<OkResponseDto>> continuation);

    @n_2("api/v1/matches/{id}/messages/{messageId}")
    Object updateMessage(@s_2("id") String id, @s_2("messageId") String messageId, @a_2 UpdateMessageRequest body, d_2<? super ApiResponse<MessageDto>> continuation);

    @b_2("api/v1/matches/{id}/messages/{messageId}")
    Object deleteMessage(@s_2("id") String id, @s_2("messageId") String messageId, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    /**
     * reportMessage needs both ids as well as a ReportMessageRequest body.
     */
    @o_2("api/v1/matches/{id}/messages/{messageId}/report")
    Object reportMessage(@s_2("id") String id, @s_2("messageId") String messageId, @a_2 ReportMessageRequest body, d_2<? super ApiResponse<kotlinx.serialization.json.b_2>> continuation);

    @f_2("api/v1/chats/inbox")
    Object getChatInbox(d_2<? super ApiResponse<ChatInboxDto>> continuation);
}
