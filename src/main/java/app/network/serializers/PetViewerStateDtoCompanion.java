/*
 * Returns the shared PetViewerStateDtoSerializer instance for this model.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class PetViewerStateDtoCompanion {
    public final KSerializer serializer() {
        return PetViewerStateDtoSerializer.INSTANCE;
    }
}
