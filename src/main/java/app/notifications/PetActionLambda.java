/*
 * Packs thirteen zero-argument actions into one class: $r8$classId picks a branch in invoke, and
 * f$0 and f$1 hold the objects that the branch casts and uses. Several branches change a view
 * model's state by reading the current value, building a copy and retrying compareAndSet until it
 * succeeds, so a concurrent update is not overwritten. Other branches forward an id to a callback
 * or build serialization descriptors and a name-to-index map for JSON reading. The default branch
 * validates the pet form and then either stores the field errors or launches the save.
 */
package app.notifications;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.auth2.FlowCollectCoroutine;
import app.auth2.PreferencesViewModel;
import app.feed.FeedUiState;
import app.feed.FeedViewModel;
import app.feed.MatchPrompt;
import app.flow.StateCell;
import app.helpers.AppHelpers;
import app.json.AliasAnnotation;
import app.json.ParseOptions;
import app.json.read.JsonNameIndex;
import app.lambdas.DescriptorLambda;
import app.meltara.MeltaRaUiState;
import app.meltara.MeltaRaViewModel;
import app.meltara.Period;
import app.pets.screens.AgeUnit;
import app.pets.screens.BreedsKt;
import app.pets.screens.PetFormFieldErrors;
import app.pets.screens.PetFormUiState;
import app.pets.screens.PetFormViewModel;
import app.pets.screens.SavePetWithPhotos;
import app.pets.screens.ShowNoticeSuspend;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;
import app.serialization.DescriptorOwner;
import app.serialization.EnumDescriptorBuilder;
import app.serialization.EnumDescriptorBuilderImpl;
import app.serialization.EnumValuesSerializer;

import async.CoroutineLauncher;

import callbacks.ActionFunction;
import callbacks.ChangeCallback;

import collections.EmptyListValue;
import collections.EmptyMapValue;
import collections.ListOps;

import core.UnitValue;

import descriptors.ContextualKind;
import descriptors.DescriptorInfo;
import descriptors.EnumKind;

import kotlin.NoWhenBranchMatchedException;

import lang.RuntimeChecks;

import ranges.IntSpan;

import runtime.WritableState;

