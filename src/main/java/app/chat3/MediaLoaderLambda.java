/*
 * Handles one picked item in one of three ways, chosen by kind. Kinds 0 and 1 take a content Uri
 * and read the file through the Context's ContentResolver up to one byte past a 20 MiB limit. They
 * then either hand the bytes to ChatViewModel.sendAttachment or launch a hint coroutine in the
 * scope. Kind 0 accepts only mp4 video; kind 1 accepts any type for which
 * mime.MimeKt.mimeExtension gives a value. Any other kind stores a search string and reports the
 * first matching city name through a Function2. Any Throwable leaves invoke unchanged.
 */
package app.chat3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import chat.ChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.quiz.QuizUiState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Locale;

import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

public final class MediaLoaderLambda implements Function1 {
    public final int kind;
    public final Object scope;
    public final Object source;
    public final Object target;
    public final Object holder;

    /**
     * For kinds 0 and 1 the arguments are the Context, CoroutineScope, ChatViewModel and
     * SnackbarHostState. For other kinds they are the QuizUiState, Function2,
     * SeekerQuizQuestionDto and MutableState. invoke casts by this order, so a swapped argument
     * fails with ClassCastException only when invoke runs.
     */
    public MediaLoaderLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.source = obj;
        this.scope = obj2;
        this.target = obj3;
        this.holder = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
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
                    // A null Uri does nothing and returns Unit.
                    if (uri != null) {
                        Context context = (Context) obj5;
                        String type = context.getContentResolver().getType(uri);
                        if (type != null) {
                            // Lower-casing with Locale.ROOT keeps the check independent of the
                            // device language, so VIDEO/MP4 also matches. An unknown type becomes
                            // the empty string, which fails both checks and leads to ShowHintD.
                            type = type.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
                        }
                        if (type == null) {
                            type = "";
                        }
                        boolean isMp4 = type.equals("video/mp4");
                        CoroutineScope scope = (CoroutineScope) obj4;
                        SnackbarHostState snackbarHostState = (SnackbarHostState) obj2;
                        if (isMp4 || StringsKt.endsWith(type, "mp4", false)) {
                            openInputStream = context.getContentResolver().openInputStream(uri);
                            // When the resolver gives no stream, nothing is sent and no hint is
                            // launched.
                            if (openInputStream == null) {
                                videoBytes = null;
                            } else {
                                try {
                                    // Reading one byte more than the limit detects an oversized
                                    // file without reading all of it. A 30 MiB file stops at
                                    // 20971521 bytes and is refused, while a file of exactly
                                    // 20971520 bytes is sent.
                                    videoBytes = readAtMost(openInputStream, 20971521);
                                } catch (Throwable th) {
                                    // On a read failure, the stream is closed with the failure
                                    // attached and the failure is rethrown; on success, the stream
                                    // is closed just below.
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(openInputStream, th);
                                    }
                                }
                                CloseableKt.closeFinally(openInputStream, null);
                            }
                            if (videoBytes != null) {
                                // larger than 20 MiB
                                if (videoBytes.length > 20971520) {
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowHintA(snackbarHostState, context, null));
                                } else {
                                    ((ChatViewModel) obj3).sendAttachment("video/mp4", videoBytes);
                                }
                            }
                        } else {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowHintD(snackbarHostState, context, null));
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    Uri uri2 = (Uri) obj;
                    if (uri2 != null) {
                        Context context2 = (Context) obj5;
                        // The resolver type goes through mime.MimeKt.mimeExtension, and that
                        // result, not the raw type, is what sendAttachment receives. A null result
                        // launches ShowHintC without opening the file.
                        String mimeType = mime.MimeKt.mimeExtension(context2.getContentResolver().getType(uri2));
                        CoroutineScope scope2 = (CoroutineScope) obj4;
                        SnackbarHostState snackbarHostState2 = (SnackbarHostState) obj2;
                        if (mimeType == null) {
                            BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowHintC(snackbarHostState2, context2, null));
                        } else {
                            openInputStream = context2.getContentResolver().openInputStream(uri2);
                            byte[] bytes = null;
                            if (openInputStream != null) {
                                try {
                                    bytes = readAtMost(openInputStream, 20971521);
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } finally {
                                        CloseableKt.closeFinally(openInputStream, th2);
                                    }
                                }
                                CloseableKt.closeFinally(openInputStream, null);
                            }
                            if (bytes != null) {
                                // larger than 20 MiB
                                if (bytes.length > 20971520) {
                                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowHintB(snackbarHostState2, context2, null));
                                } else {
                                    ((ChatViewModel) obj3).sendAttachment(mimeType, bytes);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "query");
                    ((MutableState) obj2).setValue(query);
                    QuizUiState quizUiState = (QuizUiState) obj5;
                    // A linear search for the first city name that starts with the trimmed query,
                    // ignoring case. For example, the query ' par ' gives the prefix 'par', which
                    // matches 'Paris'. An all-blank query matches the first name, and no match or
                    // an empty list leaves obj null.
                    Iterator it = ((Iterable) quizUiState.cityNames).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (StringsKt.startsWith((String) obj, StringsKt.trim((CharSequence) query).toString(), true)) {
                            break;
                        }
                    }
                    String str = (String) obj;
                    SeekerQuizQuestionDto seekerQuizQuestionDto = (SeekerQuizQuestionDto) obj3;
                    String id = seekerQuizQuestionDto.getId();
                    // No match is reported as the empty string alongside the question id, never as
                    // null.
                    if (str == null) {
                        str = "";
                    }
                    ((Function2) obj4).invoke(id, str);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the same Throwable, so an IOException from the resolver or a read reaches
            // the caller as itself even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure removes the cast, so the
        // original object is thrown and the method never returns a value.
        throw (T) thrown;
    }

    // Reads at most max bytes; a result of exactly max bytes means the stream may hold more.
    private static byte[] readAtMost(InputStream in, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Each read asks for at most the bytes still allowed, so the result never exceeds max. The
        // loop ends at max or at end of stream, and a max of 0 yields an empty array without
        // reading.
        while (out.size() < max && (n = in.read(buf, 0, Math.min(buf.length, max - out.size()))) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
