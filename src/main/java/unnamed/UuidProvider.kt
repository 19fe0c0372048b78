// Written from its caller (PushTokenUploadWorker): this installation's id, sent with its push token; made once and
// kept in the app's preferences (the store and key are assumed: no file names them).
package unnamed

import android.content.Context
import java.util.UUID

class UuidProvider(private val context: Context) {
    fun uuid(): String {
        val preferences = context.getSharedPreferences("installation", Context.MODE_PRIVATE)
        return preferences.getString("uuid", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("uuid", it).apply() }
    }
}
