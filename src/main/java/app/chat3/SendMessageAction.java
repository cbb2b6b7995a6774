/*
 * Builds a FullscreenMedia from the stored string and the cache key that Q3.f_2.Q derives from the
 * stored message, then hands it to onSent. The constructor's argument order picks the kind:
 * callback first makes kind 0 with isVideo true, and string first makes kind 1 with isVideo false.
 */
package app.chat3;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class SendMessageAction implements P5.a_2 {
    public final int kind;
    public final P5.c_2 onSent;
    public final String text;
    public final MessageDto message;

    public SendMessageAction(String localPath, P5.c_2 onStartSending, MessageDto tempMessage) {
        this.kind = 1;
        this.text = localPath;
        this.onSent = onStartSending;
        this.message = tempMessage;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                String cacheKey = Q3.f_2.Q(this.message);
                FullscreenMedia ChatFullscreenMedia = new FullscreenMedia(this.text, cacheKey, true);
                this.onSent.a(ChatFullscreenMedia);
                return C5.B_2.a;
            default:
                String url = this.text;
                // Kind 1 skips the callback entirely when the string is null.
                if (url != null) {
                    String cacheKey2 = Q3.f_2.Q(this.message);
                    FullscreenMedia ChatFullscreenMedia2 = new FullscreenMedia(url, cacheKey2, false);
                    this.onSent.a(ChatFullscreenMedia2);
                }
                return C5.B_2.a;
        }
    }

    public SendMessageAction(P5.c_2 onStartSending, String url, MessageDto messageDto) {
        this.kind = 0;
        this.onSent = onStartSending;
        this.text = url;
        this.message = messageDto;
    }
}
