/*
 * An immutable value for media shown full screen: its url, a cache key and whether it is a video,
 * with equality over all three fields.
 */
package app.chat3;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenMedia {
    public final String cacheKey;
    public final boolean isVideo;
    public final String url;

    public FullscreenMedia(String url, String cacheKey, boolean isVideo) {
        // A null url or cacheKey is rejected here with an exception, so equals and hashCode can
        // call methods on them without checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        this.url = url;
        this.isVideo = isVideo;
        this.cacheKey = cacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullscreenMedia)) {
            return false;
        }
        FullscreenMedia fullscreenMedia = (FullscreenMedia) obj;
        if (!Intrinsics.areEqual(this.url, fullscreenMedia.url)) {
            return false;
        }
        if (this.isVideo != fullscreenMedia.isVideo) {
            return false;
        }
        return Intrinsics.areEqual(this.cacheKey, fullscreenMedia.cacheKey);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the factor 31. For example, a url hash of 1, isVideo true (hash
        // 1231) and a cacheKey hash of 2 give (1*31+1231)*31+2 = 39124.
        return this.cacheKey.hashCode() + (this.url.hashCode() * 31 + Boolean.hashCode(this.isVideo)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatFullscreenMedia(url=");
        sb.append(this.url);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", cacheKey=");
        return sb.append(this.cacheKey).append(")").toString();
    }
}
