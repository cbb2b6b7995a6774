package app.notifications;

public final class MediaPickAction implements P5.a_2 {
    public final int caseIndex;
    public final e.g_2 launcher;

    public MediaPickAction(e.g_2 launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final Object b() {
        switch (caseIndex) {
            case 0:
                this.launcher.w0("image/*");
                return C5.B_2.a;
            case 1:
                this.launcher.w0("image/*");
                return C5.B_2.a;
            case 2:
                this.launcher.w0("video/*");
                return C5.B_2.a;
            default:
                h.c_2 mediaType = h.c_2.a;
                g.g_2 request = new g.g_2();
                request.a = mediaType;
                this.launcher.w0(request);
                return C5.B_2.a;
        }
    }
}
