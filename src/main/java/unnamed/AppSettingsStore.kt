/*
 * Keeps three JSON strings in a Preferences DataStore named "GeneralInfo": the general info, the
 * list of languages offered for text translation, and the branding. Constructing the store starts
 * refreshTranslations in the session scope. That call fetches contacts and status for the device
 * language and, on success, writes the general info and the language list. Reads take one snapshot
 * of the data and decode it, giving null when a key is absent or its JSON fails to parse. changes
 * exposes the raw data flow, so callers can re-read after any edit. subscriptionTier is derived
 * only from the injected paid flag.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import timber.log.Timber
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retrofit.errorBody
import com.skydoves.sandwich.retrofit.raw
import com.skydoves.sandwich.retrofit.statusCode

/**
 * DataStore backed store for emergency contacts, available translations and branding.
 */
class AppSettingsStore @JvmOverloads constructor(
    private val context: Context,
    private val scope: SessionScope,
    private val dispatcher: TourApi,
    private val json: Json,
    private val paid: kotlinx.coroutines.flow.StateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false),
) : EmergencyContactsSource, PhotoEffectHandler, TranslationRepository {
    /**
     * A file the DataStore cannot read is replaced by empty preferences, so every key reads as
     * absent and the loaders return null instead of throwing.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "GeneralInfo",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    /**
     * Despite its name, this key holds the whole serialized GeneralInfo; loadEmergencyContacts
     * decodes GeneralInfo and projects the contacts from it.
     */
    private val emergencyContactsKey = stringPreferencesKey("EmergencyContacts")

    private val availableTranslationsKey = stringPreferencesKey("AvailableTranslations")

    init {
        // The Result is dropped here, so a failed refresh leaves whatever values were stored
        // before.
        scope.launch {
            refreshTranslations()
        }
    }

    private val brandingKey = stringPreferencesKey("Branding")

    /** The user's plan (the weather detail's pro parts): a subscription once the billing says paid, else Free. */
    fun subscriptionTier(): kotlinx.coroutines.flow.StateFlow<SubscriptionPlan> =
        paid.mapState { if (it) SubscriptionPlan.Subscription else SubscriptionPlan.Free }

    /**
     * Reads only the current snapshot and does not wait for the startup refresh. It returns null
     * both when nothing was saved and when the stored JSON no longer decodes; the decode error is
     * logged.
     */
    override suspend fun handle(): List<String>? {
        val prefs = context.dataStore.data.first()
        val raw = prefs[availableTranslationsKey] ?: return null
        return runCatching {
            json.decodeFromString<List<String>>(raw)
        }.getOrElse {
            Timber.e(it, "Unable to parse stored available translations")
            null
        }
    }

    /** The languages the text translation offers, as the last general response named them. */
    override suspend fun getSupportedLanguages(): List<String>? = handle()

    /** Keeps the languages the general response's status names for the text translation (none: the key is removed). */
    private suspend fun saveAvailableTranslations(languages: List<String>?) {
        // Removing the key on null makes handle return null rather than a list left over from an
        // earlier response.
        context.dataStore.edit { prefs ->
            if (languages == null) prefs.remove(availableTranslationsKey) else prefs[availableTranslationsKey] = json.encodeToString(languages)
        }
    }

    /**
     * Suspending helper that executes the supplied block and wraps failures into a Result.
     * Cancellation is rethrown.
     */
    suspend fun ApiResponse<*>.safeInvoke(
        block: suspend (Any?) -> Unit
    ): Result<Unit> {
        // Every outcome becomes a Result. Failure.Error is turned into the HTTP error's exception (status
        // and error body), Failure.Exception rethrows its own exception, and failures inside block are caught
        // too.
        return try {
            when (this) {
                is ApiResponse.Success -> block(data)
                is ApiResponse.Failure.Error -> throw NetworkErrors.buildHttpException(statusCode.code, errorBody, raw)
                is ApiResponse.Failure.Exception -> throw throwable
            }
            // Reached only for Success whose block returned normally.
            Result.success(Unit)
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating to the caller instead of turning
            // it into an ordinary failed Result.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun resetStore() {
        // Removes every key, branding included, so later loads return null until the next save or
        // refresh.
        context.dataStore.edit { it.clear() }
    }

    suspend fun saveBranding(branding: Branding2) {
        // Overwrites any previous branding with the serializer-encoded value.
        context.dataStore.edit { prefs ->
            prefs[brandingKey] = json.encodeToString(
                Branding2.serializer(),
                branding
            )
        }
    }

    suspend fun saveGeneralInfo(info: GeneralInfo) {
        context.dataStore.edit { prefs ->
            prefs[emergencyContactsKey] = json.encodeToString(
                GeneralInfo.serializer(),
                info
            )
        }
    }

    suspend fun refreshTranslations(): Result<Unit> {
        // Example: with the device locale set to German, "de" is sent. A Success payload is handed
        // to the block; an HTTP error or exception comes back as Result.failure.
        return dispatcher.getContactsAndStatus(Locale.getDefault().language)
            .safeInvoke {
                // A payload that is not General throws ClassCastException, which safeInvoke
                // returns as a failure. The two saves are separate edits, so if the second one
                // fails the general info is already written.
                saveGeneralInfo((it as General).toGeneralInfo())
                saveAvailableTranslations(it.status?.translations?.languagesAvailable)
            }
    }

    /**
     * The flow emits the full Preferences after an edit to any key, not only to one field.
     */
    override fun changes(): kotlinx.coroutines.flow.Flow<*> = context.dataStore.data

    override suspend fun loadEmergencyContacts(): EmergencyContacts? {
        val prefs = context.dataStore.data.first()
        val raw = prefs[emergencyContactsKey] ?: return null
        // A null contacts or countries list in the stored info stays null in the result instead of
        // becoming empty.
        return runCatching {
            json.decodeFromString<GeneralInfo>(raw)
        }.getOrElse {
            Timber.e(it, "Unable to parse stored emergency contacts")
            null
        }?.let { info ->
            EmergencyContacts(
                contacts = info.contacts?.map { Contact3(it.name, it.number) },
                countries = info.countries?.map { country ->
                    CountryContacts(
                        name = country.name,
                        contacts = country.contacts.map { Contact3(it.name, it.number) }
                    )
                }
            )
        }
    }
}
