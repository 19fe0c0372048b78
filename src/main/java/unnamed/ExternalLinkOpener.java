/*
 * Opens a URL by starting an ACTION_VIEW intent from the held Context, and logs through Timber
 * when no installed activity can handle it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

public final class ExternalLinkOpener {
    public final Context context;
    public ExternalLinkOpener(Context context2) {
        this.context = context2;
    }

    public final void openUrl(String url) {
        String msg;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // NEW_TASK is needed because the Context may not be an Activity, and starting an
            // activity from a non-Activity context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context1 = this.context;
            context1.startActivity(intent, null);
        } catch (ActivityNotFoundException e) {
            Timber.Forest forest = Timber.Forest;
            msg = "Could not link to ".concat(url);
            forest.e(msg);
        }
    }
}
