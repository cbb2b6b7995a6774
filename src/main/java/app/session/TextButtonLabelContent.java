/*
 * Supplies the label for the markAllRead action: one shared instance that draws a single string
 * resource as plain text inside the button's row scope.
 */
package app.session;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeInteropKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabelContent implements Function3<RowScope, Composer, Integer, Unit> {
    public static final TextButtonLabelContent instance = new TextButtonLabelContent();

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changedObj) {
        // Unboxing here throws NullPointerException if changedObj is null.
        int changed = changedObj;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Example: changed 0x10 masks to 0x10 and may skip while the composer is skipping; 0x11 or
        // 0 always draws the text.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeInteropKt.plainText(StringResources_androidKt.stringResource(2131689806, composer, 0),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
