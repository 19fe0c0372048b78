/*
 * Performs data migration in one of three modes, chosen by the constructor: a legacy JSON file of
 * license entries, a legacy shared-preferences user record, or a settings store whose entries are
 * copied into the current preferences. Every override switches on kind and casts source and state
 * to the types that kind's constructor stored. The methods are meant to run in the order
 * shouldMigrate, migrate, cleanUp. In kind 2 this order matters, because migrate reads the
 * preferences snapshot that shouldMigrate cached in state. In kind 0, read and decode failures are
 * logged and the current list is kept.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.io.File

// kind 0 migrates the legacy local_licenses.json file, kind 1 the legacy "TokenStore" shared
// preferences, kind 2 the preferences store that is created lazily from the context.
class LicenseStore : CacheStore2 {
    /**
     * Set once by whichever constructor ran, and used to select the branch in every override.
     */
    val kind: Byte
    /**
     * Holds a File in kind 0, SharedPreferences in kind 1 and a Lazy settings store in kind 2. A
     * cast to the wrong type throws ClassCastException.
     */
    val source: Any
    /**
     * Holds the Json decoder in kinds 0 and 1. In kind 2 it starts null and is later filled with
     * the preferences snapshot taken by hasStoredPreferences.
     */
    var state: Any? = null

    constructor(file: File) {
        this.kind = 0
        this.source = file
        this.state = Json(builderAction = JsonConfig(18))
    }

    constructor(context: Context, json: Json) {
        this.kind = 1
        this.state = json
        // Mode 0 opens the preferences file privately to the app.
        this.source = context.getSharedPreferences("TokenStore", 0)
    }

    constructor(context: Context) {
        this.kind = 2
        // The settings store is not created until the Lazy is first read, and state stays null
        // until then.
        this.source = lazy(ContextInitializer(context, 16))
    }

    /**
     * Reports whether any legacy data remains. That means the file exists, the response key is
     * present, or the settings store holds at least one entry. currentData is never consulted
     * here.
     */
    override suspend fun shouldMigrate(currentData: Any?): Boolean {
        when (kind.toInt()) {
            0 -> {
                val file = this.source as File
                return file.exists()
            }
            1 -> {
                val sharedPreferences = this.source as SharedPreferences
                return sharedPreferences.contains("KEY_RESPONSE")
            }
            else -> {
                // As a side effect, this call also caches the snapshot in state, which the kind 2
                // branch of migrate depends on.
                return hasStoredPreferences()
            }
        }
    }

    /**
     * Removes the legacy data once it has been migrated. Only the file branch catches exceptions,
     * logging a warning instead of rethrowing them.
     */
    override suspend fun cleanUp() {
        when (kind.toInt()) {
            0 -> {
                val file = this.source as File
                val deleteResult = runCatching {
                    if (file.exists()) {
                        file.delete()
                    }
                }
                val e = deleteResult.exceptionOrNull()
                if (e != null) {
                    // The tag is set just before the warning so that the warning is logged under
                    // it.
                    Timber.Forest.tag("LocalLicV1Migration")
                    Timber.Forest.w(e, "Could not delete legacy local_licenses.json")
                }
            }
            1 -> {
                val sharedPreferences = this.source as SharedPreferences
                val editor = sharedPreferences.edit()
                val editor2 = editor.remove("KEY_RESPONSE")
                // Removes both legacy keys in a single edit. apply commits the edit in memory
                // immediately and writes it to disk in the background.
                editor2.remove("KEY_TOKEN").apply()
            }
            else -> {
                // Reading value creates the store if shouldMigrate has not already done so. Every
                // stored entry is then cleared.
                val store = (this.source as Lazy<SettingsStore>).value
                store.editValues { it.clear() }
            }
        }
    }

    /**
     * Returns the data to keep: a list in kind 0, a nullable user entity in kind 1 and merged
     * preferences in kind 2.
     */
    override suspend fun migrate(currentData: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // currentData must be a non-null list here. The list is returned unchanged if
                // reading fails, decoding fails or the file is blank.
                var platformList = currentData as List<Any?>
                val readResult = runCatching { readFileText(this.source as File) }
                val readError = readResult.exceptionOrNull()
                if (readError == null) {
                    val text: String = readResult.getOrThrow()
                    // A blank file counts as having no entries, and nothing is logged for it.
                    if (!text.isBlank()) {
                        val decodeResult = runCatching {
                            (state as Json).decodeFromString(ListSerializer(LegacyFlatLocalLicenseEntity.serializer()), text)
                        }
                        val decodeError = decodeResult.exceptionOrNull()
                        if (decodeError == null) {
                            val decoded = decodeResult.getOrThrow()
                            Timber.Forest.tag("LocalLicV1Migration")
                            Timber.Forest.i("Migrated ${decoded.size} entry(ies) from local_licenses.json into the sealed store")
                            // Each decoded entry is converted through expiryStatus before merging.
                            // Because toSet keeps first-seen order, existing entries stay first:
                            // [A, B] merged with [B, C] gives [A, B, C].
                            val converted = decoded.map { LegacyFlatLocalLicenseEntity.expiryStatus(it) }
                            // Merge with the current entries, dropping duplicates
                            platformList = (platformList + converted).toSet().toList()
                        } else {
                            Timber.Forest.tag("LocalLicV1Migration")
                            Timber.Forest.w(decodeError, "Could not decode legacy flat local_licenses.json; treating as empty")
                        }
                    }
                } else {
                    Timber.Forest.tag("LocalLicV1Migration")
                    Timber.Forest.w(readError, "Could not read legacy flat local_licenses.json; treating as empty")
                }
                return platformList
            }
            1 -> {
                // An existing user entity wins, and the legacy preferences are read only when
                // currentData is null.
                var result: UserEntity? = currentData as UserEntity?
                if (result == null) {
                    val sharedPreferences = this.source as SharedPreferences
                    // The legacy record is only considered when the key is present, since
                    // getString returns null for a missing key.
                    val responseString = sharedPreferences.getString("KEY_RESPONSE", null)
                    if (responseString != null) {
                        // A decode failure becomes null and, unlike in kind 0, is not logged, so
                        // result stays null.
                        val response = runCatching {
                            (state as Json).decodeFromString(UserResponseData.serializer(), responseString)
                        }.getOrNull()
                        // Each legacy entitlement takes its expiry from its timestamp, passed as a
                        // Long with 0 as the second argument. An entitlement without a timestamp
                        // gets distant future if lifetime is true and distant past otherwise,
                        // including when lifetime is null.
                        if (response != null) {
                            // Convert legacy format to current format
                            val entitlements = response.entitlementItems.map { item ->
                                val expiry = item.timestamp?.let { Timestamp.fromEpoch(it.toLong(), 0L) }
                                    ?: if (item.lifetime == true) Timestamp.distantFuture() else Timestamp.distantPast()
                                Entitlement(item.code, expiry)
                            }
                            // Only the string "connect" maps to a product kind. Other names are
                            // dropped, and a null list yields an empty one.
                            val products = response.products?.mapNotNull { if (it == "connect") ProductKind.Connect else null } ?: emptyList()
                            // Legacy fields are passed positionally in the entity's constructor
                            // order, followed by the converted entitlements and products.
                            result = UserEntity(
                                response.subscriber,
                                response.entitlement,
                                response.subscriptionExpiry,
                                response.subscriptionAutoRenewing,
                                response.token,
                                response.userId,
                                response.fingerprint,
                                response.expiredAt,
                                response.expired,
                                entitlements,
                                products,
                            )
                            Timber.Forest.d("Migrated user data from v0 to v1 data store.")
                            return result
                        }
                    }
                }
                return result
            }
            else -> {
                // Copies the current preferences into a mutable form, then writes every legacy
                // entry over it, so the legacy value wins when a key exists in both.
                val result2 = (currentData as StoredPreferences).toMutable()
                // state must already hold the snapshot from hasStoredPreferences. Without it state
                // is null, and this cast throws.
                val legacy = state as StoredPreferences
                for ((key, value) in legacy.asMap()) {
                    result2.put(key as PreferenceKey, value)
                }
                return result2
            }
        }
    }

    /**
     * Takes the first emitted snapshot of the store's data and caches it in state for migrate.
     * Returns true when the snapshot has at least one key.
     */
    suspend fun hasStoredPreferences(): Boolean {
        val data = (this.source as Lazy<SettingsStore>).value.data
        state = data.firstValue() as StoredPreferences
        val preferences = state as StoredPreferences
        return !preferences.asMap().isEmpty()
    }
}
