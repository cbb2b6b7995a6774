package app.chat3;

import android.content.Context;
import android.net.Uri;

import app.chat.ChatViewModel;
import app.quiz.QuizUiState;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Locale;

import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

/**
 * One callback with three behaviours chosen by kind. Kind 0 takes a picked video Uri, kind 1 a
 * picked media Uri, and any other kind a city query string. source, scope, target and holder are
 * cast differently for each kind.
 */
public final class MediaLoaderLambda implements P5.c_2 {
    public final int kind;
    public final Object scope;
    public final Object source;
    public final Object target;
    public final Object holder;

    public MediaLoaderLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.source = obj;
        this.scope = obj2;
        this.target = obj3;
        this.holder = obj4;
    }

    @Override
    public final Object a(Object obj) {
        try {
            InputStream openInputStream;
            byte[] videoBytes;
            Object obj2 = this.holder;
            Object obj3 = this.target;
            Object obj4 = this.scope;
            Object obj5 = this.source;
            switch (this.kind) {
                case 0:
                    Uri uri = (Uri) obj;
                    // A null Uri does nothing and shows no hint.
                    if (uri != null) {
                        Context context = (Context) obj5;
                        String type = context.getContentResolver().getType(uri);
                        if (type != null) {
                            // Locale.ROOT keeps the lowering independent of the device language;
                            // under a Turkish locale, "I" would otherwise lower differently.
                            type = type.toLowerCase(Locale.ROOT);
                            Q5.k_2.e("toLowerCase(...)", type);
                        }
                        // An unknown type becomes empty, which fails both MP4 checks and shows
                        // ShowHintD.
                        if (type == null) {
                            type = "";
                        }
                        boolean isMp4 = type.equals("video/mp4");
                        g6.c_2 scope = (g6.c_2) obj4;
                        K.L3_2 snackbarHostState = (K.L3_2) obj2;
                        // Accepts exactly video/mp4, or any type that Y5.q_2.Z matches with "mp4".
                        // The message is always sent as video/mp4.
                        if (isMp4 || Y5.q_2.Z(type, "mp4", false)) {
                            openInputStream = context.getContentResolver().openInputStream(uri);
                            // If the resolver gives no stream, nothing is sent and no hint is
                            // shown.
                            if (openInputStream == null) {
                                videoBytes = null;
                            } else {
                                try {
                                    videoBytes = j4.b_2.s0(openInputStream);
                                } catch (Throwable th) {
                                    // The stream is passed to r0.c_2.x on both paths. When reading
                                    // fails, it is passed with the throwable, which is then
                                    // rethrown; after a successful read, it is passed with null.
                                    try {
                                        throw th;
                                    } finally {
                                        r0.c_2.x(openInputStream, th);
                                    }
                                }
                                r0.c_2.x(openInputStream, null);
                            }
                            if (videoBytes != null) {
                                // larger than 20 MiB
                                if (videoBytes.length > 20971520) {
                                    b6.C_2.r(scope, null, null, new ShowHintA(snackbarHostState, context, null), 3);
                                } else {
                                    ((ChatViewModel) obj3).sendMessage("video/mp4", videoBytes);
                                }
                            }
                        } else {
                            b6.C_2.r(scope, null, null, new ShowHintD(snackbarHostState, context, null), 3);
                        }
                    }
                    return C5.B_2.a;
                case 1:
                    Uri uri2 = (Uri) obj;
                    if (uri2 != null) {
                        Context context2 = (Context) obj5;
                        // If S5.a_2.P returns null, ShowHintC is shown and nothing is read.
                        // Otherwise its value is sent as the message type.
                        String mimeType = S5.a_2.P(context2.getContentResolver().getType(uri2));
                        g6.c_2 scope2 = (g6.c_2) obj4;
                        K.L3_2 snackbarHostState2 = (K.L3_2) obj2;
                        if (mimeType == null) {
                            b6.C_2.r(scope2, null, null, new ShowHintC(snackbarHostState2, context2, null), 3);
                        } else {
                            openInputStream = context2.getContentResolver().openInputStream(uri2);
                            byte[] bytes = null;
                            if (openInputStream != null) {
                                try {
                                    bytes = j4.b_2.s0(openInputStream);
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } finally {
                                        r0.c_2.x(openInputStream, th2);
                                    }
                                }
                                r0.c_2.x(openInputStream, null);
                            }
                            if (bytes != null) {
                                // larger than 20 MiB
                                if (bytes.length > 20971520) {
                                    b6.C_2.r(scope2, null, null, new ShowHintB(snackbarHostState2, context2, null), 3);
                                } else {
                                    ((ChatViewModel) obj3).sendMessage(mimeType, bytes);
                                }
                            }
                        }
                    }
                    return C5.B_2.a;
                default:
                    // Stores the raw query, then passes the first city in cityNames that matches
                    // the query after Y5.j_2.P0. With no match, the callback gets "" rather than
                    // null.
                    String query = (String) obj;
                    Q5.k_2.f("query", query);
                    ((O.Y_2) obj2).setValue(query);
                    QuizUiState quizUiState = (QuizUiState) obj5;
                    Iterator it = ((Iterable) quizUiState.cityNames).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // obj is reused as the loop result; null here means no city matched.
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Y5.q_2.a0((String) obj, Y5.j_2.P0(query).toString(), true)) {
                            break;
                        }
                    }
                    String str = (String) obj;
                    SeekerQuizQuestionDto seekerQuizQuestionDto = (SeekerQuizQuestionDto) obj3;
                    String id = seekerQuizQuestionDto.getId();
                    if (str == null) {
                        str = "";
                    }
                    ((P5.e_2) obj4).i(id, str);
                    return C5.B_2.a;
            }
        } catch (Throwable thrown) {
            // Any throwable, including FileNotFoundException from openInputStream, leaves
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The method
        // never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
