package app.notifications;

public final class MediaPickAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    /**
     * Raw-typed, so its contract must accept the input of the chosen case: a String for 0 to 2,
     * and a PickVisualMediaRequest otherwise. A mismatch fails only when launch is called.
     */
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public MediaPickAction(androidx.activity.result.ActivityResultLauncher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.launcher.launch("video/*");
                return kotlin.Unit.INSTANCE;
            default:
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                this.launcher.launch(request);
                return kotlin.Unit.INSTANCE;
        }
    }
}
