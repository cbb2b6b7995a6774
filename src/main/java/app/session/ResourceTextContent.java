/*
 * Draws one of two fixed pieces of content depending on kind, reused through the two shared static
 * instances. Kind 0 shows a string resource as plain text; any other kind shows the auto-mirrored
 * back arrow with a string resource as its description.
 */
package app.session;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeInteropKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextContent implements Function2<Composer, Integer, Unit> {
    public static final ResourceTextContent titleLambda = new ResourceTextContent(0);
    public static final ResourceTextContent subtitleLambda = new ResourceTextContent(1);
    /**
     * 0 selects the text; any other value falls to default and draws the back arrow.
     */
    public final int kind;

    public ResourceTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedObj) {
        switch (kind) {
            case 0: {
                // Compose skips only when the low two change bits equal 2 and the composer reports
                // skipping. Example: changed 2 gives 2 & 3 = 2 and may skip; changed 3 or 0 always
                // draws.
                if ((((Number) changedObj).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeInteropKt.plainText(StringResources_androidKt.stringResource(2131689807, composer, 0),
                            composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedObj).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeInteropKt.plainIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(2131689475, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