import text.StringOps;
import text.StringUtil;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetMediaDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PetActionLambda implements ActionFunction {
    /**
     * Branch selector for invoke: values 0 to 11 each have their own case, and any other value
     * runs the pet form submit branch.
     */
    public final int $r8$classId;
    /**
     * The type of f$0 and f$1 differs per branch; mostly the view model or callback is f$0, but
     * case 10 keeps the media item in f$0 and the view model in f$1.
     */
    public final Object f$0;
    public final Object f$1;

    /**
     * General constructor: the int is the case id, and it sits between the two captured objects.
     */
    public PetActionLambda(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Builds the case 7 action: the name goes into f$1 and the owner into f$0, the reverse of the
     * argument order.
     */
    public PetActionLambda(String str, DescriptorOwner descriptorOwner) {
        this.$r8$classId = 7;
        this.f$1 = str;
        this.f$0 = descriptorOwner;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2;
        AliasAnnotation aliasAnnotation;
        switch (this.$r8$classId) {
            case 0:
                // The value is written into the state copy, together with an empty list, only
                // while the profile is in editing mode; outside editing the call does nothing.
                ProfileViewModel this$0 = (ProfileViewModel) this.f$0;
                String value = (String) this.f$1;
                RuntimeChecks.checkNotNullParameter("value", value);
                StateCell mutableStateFlow = this$0.mutableState;
                if (((ProfileUiState) mutableStateFlow.getValue()).isEditing) {
                    // Read-copy-compareAndSet loop: if another writer changed the state between
                    // the read and the write, the copy is rebuilt from the newer value.
                    do {
                        obj = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(obj, ProfileUiState.copy((ProfileUiState) obj, false, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, value, null, EmptyListValue.INSTANCE, null, null, null,
                            null, null, null, null, null, null, false, false, false, false, null, -1310721, 7)));
                }
                return UnitValue.INSTANCE;
            case 1:
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.f$0;
                preferencesViewModel.getClass();
                // The collecting coroutine is launched first, and the callback in f$1 then runs in
                // the same call.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(preferencesViewModel), null, null, new FlowCollectCoroutine(preferencesViewModel, null), 3);
                ((ActionFunction) this.f$1).invoke();
                return UnitValue.INSTANCE;
            case 2:
                FeedViewModel this$02 = (FeedViewModel) this.f$0;
                String petId = (String) this.f$1;
                // Acts only when this pet is still the selected one and is also first in the feed
                // list; an empty list yields a null id, which does not match a non-null petId.
                if (RuntimeChecks.areEqual(this$02.selectedPetId, petId)) {
                    StateCell mutableStateFlow2 = this$02.stateFlow;
                    PetDto petDto = (PetDto) ListOps.firstOrNull(((FeedUiState) mutableStateFlow2.getValue()).pets);
                    if (RuntimeChecks.areEqual(petDto != null ? petDto.getId() : null, petId)) {
                        // Sets one flag of the feed state to true through copy, retrying until
                        // compareAndSet wins.
                        do {
                            obj2 = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(obj2, FeedUiState.copy((FeedUiState) obj2, null, false, false, false, null, null, null, null, false, null, false, 0, false, true, 8191)));
                    }
                }
                return UnitValue.INSTANCE;
            // Clears the text state to an empty string before running the action in f$0, so the
            // field already holds the empty string when the action runs.
            case 3:
                ((WritableState) this.f$1).setValue("");
                ((ActionFunction) this.f$0).invoke();
                return UnitValue.INSTANCE;
            // Forwards only the pet's id to the callback, not the DTO itself.
            case 4:
                String id = ((PetDto) this.f$1).getId();
                ((ChangeCallback) this.f$0).accept(id);
                return UnitValue.INSTANCE;
            // Forwards the match id taken from the prompt to the callback.
            case 5:
                String str = ((MatchPrompt) this.f$1).matchId;
                ((ChangeCallback) this.f$0).accept(str);
                return UnitValue.INSTANCE;
            case 6:
                EnumValuesSerializer enumSerializer = (EnumValuesSerializer) this.f$0;
                enumSerializer.getClass();
                Enum[] entries = enumSerializer.values;
                // The descriptor is named by f$1 and sized to the number of enum constants; each
                // constant is added by its name() in the array's order, with the flag false.
                EnumDescriptorBuilder enumDescriptorBuilder = new EnumDescriptorBuilderImpl((String) this.f$1, entries.length);
                for (Enum entry : entries) {
                    enumDescriptorBuilder.addElement(entry.name(), false);
                }
                return enumDescriptorBuilder;
            case 7:
                // Builds a contextual-kind descriptor named by f$1 with an empty DescriptorInfo
                // array, handing the owner from f$0 to a DescriptorLambda with case 7.
                return AppHelpers.buildSerialDescriptorWithKind((String) this.f$1, ContextualKind.INSTANCE, new DescriptorInfo[0], new DescriptorLambda(7, (DescriptorOwner) this.f$0));
            case 8:
                // Maps alternative names, and lower-cased element names when enum matching ignores case, to element indices.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ParseOptions parseOptions = (ParseOptions) this.f$1;
                boolean z = parseOptions.config.ignoreCase;
                DescriptorInfo serialDescriptor = (DescriptorInfo) this.f$0;
                // Lower-casing applies only to enum-kind descriptors with ignoreCase on; other
                // kinds match names exactly.
                boolean z2 = z && RuntimeChecks.areEqual(serialDescriptor.getKind(), EnumKind.INSTANCE);
                // The options are checked against the descriptor before any name is indexed.
                JsonNameIndex.validateOptions(serialDescriptor, parseOptions);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int i = 0; i < elementsCount; i++) {
                    Iterable elementAnnotations = (Iterable) serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : elementAnnotations) {
                        if (next instanceof AliasAnnotation) {
                            arrayList.add(next);
                        }
                    }
                    // The element's aliases are used only when it has exactly one alias
                    // annotation; with none or with several, the element contributes no aliases.
                    if (arrayList.size() == 1) {
                        aliasAnnotation = (AliasAnnotation) arrayList.get(0);
                    } else {
                        aliasAnnotation = null;
                    }
                    if (aliasAnnotation != null) {
                        String[] aliases = aliasAnnotation.names();
                        if (aliases != null) {
                            for (String str2 : aliases) {
                                // Example: with lower-casing on, an alias KITTY is stored as
                                // kitty.
                                if (z2) {
                                    str2 = str2.toLowerCase(Locale.ROOT);
                                    RuntimeChecks.checkNotNullExpressionValue("toLowerCase(...)", str2);
                                }
                                JsonNameIndex.putIndex(linkedHashMap, serialDescriptor, str2, i);
                            }
                        }
                    }
                    // Plain element names are indexed only when lower-casing is on, so element Cat
                    // adds cat with index i; otherwise only aliases enter the map.
                    String elementName = null;
                    if (z2) {
                        elementName = serialDescriptor.getElementName(i).toLowerCase(Locale.ROOT);
                        RuntimeChecks.checkNotNullExpressionValue("toLowerCase(...)", elementName);
                    }
                    if (elementName != null) {
                        JsonNameIndex.putIndex(linkedHashMap, serialDescriptor, elementName, i);
                    }
                }
                // When no entries were added, the shared empty map instance is returned instead of
                // the new LinkedHashMap.
                return linkedHashMap.isEmpty() ? EmptyMapValue.INSTANCE : linkedHashMap;
            case 9:
                MeltaRaViewModel meltaRaViewModel = (MeltaRaViewModel) this.f$0;
                Period period = (Period) this.f$1;
                // Stores the chosen period in state with a compareAndSet retry loop, and only
                // after that reloads the dashboard.
                RuntimeChecks.checkNotNullParameter("period", period);
                StateCell mutableStateFlow3;
                Object orgState;
                do {
                    mutableStateFlow3 = meltaRaViewModel.mutableState;
                } while (!mutableStateFlow3.compareAndSet(orgState = mutableStateFlow3.getValue(), MeltaRaUiState.copy((MeltaRaUiState) orgState, false, null, null, false, period, null, null, null, null, null, null, false, null, 8175)));
                // Runs only after the state write has succeeded, so the reload starts with the new
                // period already stored.
                meltaRaViewModel.loadDashboard();
                return UnitValue.INSTANCE;
            case 10:
                // Media without an id is left alone: nothing is removed and nothing is recorded.
                String id2 = ((PetMediaDto) this.f$0).getId();
                if (id2 != null) {
                    PetFormViewModel this$03 = (PetFormViewModel) this.f$1;
                    while (true) {
                        StateCell mutableStateFlow4 = this$03.uiState;
                        Object value2 = mutableStateFlow4.getValue();
                        PetFormUiState petFormUiState = (PetFormUiState) value2;
                        // Every existing photo with this id is dropped, and the id is appended to
                        // removedMediaIds in the same copy, so the list and the removal record
                        // change together.
                        List list = petFormUiState.existingPhotos;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : list) {
                            if (!RuntimeChecks.areEqual(((PetMediaDto) obj3).getId(), id2)) {
                                arrayList2.add(obj3);
                            }
                        }
                        if (mutableStateFlow4.compareAndSet(value2, PetFormUiState.copy(petFormUiState, false, false, null, null, null, null, null, null, null, null, null, arrayList2, null, ListOps.plusElement(petFormUiState.removedMediaIds, id2), null, null, null, false, false, false, false, null, 8368127))) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                PetFormViewModel this$04 = (PetFormViewModel) this.f$0;
                String uri = (String) this.f$1;
                RuntimeChecks.checkNotNullParameter("uri", uri);
                while (true) {
                    StateCell mutableStateFlow5 = this$04.uiState;
                    Object value3 = mutableStateFlow5.getValue();
                    PetFormUiState petFormUiState2 = (PetFormUiState) value3;
                    // Removes every photo URI equal to uri, duplicates included; a URI that is not
                    // in the list still causes a new copy with the same contents to be written.
                    List list2 = petFormUiState2.photoUris;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : list2) {
                        if (!RuntimeChecks.areEqual((String) obj4, uri)) {
                            arrayList3.add(obj4);
                        }
                    }
                    if (mutableStateFlow5.compareAndSet(value3, PetFormUiState.copy(petFormUiState2, false, false, null, null, null, null, null, null, null, null, null, null, arrayList3, null, null, null, null, false, false, false, false, null, 8380415))) {
                        return UnitValue.INSTANCE;
                    }
                }
            default:
                // The content resolver is fetched before any check, and it is used only if the
                // save is launched.
                ContentResolver contentResolver = ((Context) this.f$1).getContentResolver();
                RuntimeChecks.checkNotNullExpressionValue("getContentResolver(...)", contentResolver);
                PetFormViewModel petFormViewModel = (PetFormViewModel) this.f$0;
                StateCell mutableStateFlow6 = petFormViewModel.uiState;
                PetFormUiState petFormUiState3 = (PetFormUiState) mutableStateFlow6.getValue();
                // While verification is pending, the submit does nothing.
                if (!petFormUiState3.pendingVerification) {
                    String str3 = petFormUiState3.breedSelection;
                    RuntimeChecks.checkNotNullParameter("selection", str3);
                    // The breed selection is trimmed, and a blank result becomes null; that value
                    // is what the save receives.
                    String removePrefix = StringOps.trim(str3).toString();
                    if (StringOps.isBlank(removePrefix)) {
                        removePrefix = null;
                    }
                    String str4 = petFormUiState3.ageValue;
                    RuntimeChecks.checkNotNullParameter("value", str4);
                    AgeUnit ageUnit = petFormUiState3.ageUnit;
                    RuntimeChecks.checkNotNullParameter("unit", ageUnit);
                    // Age text that does not parse leaves valueOf null, which later counts as an
                    // age error.
                    Integer parseInt = StringUtil.parseInt(str4);
                    Integer valueOf = parseInt;
                    if (parseInt != null) {
                        int ordinal = ageUnit.ordinal();
                        // Ordinal 0 keeps the number as months, and an ordinal other than 0 or 1
                        // throws. Example: 3 with the year unit becomes 36 months, while 41 years
                        // becomes 492, which is above the 480 limit.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The second unit counts years; the age is kept in months.
                            valueOf = parseInt.intValue() * 12;
                        }
                    }
                    // The allowed breeds are those for the current species, turned into a set for
                    // the membership test below.
                    Set set = ListOps.toSet(BreedsKt.breedsForSpecies(petFormUiState3.species, petFormUiState3.dogBreeds, petFormUiState3.catBreeds));
                    String str5 = petFormUiState3.sex;
                    String str6 = petFormUiState3.species;
                    // The photo count adds newly picked URIs to the photos already stored.
                    int size = petFormUiState3.photoUris.size() + petFormUiState3.existingPhotos.size();
                    String str7 = petFormUiState3.name;
                    RuntimeChecks.checkNotNullParameter("name", str7);
                    RuntimeChecks.checkNotNullParameter("species", str6);
                    String str8 = petFormUiState3.shortDescription;
                    RuntimeChecks.checkNotNullParameter("shortDescription", str8);
                    String str9 = petFormUiState3.fullDescription;
                    RuntimeChecks.checkNotNullParameter("fullDescription", str9);
                    String obj5 = StringOps.trim(str7).toString();
                    String obj6 = StringOps.trim(str8).toString();
                    String obj7 = StringOps.trim(str9).toString();
                    String trimmedBreed = null;
                    if (removePrefix != null) {
                        trimmedBreed = StringOps.trim(removePrefix).toString();
                    }
                    // A null breed becomes an empty string, so the blank test below flags it.
                    if (trimmedBreed == null) {
                        trimmedBreed = "";
                    }
                    // Each flag below is true when its field is invalid: breed blank or not in the
                    // species list; name empty or over 60 characters after trimming; species other
                    // than cat or dog; sex other than male or female; age missing or outside 0 to
                    // 480 months.
                    boolean z3 = StringOps.isBlank(trimmedBreed) || !set.contains(trimmedBreed);
                    boolean z4 = obj5.length() == 0 || obj5.length() > 60;
                    boolean z5 = !RuntimeChecks.areEqual(str6, "cat") && !RuntimeChecks.areEqual(str6, "dog");
                    boolean z6 = !RuntimeChecks.areEqual(str5, "male") && !RuntimeChecks.areEqual(str5, "female");
                    boolean z7 = valueOf == null || valueOf.intValue() < 0 || valueOf.intValue() > 480;
                    Integer price;
                    // Only breeders supply a price, parsed from the trimmed text; everyone else
                    // gets price 0, which passes the range check.
                    if (petFormUiState3.isBreeder) {
                        String str10 = petFormUiState3.priceRub;
                        RuntimeChecks.checkNotNullParameter("raw", str10);
                        price = StringUtil.parseInt(StringOps.trim(str10).toString());
                    } else {
                        price = 0;
                    }
                    // The price fails when it did not parse or when it is not contained in
                    // IntSpan(0, 1000000, 1).
                    boolean z8 = !(price != null && new IntSpan(0, 1000000, 1).contains(price.intValue()));
                    // Photos must number 1 to 10; the short description is limited to 160
                    // characters and the full description to 1500, both counted after trimming.
                    boolean z9 = size < 1 || size > 10;
                    boolean z10 = obj6.length() > 160;
                    boolean z11 = obj7.length() > 1500;
                    PetFormFieldErrors petFormFieldErrors = new PetFormFieldErrors(z4, z5, z3, z6, z7, z8, z9, z10, z11);
                    // With any error, the error set is written into state, a notice coroutine is
                    // launched and no save happens.
                    if (petFormFieldErrors.hasAnyError) {
                        Object value4;
                        do {
                            value4 = mutableStateFlow6.getValue();
                        } while (!mutableStateFlow6.compareAndSet(value4, PetFormUiState.copy((PetFormUiState) value4, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, petFormFieldErrors, false, false, false, false, null, 8257535)));
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(petFormViewModel), null, null, new ShowNoticeSuspend(petFormViewModel, null), 3);
                        return UnitValue.INSTANCE;
                    }
                    // A save already in progress blocks a second launch. The save gets the state
                    // snapshot read at the start, the trimmed breed or null, and the age in
                    // months.
                    if (!petFormUiState3.isSubmitting) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(petFormViewModel), null, null, new SavePetWithPhotos(petFormViewModel, petFormUiState3, contentResolver, removePrefix, valueOf, null), 3);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
