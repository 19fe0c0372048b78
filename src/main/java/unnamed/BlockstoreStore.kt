/*
 * Keeps one string in Blockstore under the key "auth_id", and turns each Play services Task into a
 * suspend call with await. Each method wraps its work in runCatching, so an exception from the
 * client or from await comes back as a failed Result instead of being thrown.
 */
package unnamed

import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.StoreBytesData
import kotlinx.coroutines.tasks.await

class BlockstoreStore(val client: BlockstoreClient) {

    suspend fun deleteAuthId(): Result<Boolean> = runCatching {
        client
            .deleteBytes(
                DeleteBytesRequest.Builder()
                    .setKeys(listOf("auth_id"))
                    .build()
            )
            .await()
    }

    /**
     * Yields null when the result, the "auth_id" entry or its bytes are null. The bytes are
     * decoded as UTF-8, which matches the toByteArray call in storeAuthId.
     */
    suspend fun retrieveAuthId(): Result<String?> = runCatching {
        val retrieveResult = client
            .retrieveBytes(
                RetrieveBytesRequest.Builder()
                    .setKeys(listOf("auth_id"))
                    .build()
            )
            .await()

        // read the stored auth id
        retrieveResult
            ?.let { it.blockstoreDataMap["auth_id"] }
            ?.bytes
            ?.let { String(it) }
    }

    suspend fun storeAuthId(authId: String): Result<Int> = runCatching {
        // back up to the cloud only when end-to-end encryption is available
        val available = client.isEndToEndEncryptionAvailable().await()
        client
            .storeBytes(
                StoreBytesData.Builder()
                    .setBytes(authId.toByteArray())
                    .setKey("auth_id")
                    .setShouldBackupToCloud(available)
                    .build()
            )
            .await()
    }
}
