/*
 * Fills a list scope with the shelter detail rows in a fixed order: photo, title, about, contacts,
 * details, help, the pets header, then either an empty-state row or one item per pet. Optional
 * rows are added only when their source data is usable, and each optional text field counts as
 * missing when it is null or when Y5.j_2.t0 returns true for it. The pets part reads the current
 * value of petsState, cast to BreederFormState, at the time of the call.
 */
package app.shelter.ui;

import C5.B_2;

import O.Y_2;

import android.content.Context;

import java.util.List;

import app.model.BreederFormState;
import app.navigation.serializers.NavigationLambda;
import listitems.ItemContentLambda;
import listitems.ItemTypeLambda;
import ru.dorrarix.app.core.network.models.ShelterDto;

public final class ShelterDetailsContent implements P5.c_2 {
    public final ShelterDto shelter;
    /**
     * email and website get no t0 check here: either one being non-null is enough to add the help
     * row.
     */
    public final String email;
    public final String website;
    public final Context context;
    public final Y_2 petsState;
    public final P5.c_2 onPetClick;

    public ShelterDetailsContent(ShelterDto shelterDto, String str, String str2, Context context, Y_2 mutableState, P5.c_2 onPetClick) {
        this.shelter = shelterDto;
        this.email = str;
        this.website = str2;
        this.context = context;
        this.petsState = mutableState;
        this.onPetClick = onPetClick;
    }

    @Override
    public final Object a(Object obj) {
        v.g_2 listScope = (v.g_2) obj;
        // Photo (case 0) and title (case 2) are added unconditionally, so every shelter shows at
        // least these rows and the pets header.
        v.g_2.Y(listScope, "photo", new W.a_2(1251270008, new ShelterHeaderLambda(this.shelter, 0), true));
        v.g_2.Y(listScope, "title", new W.a_2(-893187345, new ShelterHeaderLambda(this.shelter, 2), true));
        String shortDescription = this.shelter.getShortDescription();
        // Nulling the field here lets ShelterAboutLambda skip text with a plain null check.
        if (shortDescription == null || Y5.j_2.t0(shortDescription)) {
            shortDescription = null;
        }
        String fullDescription = this.shelter.getFullDescription();
        if (fullDescription == null || Y5.j_2.t0(fullDescription)) {
            fullDescription = null;
        }
        // The about row appears if either description survives; with a null short description and
        // a usable full one, the row shows only the full text.
        if (shortDescription != null || fullDescription != null) {
            v.g_2.Y(listScope, "about", new W.a_2(1564486675, new ShelterAboutLambda(shortDescription, fullDescription, 1), true));
        }
        String city = this.shelter.getCity();
        if (city == null || Y5.j_2.t0(city)) {
            city = null;
        }
        String address = this.shelter.getAddress();
        if (address == null || Y5.j_2.t0(address)) {
            address = null;
        }
        String phone = this.shelter.getPhone();
        if (phone == null || Y5.j_2.t0(phone)) {
            phone = null;
        }
        // The contacts row needs any one of the three fields; for example, a phone alone gives a
        // heading plus the phone line.
        if (city != null || address != null || phone != null) {
            v.g_2.Y(listScope, "contacts", new W.a_2(-539681078, new ShelterContactsLambda(1, city, address, phone), true));
        }
        String speciesScope = this.shelter.getSpeciesScope();
        // Because && binds tighter than ||, this reads as a usable species scope, or a non-empty
        // breed list, or a non-null average price; getBreeds() is called without a null check, so
        // it must return a list.
        if (speciesScope != null && !Y5.j_2.t0(speciesScope) || !this.shelter.getBreeds().isEmpty() || this.shelter.getAveragePriceRub() != null) {
            v.g_2.Y(listScope, "details", new W.a_2(2008268427, new ShelterDetailsLambda(this.shelter, this.context, 1), true));
        }
        if (this.email != null || this.website != null) {
            v.g_2.Y(listScope, "help", new W.a_2(261250636, new ShelterHelpLambda(this.email, this.context, this.website, 1), true));
        }
        v.g_2.Y(listScope, "pets-header", ShelterComposables.petsHeader);
        // An empty pets list gives the shared petsEmpty row; otherwise Z receives the count and
        // three callbacks built around the same list, the last one carrying onPetClick.
        if (((BreederFormState) this.petsState.getValue()).pets.isEmpty()) {
            v.g_2.Y(listScope, "pets-empty", ShelterComposables.petsEmpty);
        } else {
            List pets = ((BreederFormState) this.petsState.getValue()).pets;
            listScope.Z(pets.size(), new r.c1_2(new NavigationLambda(27), 4, pets), new ItemTypeLambda(4, pets), new W.a_2(-632812321, new ItemContentLambda(pets, this.onPetClick, 1), true));
        }
        return B_2.a;
    }
}
