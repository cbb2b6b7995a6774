package app.chat3;

/**
 * Hands the stored text to onResult when run. Both classId branches do the same thing, so classId
 * has no effect here.
 */
public final class PassStringAction implements P5.a_2 {
    public final int classId;
    public final P5.c_2 onResult;
    public final String text;

    public PassStringAction(int i, String str, P5.c_2 changeCallback) {
        this.classId = i;
        this.onResult = changeCallback;
        this.text = str;
    }

    @Override
    public final Object b() {
        switch (this.classId) {
            case 0:
                this.onResult.a(this.text);
                return C5.B_2.a;
            default:
                this.onResult.a(this.text);
                return C5.B_2.a;
        }
    }
}
