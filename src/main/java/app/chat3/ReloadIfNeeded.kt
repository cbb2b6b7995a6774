/*
 * When a pending key is given and the back stack holds at most one entry, calls popTo(0) on the
 * router.
 */
package app.chat3

import app.nav.Router

suspend fun reloadIfNeeded(pendingKey: String?, repository: Router) {
    if (pendingKey != null) {
        if (repository.backStack.entries.size() <= 1) {
            repository.popTo(0);
        }
    }
}
