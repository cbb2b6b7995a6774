/*
 * Click handler that passes the bound pet's id to the selection callback. Both values of
 * $r8$classId run the same code, and the id is read when the handler is invoked, not when it is
 * built.
 */
package app.shelter.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorrarix.app.core.network.models.PetDto;

public final class PetSelectAction implements Function0<Unit> {
    public final int $r8$classId;
    /**
     * Receives the id string; invoke() calls it and then returns Unit.INSTANCE.
     */
    public final Function1<String, Unit> $onSelect$inlined;
    public final PetDto $pet$inlined;

    public PetSelectAction(Function1<String, Unit> changeCallback, PetDto petDto, int i10) {
        this.$r8$classId = i10;
        this.$onSelect$inlined = changeCallback;
        this.$pet$inlined = petDto;
    }

    @Override
    public final Unit invoke() {
        switch ($r8$classId) {
            case 0: {
                String id = this.$pet$inlined.getId();
                this.$onSelect$inlined.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.$pet$inlined.getId();
                this.$onSelect$inlined.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
