/*
 * Keeps a registration form's state in a MutableStateFlow, published read-only as state, and
 * offers a channel of one-off events as eventsFlow. Each setter reads the current RegisterUiState,
 * builds a copy with RegisterUiState.copy$default whose masks choose the properties to replace,
 * and retries with compareAndSet until no other update slipped in between. The constructor fills
 * every field before launching its coroutine, so that coroutine starts with the state and the
 * channel already in place.
 */
package app.auth2;

public final class RegisterViewModel extends androidx.lifecycle.ViewModel {

    public final app.auth.AuthRepositoryImpl authRepository;
    public final app.breeds.BreedRepository breedsRepository;
    public final app.breeds.CityRepository citiesRepository;
    public final kotlinx.coroutines.flow.MutableStateFlow<app.auth2.RegisterUiState> mutableState;
    public final kotlinx.coroutines.flow.StateFlow<app.auth2.RegisterUiState> state;
    /**
     * Events are typed only as Object; the default buffer lets senders continue until it fills,
     * after which SUSPEND makes them wait instead of dropping events.
     */
    public final kotlinx.coroutines.channels.Channel<Object> events;
    /**
     * receiveAsFlow hands each event to exactly one collector, and an event stays buffered until
     * some collector takes it.
     */
    public final kotlinx.coroutines.flow.Flow<Object> eventsFlow;

    public RegisterViewModel(
            final app.auth.AuthRepositoryImpl authRepositoryImpl,
            final app.breeds.BreedRepository breedsRepositoryImpl,
            final app.breeds.CityRepository citiesRepositoryImpl) {
        super();
        this.authRepository = authRepositoryImpl;
        this.breedsRepository = breedsRepositoryImpl;
        this.citiesRepository = citiesRepositoryImpl;

        final java.util.List breeds = kotlin.collections.EmptyList.INSTANCE;
        final java.util.List cityNames = kotlin.collections.EmptyList.INSTANCE;
        // Initial state: every text input is empty, accountType is "seeker", both lists are the
        // shared empty list, the avatar bytes and content type are null, all 14 error objects are
        // null, and consent, the two error flags and isLoading are false.
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new app.auth2.RegisterUiState("", "", "", "", "", "", cityNames, "", "seeker", "", "", "", breeds, "", "", "", "", null, null, "", "", false,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        false, false, false));
        // A read-only view over the same flow, so it always shows the latest value written to
        // mutableState.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);

        this.events = kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.BUFFERED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.eventsFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.events);
        // The job runs in viewModelScope, which cancels it when the view model is cleared, and
        // with the default start mode it is scheduled right away.
        kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ResetStateCoroutine(this));
    }

    public final kotlinx.coroutines.flow.StateFlow<app.auth2.RegisterUiState> getState() {
        return this.state;
    }

    // Switching the account type clears the breeds, the average price and the breeder-only errors.
    public final void setAccountType(final String accountType) {
        final kotlinx.coroutines.flow.MutableStateFlow<app.auth2.RegisterUiState> mutableStateFlow = this.mutableState;
        app.auth2.RegisterUiState current;
        java.util.List emptyBreeds;
        // Read, copy and compareAndSet repeat until the flow still holds the snapshot read at the
        // start, so a concurrent update is not overwritten with old fields. Mask 201314047 has
        // bits 8, 12, 13, 26 and 28 to 31 clear and mask2 123 has bit 2 clear, so accountType
        // takes the argument, breeds becomes empty, averagePriceRub becomes an empty string, and
        // ageYearsError, organizationNameError, addressError, speciesScopeError,
        // averagePriceRubError and organizationPhoneError all become null.
        do {
            current = (app.auth2.RegisterUiState) mutableStateFlow.getValue();
            emptyBreeds = kotlin.collections.EmptyList.INSTANCE;
        } while (!mutableStateFlow.compareAndSet(current, app.auth2.RegisterUiState.copy$default(current,
                null, null, null, null, null, null, null, null, accountType, null, null, null, emptyBreeds, "",
                null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false, false, false, 201314047, 123)));
    }

    /**
     * Replaces only city and leaves cityNames, every error and every other property as they are.
     */
    public final void setCity(final String value) {
        final kotlinx.coroutines.flow.MutableStateFlow<app.auth2.RegisterUiState> mutableStateFlow = this.mutableState;
        app.auth2.RegisterUiState current;
        // Same read-copy-compareAndSet retry as setAccountType; mask -33 has only bit 5 clear and
        // mask2 127 keeps all seven remaining properties.
        do {
            current = (app.auth2.RegisterUiState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, app.auth2.RegisterUiState.copy$default(current,
                null, null, null, null, null, value,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false, false, false, -33, 127)));
    }

    /**
     * Performs exactly the same update as setCity, with the same masks, so it too leaves cityNames
     * unchanged.
     */
    public final void setCityInput(final String value) {
        final kotlinx.coroutines.flow.MutableStateFlow<app.auth2.RegisterUiState> mutableStateFlow = this.mutableState;
        app.auth2.RegisterUiState current;
        do {
            current = (app.auth2.RegisterUiState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, app.auth2.RegisterUiState.copy$default(current,
                null, null, null, null, null, value,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false, false, false, -33, 127)));
    }

    // Changing the species scope clears the selected breeds and the species scope error.
    public final void setSpeciesScope(final String speciesScope) {
        final kotlinx.coroutines.flow.MutableStateFlow<app.auth2.RegisterUiState> mutableStateFlow = this.mutableState;
        app.auth2.RegisterUiState current;
        java.util.List emptyBreeds;
        // Mask -1073747969 equals the complement of 2048 + 4096 + 1073741824, so only bits 11, 12
        // and 30 are clear and mask2 127 keeps the rest; the false passed for consent is ignored
        // because bit 21 stays set.
        do {
            current = (app.auth2.RegisterUiState) mutableStateFlow.getValue();
            emptyBreeds = kotlin.collections.EmptyList.INSTANCE;
        } while (!mutableStateFlow.compareAndSet(current, app.auth2.RegisterUiState.copy$default(current,
                null, null, null, null, null, null, null, null, null, null, null, speciesScope, emptyBreeds,
                null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false, false, false, -1073747969, 127)));
    }
}
