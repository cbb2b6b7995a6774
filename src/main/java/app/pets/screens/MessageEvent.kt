package app.pets.screens

/** One-off events of the pet screens: a snackbar message (PayloadMessage), a pet created or updated. */
interface MessageEvent

/** The new pet was saved; the form closes. */
object PetCreated : MessageEvent

/** The edited pet was saved; the form closes. */
object PetUpdated : MessageEvent

/** The pet was deleted; the form closes. */
object PetDeleted : MessageEvent
