package app.shelter.ui;

import C5.B_2;

import ru.dorrarix.app.core.network.models.PetDto;

/**
 * Both ids do the same thing: they pass the pet's id, not the pet itself, to onSelect. The pet
 * must be non-null when the action runs.
 */
public final class PetSelectAction implements P5.a_2 {
    public final int $r8$classId;
    public final P5.c_2 $onSelect$inlined;
    public final PetDto $pet$inlined;

    public PetSelectAction(P5.c_2 changeCallback, PetDto petDto, int i10) {
        this.$r8$classId = i10;
        this.$onSelect$inlined = changeCallback;
        this.$pet$inlined = petDto;
    }

    @Override
    public final Object b() {
        switch ($r8$classId) {
            case 0: {
                String id = this.$pet$inlined.getId();
                this.$onSelect$inlined.a(id);
                return B_2.a;
            }
            default: {
                String id = this.$pet$inlined.getId();
                this.$onSelect$inlined.a(id);
                return B_2.a;
            }
        }
    }
}
