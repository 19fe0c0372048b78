/*
 * Parses a media type string such as text/plain; charset=utf-8 into a MediaType. The type and
 * subtype are lowercased, and parameter names and values are collected in one alternating list. A
 * separate helper pairs a MediaType with a TextCodec wrapped in PolymorphicWrapper to make a
 * SerializerConverterFactory.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType


object MediaTypeParsing {

    fun parseMediaType(s: String): MediaType? {
        // The type/subtype pattern must match at index 0. A string that does not match throws
        // IllegalArgumentException instead of returning null.
        val typeMatch = MediaType.typeSubtypeRegex.matchAtIndex(0, s) ?: run {
            throw IllegalArgumentException(Messages.withChar('"', "No subtype found for: \"", s))
        }
        val s1 = (typeMatch.groupValues()[1] as String).lowercase()
        val s2 = (typeMatch.groupValues()[2] as String).lowercase()
        val list = ArrayList<String>()
        // Parameter scanning starts just past the type/subtype match, and each later match starts
        // where the previous one ended.
        var index = typeMatch.range().last + 1
        while (index < s.length) {
            // A parameter that does not match at the current index throws, quoting the rest of the
            // string from that index.
            val match = MediaType.parameterRegex.matchAtIndex(index, s) ?: run {
                throw IllegalArgumentException("Parameter is not formatted correctly: \"" + s.substring(index) + "\" for: \"" + s + '"')
                return null
            }
            val groups = match.groups
            val name = groups.group(1)?.value
            // A match without a name group records nothing; only the index moves on.
            if (name == null) {
                index = match.range().last + 1
                continue
            }
            var value = groups.group(2)?.value
            if (value == null) {
                // When group 2 is absent, group 3 must be present, or !! throws.
                value = groups.group(3)!!.value
            } else if (value.isNotEmpty() &&
                value[0].equals('\'', ignoreCase = false) &&
                value.endsWith('\'') &&
                value.length > 2
            ) {
                // Single quotes are stripped only when the value is longer than 2. Example: 'abc'
                // becomes abc, while '' (length 2) stays as it is.
                value = value.substring(1, value.length - 1)
            }
            // Names stay in their original case. Each name lands at an even slot with its value
            // right after it, so the array is always of even length.
            list.add(name)
            list.add(value)
            index = match.range().last + 1
        }

        // The input string is kept unchanged alongside the lowercased type and subtype.
        return MediaType(s, s1, s2, list.toTypedArray())
    }

    fun wrapAsParser(rth1: TextCodec, n4b1: MediaType): SerializerConverterFactory {
        return SerializerConverterFactory(n4b1, PolymorphicWrapper(rth1), 0.toByte())
    }
}
