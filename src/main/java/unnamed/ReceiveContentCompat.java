package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] receiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static aa3 performReceiveContent(View view, aa3 contentInfoCompat) {
        ContentInfo contentInfoPlatform = contentInfoCompat.a.b();
        Objects.requireNonNull(contentInfoPlatform);
        ContentInfo result = view.performReceiveContent(contentInfoPlatform);
        // A null result means the view consumed all of the content.
        if (result == null) {
            return null;
        }
        // When the view passes back the same platform object, the original wrapper is returned;
        // any other result is wrapped anew.
        return result == contentInfoPlatform ? contentInfoCompat : new aa3(new u93(result));
    }
}
