/*
 * Abstraction over a clip: description, content and link URIs, wrapped object, permission request.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

interface ClipboardSource {
    ClipDescription getDescription();

    Object unwrap();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
