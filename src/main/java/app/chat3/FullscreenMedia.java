package app.chat3;

/**
 * Value holder for the fullscreen viewer. equals, hashCode and toString all use url, isVideo and
 * cacheKey.
 */
public final class FullscreenMedia {
    public final String cacheKey;
    public final boolean isVideo;
    public final String url;

    /**
     * Parameter order (url, cacheKey, isVideo) differs from field order, and callers pass
     * arguments by position.
     */
    public FullscreenMedia(String url, String cacheKey, boolean isVideo) {
        Q5.k_2.f("url", url);
        Q5.k_2.f("cacheKey", cacheKey);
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
        if (!Q5.k_2.a(this.url, fullscreenMedia.url)) {
            return false;
        }
        if (this.isVideo != fullscreenMedia.isVideo) {
            return false;
        }
        return Q5.k_2.a(this.cacheKey, fullscreenMedia.cacheKey);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike.
        return this.cacheKey.hashCode() + n.a_2.f(this.url.hashCode() * 31, 31, this.isVideo);
    }

    @Override
    public final String toString() {
        // The printed prefix is ChatFullscreenMedia, not the class name.
        StringBuilder sb = new StringBuilder("ChatFullscreenMedia(url=");
        sb.append(this.url);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", cacheKey=");
        return O.e0_2.m(sb, this.cacheKey, ")");
    }
}
