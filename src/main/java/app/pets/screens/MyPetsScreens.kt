/*
 * Holds the organisation's pet screens: the list with its transfer dialog, the pet create/edit
 * form, and two routes that wire them to a NavHostController. The list reads MyPetsViewModel's
 * uiState and sends taps back as calls (openTransferDialog, closeTransferDialog, markTransferred).
 * The form reads PetFormViewModel's uiState, writes each edit through its change functions and
 * collects its messages flow for one-off events. Saving goes through PetFormJobs.submit. Any event
 * from the form's view model other than PayloadMessage makes the form call onDone, which the route
 * turns into popBackStack.
 */
package app.pets.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto

/**
 * The organisation's "my pets" tab: its pets with their moderation status, a button to add one,
 * a tap opens the pet form, and "mark transferred" opens the transfer dialog.
 */
@Composable
fun MyPetsScreen(onCreatePet: () -> Unit, onOpenPet: (String) -> Unit, viewModel: MyPetsViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The context is passed to ApiErrorMapper.getErrorMessage to build the error text.
    val context = LocalContext.current
    // Reloaded each time the list is shown again, e.g. back from the pet form.
    LaunchedEffect(viewModel) { viewModel.loadPets() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The add button sits above every state, including loading and error, so a pet can be
        // created even when the list failed to load.
        Button(onClick = onCreatePet, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.my_pets_btn_add)) }
        val error = state.error
        // Loaded pets take priority: loading or an error replace the list only while it is empty.
        // A reload with pets already shown keeps them and shows no spinner or error.
        when {
            state.isLoading && state.pets.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            error != null && state.pets.isEmpty() -> Text(ApiErrorMapper.getErrorMessage(error, context), Modifier.padding(top = 16.dp))
            state.pets.isEmpty() -> Text(stringResource(R.string.my_pets_empty), Modifier.padding(top = 16.dp))
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(top = 12.dp)) {
                // Only the PetDto elements of state.pets are listed, keyed by id. A pet whose
                // status is exactly "archived" gets a null onTransfer, which hides its transfer
                // button.
                items(state.pets.filterIsInstance<PetDto>(), key = { it.id }) { pet ->
                    PetRow(pet, onOpen = { onOpenPet(pet.id) }, onTransfer = { viewModel.openTransferDialog(pet.id) }.takeIf { pet.status != "archived" })
                }
            }
        }
    }
    // The dialog's pet is looked up by transferPetId in the current list; a null id, or an id no
    // longer in the list, shows no dialog.
    val pet = state.transferPetId?.let { id -> state.pets.filterIsInstance<PetDto>().firstOrNull { it.id == id } }
    if (pet != null) TransferDialog(pet.name, state.isTransferring, viewModel::closeTransferDialog, viewModel::markTransferred)
}

@Composable
private fun PetRow(pet: PetDto, onOpen: () -> Unit, onTransfer: (() -> Unit)?) {
    // Status text is matched after lowercasing, so "Pending" and "pending" both show the pending
    // label. An unknown status is shown as sent, and a null one as an empty line.
    val status = when (pet.status?.lowercase()) {
        "active" -> stringResource(R.string.pet_status_active)
        "pending" -> stringResource(R.string.pet_status_pending)
        "draft" -> stringResource(R.string.pet_status_draft)
        "rejected" -> stringResource(R.string.pet_status_rejected)
        "archived" -> stringResource(R.string.pet_status_archived)
        else -> pet.status.orEmpty()
    }
    Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(8.dp)) {
        Text(pet.name, style = MaterialTheme.typography.titleMedium)
        Text(status, style = MaterialTheme.typography.bodySmall)
        pet.rejectionReason?.takeIf { it.isNotBlank() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (onTransfer != null) TextButton(onClick = onTransfer) { Text(stringResource(R.string.my_pets_btn_mark_transferred)) }
    }
}

