/*
 * Builds image cache keys from a Uri, with kind picking the rule: resource Uris are keyed with the
 * night-mode bits, local file Uris with their modification time, and anything else with the Uri's
 * data value.
 */
package unnamed

import android.content.res.Configuration
import android.net.Uri

class ImageKeyer(val kind: Byte) : Keyer<Any> {

    override fun key(data: Any, options: RequestOptions): String? {
        when (kind) {
            0.toByte() -> {
                data as Uri
                val scheme = data.scheme
                if (scheme == "android.resource") {
                    // Masking keeps only the night-mode bits, so one resource gets separate keys
                    // under day and night themes.
                    val uiMode = options.context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                    return "$data:$uiMode"
                } else {
                    return null
                }
            }
            1.toByte() -> {
                data as Uri
                val input = data
                // Only scheme-less or file Uris that have a path qualify, and file Uris under
                // android_asset yield null.
                if ((input.scheme == null || input.scheme == "file") && input.path != null) {
                    if (input.scheme == "file" && input.pathSegments().firstOrNull() == "android_asset") {
                        return null
                    }
                    // Modification time is appended only when this option check passes and the Uri
                    // resolves to a file, so an edited file gets a new key.
                    if (unnamed.UiHelpers2(ImageTransformOptions.addLastModifiedKey)) {
                        val file = input.filePath()
                        if (file != null) {
                            val lastModified = options.fileSystem.metadata(file.toOkioPath()).lastModifiedAtMillis
                            return "$data-$lastModified"
                        }
                    }
                }
                return null
            }
            else -> {
                return (data as Uri).data
            }
        }
    }
}
