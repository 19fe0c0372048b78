/*
 * Forwards content-receiving calls to the platform View API, converting between ContentInfoCompat
 * and the platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] receiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo contentInfoPlatform = contentInfoCompat.toContentInfo();
        Objects.requireNonNull(contentInfoPlatform);
        ContentInfo result = view.performReceiveContent(contentInfoPlatform);
        if (result == null) {
            return null;
        }
        // The platform returns the part it did not consume, or null when it consumed everything.
        // When it hands back the very object it was given, the caller's own wrapper is returned
        // instead of a new one.
        return result == contentInfoPlatform ? contentInfoCompat : ContentInfoCompat.toContentInfoCompat(result);
    }
}
