/*
 * Turns one input handler of a view model into a one-argument Kotlin function, with the view model
 * held as the reference's receiver and an int variant choosing which handler invoke runs. Variants
 * cover login, registration, password reset, chat, feed and pet detail view models. Most branches
 * rewrite an immutable UI state held in a MutableStateFlow through a compareAndSet retry loop,
 * replacing one field in a copy of the current state; a few branches call a view model method
 * instead. The receiver is cast only when invoke runs, so it must be an instance of the class the
 * chosen branch expects. The second constructor derives the reference name and signature from the
 * variant, for registration handlers only.
 */
package app.forms;

import app.auth2.LoginUiState;
import app.auth2.LoginViewModel;
import app.auth2.RegisterUiState;
import app.auth2.RegisterViewModel;
import app.auth2.ResetPasswordUiState;
import app.auth2.ResetPasswordViewModel;
import app.breeds.BreedRepository;
import app.feed.FeedFilters;
import app.feed.FeedViewModel;
import app.feed.PetDetailsUiState;
import app.feed.PetDetailsViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.pets.screens.BreedsKt;
import app.util.InputFormatter;
import kotlin.jvm.functions.Function1;
import chat.ChatUiState;
import chat.ChatViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Bound reference to a view model's input handler; {@link #variant} selects the handler. */
public final class ViewModelFunctionAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 have their own branch in invoke, and any other value,
     * negative ones included, reaches the pet details branch. With the second constructor it also
     * picks the name and descriptor.
     */
    public final int variant;

    /**
     * Passes every piece of reference metadata to FunctionReferenceImpl unchanged, so the caller
     * picks the name and signature and must pair the receiver with a variant whose branch casts to
     * that receiver's class.
     */
    public ViewModelFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Arity is fixed at 1, the owner at RegisterViewModel, and the signature is the name followed
     * by the descriptor. For example variant 7 gives
     * "onAveragePriceRubChange(Ljava/lang/String;)V" and variant 15 gives "onConsentChange(Z)V".
     * Only branches 1 to 21 cast the receiver to RegisterViewModel, so any other variant here
     * leads to a ClassCastException when invoke runs.
     */
    public ViewModelFunctionAdapter(RegisterViewModel registerViewModel, int i) {
        super(1, registerViewModel, RegisterViewModel.class, functionName(i), functionName(i) + functionDescriptor(i), 0);
        this.variant = i;
    }

    /**
     * Covers variants 2 to 21; every other value, 0 and 1 included, falls to "onEmailChange".
     * Variants 4 and 19 share "onCityChange", and 5 and 20 share "onCitySelected". Their invoke
     * branches make the same calls, so each pair behaves the same.
     */
    private static String functionName(int variant) {
        switch (variant) {
            case 2:
                return "onOrganizationNameChange";
            case 3:
                return "onAddressChange";
            case 4:
                return "onCityChange";
            case 5:
                return "onCitySelected";
            case 6:
                return "onLastNameChange";
            case 7:
                return "onAveragePriceRubChange";
            case 8:
                return "addBreed";
            case 9:
                return "removeBreed";
            case 10:
                return "onShortDescriptionChange";
            case 11:
                return "onFullDescriptionChange";
            case 12:
                return "onOrganizationPhoneChange";
            case 13:
                return "onPasswordChange";
            case 14:
                return "onConfirmPasswordChange";
            case 15:
                return "onConsentChange";
            case 16:
                return "onFirstNameChange";
            case 17:
                return "onPatronymicChange";
            case 18:
                return "onAgeYearsChange";
            case 19:
                return "onCityChange";
            case 20:
                return "onCitySelected";
            case 21:
                return "onPhoneChange";
            default:
                return "onEmailChange";
        }
    }

    private static String functionDescriptor(int variant) {
        // JVM method descriptors for a void method taking one String, or one boolean for variant
        // 15. This matches branch 15, which unboxes a Boolean while every other registration
        // branch casts to String.
        return variant != 15 ? "(Ljava/lang/String;)V" : "(Z)V";
    }

    /**
     * Dispatches on variant and returns Unit.INSTANCE once its branch finishes. A wrong argument
     * type or receiver class shows up here as a ClassCastException, not at construction.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case except 28 checks that its argument is non-null, casts the receiver to the view
        // model that case expects, and always returns Unit.INSTANCE.
        switch (this.variant) {
            // Login state: the copy call puts p0 in its second argument position and passes 21 as
            // its trailing int.
            case 0: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                LoginViewModel viewModel = (LoginViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                // Each pass reads the current value, builds a copy from it and tries
                // compareAndSet. If another writer replaced the value in between, the set fails
                // and the loop rebuilds the copy from the newer value, so changes made
                // concurrently to other fields are kept. The state branches below repeat this
                // pattern.
                do {
                    state = viewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), LoginUiState.copy((LoginUiState) value, null, p0, null, null, false, 21)));
                return Unit.INSTANCE;
            }
            // Register state: p0 goes in the first argument after ui. Every register branch passes
            // null or false in the positions it does not fill, plus its own pair of trailing ints,
            // and those ints travel with the argument position that carries the new value.
            case 1: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, p0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -4194306, 127)));
                return Unit.INSTANCE;
            }
            case 2: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, p0, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -268435969, 127)));
                return Unit.INSTANCE;
            }
            case 3: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, null, p0, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -536871937, 127)));
                return Unit.INSTANCE;
            }
            // Hands the text to setCityInput without a retry loop of its own; branch 19 makes the
            // same call.
            case 4: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((RegisterViewModel) this.receiver).setCityInput(p0);
                return Unit.INSTANCE;
            }
            // Hands the value to setCity; branch 20 makes the same call.
            case 5: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((RegisterViewModel) this.receiver).setCity(p0);
                return Unit.INSTANCE;
            }
            case 6: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, p0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -8388611, 127)));
                return Unit.INSTANCE;
            }
            // The sanitising runs inside the loop, so a retry recomputes the same price from the
            // same p0.
            case 7: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                String price;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                    // keep digits only, at most 7, capped at 1 000 000
                    StringBuilder builder = new StringBuilder();
                    int length = p0.length();
                    for (int i = 0; i < length; i++) {
                        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to
                        // 9.
                        char charAt = p0.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    // Taking at most 7 digits keeps the value at or below 9 999 999, so
                    // toIntOrNull cannot overflow; it returns null only when no digits were found,
                    // and price then stays empty.
                    price = StringsKt.take(digits, 7);
                    Integer parsed = StringsKt.toIntOrNull(price);
                    // Worked cases: "12 345 678" gives digits "12345678", take gives "1234567",
                    // which exceeds the cap and becomes "1000000". "5 000" stays "5000", and
                    // "0042" stays "0042" because the string itself is kept, not the parsed
                    // number.
                    if (parsed != null && parsed.intValue() > 1000000) {
                        price = "1000000";
                    }
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, null, null, null, null, price, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 2147475455, 127)));
                return Unit.INSTANCE;
            }
            // Adds one breed to the registration state's list.
            case 8: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state = viewModel.mutableState;
                // The species scope is read once before the loop, so the set of allowed breeds is
                // not rebuilt if the scope changes during a retry.
                String breedScope = ((RegisterUiState) state.getValue()).speciesScope;
                BreedRepository breedRepository = viewModel.breedsRepository;
                // Allowed breeds are those BreedsKt.breedsForScope picks for that scope from the
                // repository's dog and cat lists, turned into a set for addBreed to check against.
                Set available = CollectionsKt.toSet(BreedsKt.breedsForScope(breedScope, breedRepository.getDogs(), breedRepository.getCats()));
                Object current;
                RegisterUiState ui;
                do {
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                    java.util.List list = BreedsKt.addBreed(ui.breeds, p0, available);
                    // When addBreed returns null, ui stays the value just read, so compareAndSet
                    // writes back the same object and the state is left as it was.
                    if (list != null) {
                        ui = RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, null, null, null, list, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -4097, 127);
                    }
                } while (!state.compareAndSet(current, ui));
                return Unit.INSTANCE;
            }
            // removeBreed runs inside the loop on the freshly read breeds list, so a retry removes
            // from the latest list. Its argument order, name first, is the reverse of addBreed's.
            case 9: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, null, null, null, BreedsKt.removeBreed(p0, ui.breeds), null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -4097, 127)));
                return Unit.INSTANCE;
            }
            // StringsKt.take keeps the first 160 characters and returns shorter input whole; for
            // example a 200-character text is stored as its first 160.
            case 10: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(), RegisterUiState.copy$default((RegisterUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, StringsKt.take(p0, 160), null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -16385, 126)));
                return Unit.INSTANCE;
            }
            // Same as branch 10 with a limit of 1500 characters and a different field position.
            case 11: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(), RegisterUiState.copy$default((RegisterUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, StringsKt.take(p0, 1500), null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -32769, 125)));
                return Unit.INSTANCE;
            }
            // The text is stored after passing through InputFormatter.formatPhone, which is called
            // again on each retry.
            case 12: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(), RegisterUiState.copy$default((RegisterUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, InputFormatter.formatPhone(p0), null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -65537, 123)));
                return Unit.INSTANCE;
            }
            // The password text is stored exactly as given, with no trimming or length limit here.
            case 13: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, p0, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -524289, 119)));
                return Unit.INSTANCE;
            }
            // Stored exactly as given, in the position after branch 13's; nothing here compares it
            // with the password.
            case 14: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, p0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -1048577, 111)));
                return Unit.INSTANCE;
            }
            // The only branch without checkNotNullParameter; unboxing a null Boolean throws
            // NullPointerException. The flow reference is read once before the loop, and only the
            // value is re-read on each pass.
            case 15: {
                boolean consent = (Boolean) obj;
                MutableStateFlow state = ((RegisterViewModel) this.receiver).mutableState;
                Object current;
                RegisterUiState ui;
                do {
                    current = state.getValue();
                    ui = RegisterUiState.copy$default((RegisterUiState) current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, consent, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -2097153, 95);
                } while (!state.compareAndSet(current, ui));
                return Unit.INSTANCE;
            }
            // Stores p0 unchanged in the third argument position.
            case 16: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, p0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -16777221, 127)));
                return Unit.INSTANCE;
            }
            // Stores p0 unchanged in the fourth argument position.
            case 17: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                RegisterUiState ui;
                do {
                    state = viewModel.mutableState;
                    current = state.getValue();
                    ui = (RegisterUiState) current;
                } while (!state.compareAndSet(current, RegisterUiState.copy$default(ui, null, null, null, p0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -33554441, 127)));
                return Unit.INSTANCE;
            }
            // Stores the result of InputFormatter.sanitizeAge in the fifth argument position, so
            // the age is cleaned before it reaches the state.
            case 18: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(), RegisterUiState.copy$default((RegisterUiState) value, null, null, null, null, InputFormatter.sanitizeAge(p0), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -67108881, 127)));
                return Unit.INSTANCE;
            }
            // Identical to branch 4; both call setCityInput.
            case 19: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((RegisterViewModel) this.receiver).setCityInput(p0);
                return Unit.INSTANCE;
            }
            // Identical to branch 5; both call setCity.
            case 20: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((RegisterViewModel) this.receiver).setCity(p0);
                return Unit.INSTANCE;
            }
            // Uses the same formatPhone call as branch 12 but fills an earlier argument position,
            // so it writes a different field of the registration state.
            case 21: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                RegisterViewModel viewModel = (RegisterViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(), RegisterUiState.copy$default((RegisterUiState) value, null, null, null, null, null, null, null, InputFormatter.formatPhone(p0), null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -134217857, 127)));
                return Unit.INSTANCE;
            }
            // Password-reset state: p0 fills the first argument of the copy, with 26 as the
            // trailing int.
            case 22: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), ResetPasswordUiState.copy$default((ResetPasswordUiState) value, p0, null, null, false, false, 26)));
                return Unit.INSTANCE;
            }
            // Password-reset state again, with p0 in the second argument and 21 as the trailing
            // int.
            case 23: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), ResetPasswordUiState.copy$default((ResetPasswordUiState) value, null, p0, null, false, false, 21)));
                return Unit.INSTANCE;
            }
            // Chat state: ChatUiState.copy with p0 in one position and null or false in all the
            // others; branches 25 to 27 differ only in that position and their trailing ints.
            case 24: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                ChatUiState ui;
                do {
                    state = viewModel.state;
                    current = state.getValue();
                    ui = (ChatUiState) current;
                } while (!state.compareAndSet(current, ChatUiState.copy(ui, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, p0, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -16777217, 255)));
                return Unit.INSTANCE;
            }
            // p0 goes in a later argument position than in branch 24.
            case 25: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                ChatUiState ui;
                do {
                    state = viewModel.state;
                    current = state.getValue();
                    ui = (ChatUiState) current;
                } while (!state.compareAndSet(current, ChatUiState.copy(ui, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, p0, false, false, null, false, false, false, false, null, false, false, false, -268435457, 255)));
                return Unit.INSTANCE;
            }
            // p0 goes near the end of the argument list, with -1 and 239 as the trailing ints.
            case 26: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                ChatUiState ui;
                do {
                    state = viewModel.state;
                    current = state.getValue();
                    ui = (ChatUiState) current;
                } while (!state.compareAndSet(current, ChatUiState.copy(ui, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, p0, false, false, false, -1, 239)));
                return Unit.INSTANCE;
            }
            // p0 goes in an earlier argument position than in branches 24 to 26.
            case 27: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                MutableStateFlow state;
                Object current;
                ChatUiState ui;
                do {
                    state = viewModel.state;
                    current = state.getValue();
                    ui = (ChatUiState) current;
                } while (!state.compareAndSet(current, ChatUiState.copy(ui, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, p0, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, false, false, -65537, 255)));
                return Unit.INSTANCE;
            }
            // The only branch whose argument is not a String or Boolean; the FeedFilters value is
            // checked for null and passed to applyFilters with no state loop here.
            case 28: {
                FeedFilters feedFilters = (FeedFilters) obj;
                Intrinsics.checkNotNullParameter(feedFilters, "p0");
                ((FeedViewModel) this.receiver).applyFilters(feedFilters);
                return Unit.INSTANCE;
            }
            // Reached by any variant outside 0 to 28. It updates the pet details state through the
            // same retry loop, with p0 as the fifth copy argument and 239 as the trailing int.
            default: {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                PetDetailsViewModel viewModel = (PetDetailsViewModel) this.receiver;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(), PetDetailsUiState.copy((PetDetailsUiState) value, null, false, null, false, p0, false, null, null, 239)));
                return Unit.INSTANCE;
            }
        }
    }
}