/** Confirms the handover: an optional amount in rubles and a comment; closing is ignored while sending. */
@Composable
fun TransferDialog(petName: String, isTransferring: Boolean, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    // Amount and note are plain strings remembered inside this dialog, and any typed text reaches
    // onConfirm unchanged.
    var amount by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    // Dismissing by back or by tapping outside is ignored while isTransferring, and both buttons
    // are disabled then, so the dialog stays open until the request ends.
    AlertDialog(
        onDismissRequest = { if (!isTransferring) onDismiss() },
        title = { Text(stringResource(R.string.transfer_dialog_title, petName)) },
        text = {
            Column {
                OutlinedTextField(amount, { amount = it }, label = { Text(stringResource(R.string.transfer_dialog_amount)) }, singleLine = true)
                OutlinedTextField(note, { note = it }, label = { Text(stringResource(R.string.transfer_dialog_note)) })
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(amount, note) }, enabled = !isTransferring) { Text(stringResource(R.string.transfer_dialog_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss, enabled = !isTransferring) { Text(stringResource(R.string.btn_cancel)) } },
    )
}

/** The pet create/edit form; onDone closes it after a save or a deletion. */
@Composable
fun PetFormScreen(onDone: () -> Unit, viewModel: PetFormViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Holds the last message text from the view model; it is shown above the fields until another
    // message replaces it.
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        // PayloadMessage events set the message, and every other event, such as PetCreated,
        // PetUpdated or PetDeleted, calls onDone. Keyed on the view model, so collection starts
        // once and stops when the form leaves composition.
        viewModel.messages.collect { event ->
            when (event) {
                is PayloadMessage -> message = ApiErrorMapper.resolveMessage(event.payload, context)
                else -> onDone()
            }
        }
    }
    // While loading, only the spinner is drawn and the function returns early, so neither the
    // fields nor the delete dialog appear.
    if (state.isLoading) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val errors = state.fieldErrors
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // hasPetId picks the edit or new wording here, the save or publish label of the submit
        // button, and whether delete is offered.
        Text(stringResource(if (state.hasPetId()) R.string.pet_form_title_edit else R.string.pet_form_title_new), style = MaterialTheme.typography.titleLarge)
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The label counts characters against 60, the limit submit checks on the trimmed name.
        // With an error, blank text shows the empty message and anything else shows the too-long
        // one, e.g. a name of 65 letters.
        OutlinedTextField(
            state.name, viewModel::onNameChange, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.pet_form_name_label, state.name.length, 60)) },
            isError = errors.name,
            supportingText = if (!errors.name) null else {
                { Text(if (state.name.isBlank()) stringResource(R.string.pet_form_error_name_empty) else stringResource(R.string.pet_form_error_name_too_long, 60)) }
            },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // setName sets the species (and clears the breed), setNickname the sex.
            FilterChip(state.species == "dog", { viewModel.setName("dog") }, { Text(stringResource(R.string.pet_form_species_dog)) })
            FilterChip(state.species == "cat", { viewModel.setName("cat") }, { Text(stringResource(R.string.pet_form_species_cat)) })
        }
        if (errors.species) Text(stringResource(R.string.pet_form_error_species), color = MaterialTheme.colorScheme.error)
        // The breed is free text; submit accepts it only if its trimmed value is in the breed list
        // for the chosen species.
        OutlinedTextField(
            state.breedSelection, viewModel::onBreedSelectionChange, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.pet_form_breed)) }, isError = errors.breed,
            supportingText = if (!errors.breed) null else { { Text(stringResource(R.string.pet_form_error_breed)) } },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(state.sex == "male", { viewModel.setNickname("male") }, { Text(stringResource(R.string.pet_sex_male)) })
            FilterChip(state.sex == "female", { viewModel.setNickname("female") }, { Text(stringResource(R.string.pet_sex_female)) })
        }
        if (errors.sex) Text(stringResource(R.string.pet_form_error_sex), color = MaterialTheme.colorScheme.error)
        // The age number and its unit are kept apart; submit multiplies years by 12, so "2" with
        // years is checked as 24 months.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                state.ageValue, viewModel::onAgeValueChange, Modifier.weight(1f),
                label = { Text(stringResource(R.string.pet_form_age)) }, isError = errors.age, singleLine = true,
            )
            FilterChip(state.ageUnit == AgeUnit.MONTH, { viewModel.setAgeUnit(AgeUnit.MONTH) }, { Text(stringResource(R.string.pet_form_age_months)) })
            FilterChip(state.ageUnit == AgeUnit.YEAR, { viewModel.setAgeUnit(AgeUnit.YEAR) }, { Text(stringResource(R.string.pet_form_age_years)) })
        }
        if (errors.age) Text(stringResource(R.string.pet_form_error_age), color = MaterialTheme.colorScheme.error)
        // Only breeders see the price field; for everyone else submit uses a price of 0.
        if (state.isBreeder) {
            OutlinedTextField(state.priceRub, viewModel::onPriceRubChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.pet_form_price)) }, isError = errors.price, singleLine = true)
        }
        OutlinedTextField(
            state.shortDescription, viewModel::onShortDescriptionChange, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.pet_form_short_description_label, state.shortDescription.length, 160)) }, isError = errors.shortDescription,
        )
        OutlinedTextField(
            state.fullDescription, viewModel::onFullDescriptionChange, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.pet_form_description_label, state.fullDescription.length, 1500)) },
            placeholder = { Text(stringResource(R.string.pet_form_description_placeholder)) }, isError = errors.fullDescription,
        )
        Text(stringResource(R.string.pet_form_photos), style = MaterialTheme.typography.titleMedium)
        // The count adds saved photos and newly picked ones, e.g. 3 existing and 2 picked show 5
        // of 10.
        Text(stringResource(R.string.pet_form_photos_count, state.existingPhotos.size + state.photoUris.size, 10))
        if (errors.photos) Text(stringResource(R.string.pet_form_error_photos), color = MaterialTheme.colorScheme.error)
        // The picker allows up to 10 images per pick, however many are already attached, and all
        // chosen URIs go to addPhotos.
        val pickPhotos = androidx.activity.compose.rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(10),
        ) { uris -> viewModel.addPhotos(uris) }
        // Adding is disabled once saved plus picked photos reach 10.
        TextButton(
            onClick = { pickPhotos.launch(androidx.activity.result.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly)) },
            enabled = state.existingPhotos.size + state.photoUris.size < 10,
        ) { Text(stringResource(R.string.pet_form_add_photo)) }
        Text(stringResource(R.string.pet_form_photos_hint), style = MaterialTheme.typography.bodySmall)
        // Disabled while submitting or while the organisation awaits verification; the content
        // resolver is handed to PetFormJobs.submit, which passes it on to SavePetWithPhotos.
        Button(onClick = { PetFormJobs.submit(viewModel, context.contentResolver) }, enabled = !state.isSubmitting && !state.pendingVerification, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (state.hasPetId()) R.string.pet_form_save else R.string.pet_form_publish))
        }
        // Deletion is offered only for an existing pet and is disabled while a delete runs.
        if (state.hasPetId()) {
            TextButton(onClick = viewModel::openDeleteConfirm, enabled = !state.isDeleting) { Text(stringResource(R.string.pet_form_delete)) }
        }
    }
    // The confirmation shows while showDeleteConfirm is set; confirming calls deletePet, and both
    // the dismiss request and cancel call clearError.
    if (state.showDeleteConfirm) {
        AlertDialog(
            onDismissRequest = viewModel::clearError,
            text = { Text(stringResource(R.string.pet_form_delete_confirm)) },
            confirmButton = { TextButton(onClick = viewModel::deletePet) { Text(stringResource(R.string.pet_form_delete)) } },
            dismissButton = { TextButton(onClick = viewModel::clearError) { Text(stringResource(R.string.btn_cancel)) } },
        )
    }
}

/** Route body of AppRoute.MyPets: a pet opens the form, "add" opens an empty one. */
@Composable
fun MyPetsRoute(navController: androidx.navigation.NavHostController) {
    // Adding navigates to PetForm with an empty string as the id, and opening navigates with the
    // pet's id; each opens a new back stack entry.
    MyPetsScreen(
        onCreatePet = { navController.navigate(ru.dorrarix.app.navigation.AppRoute.PetForm("")) },
        onOpenPet = { navController.navigate(ru.dorrarix.app.navigation.AppRoute.PetForm(it)) },
    )
}

/** Route body of AppRoute.PetForm: the form goes back once saved or deleted. */
@Composable
fun PetFormRoute(navController: androidx.navigation.NavHostController) {
    // popBackStack returns to the entry below the form.
    PetFormScreen(onDone = { navController.popBackStack() })
}
