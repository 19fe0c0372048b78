/*
 * Builds two SessionManager coroutine blocks. preventAnrTask warms the provider outside test
 * environments, reads the stored device email, refreshes and applies any current account from
 * cache, then completes preloadCompleted. restoreTask waits for another manager's initial load,
 * applies the account, then observes the lifecycle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun SessionManager.preventAnrTask(): suspend CoroutineScope.() -> Unit = {
    val source = emailSource
    runCatching {
        if (environment !is TestEnvironment) {
            source.warmUpProvider.get()
        }
        val email = source.storeProvider.get().preferences().getString("device_email", null)
        logDebug("e3h", "getEmail(): ", "result = ", email)
        email
    }.onFailure { logError("ltf", "preventANR(): ", it) }
    val account = accountStore.currentAccount()
    if (account != null) {
        accountRefresher.refresh(FetchPolicy.CACHE)
        applyAccount(account, false)
    }
    preloadCompleted.complete(Unit)
}

internal fun SessionManager.restoreTask(
    awaited: SessionManager,
    account: Account
): suspend CoroutineScope.() -> Unit = {
    awaited.initialLoad.await()
    applyAccount(account, true)
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
}
