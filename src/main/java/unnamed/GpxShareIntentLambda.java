/*
 * Suspend lambda that builds a chooser Intent for a GPX file, or returns null when the file does
 * not exist. The variant byte picks one of two behaviours that share all fields: 0 builds a SEND
 * intent carrying a subject, a text and the file as a stream, and any other value builds a VIEW
 * intent with the file as its data. Both expose the file through FileProvider under the authority
 * of the package name plus ".fileprovider". create passes the variant on, so a fresh instance
 * keeps the same behaviour, and the body never suspends.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GpxShareIntentLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * 0 selects the SEND share path and any other value selects the VIEW path, in every switch
     * below.
     */
    public final byte variant;
    public final File $file;
    public final ContextRef $contextHolder;
    public final String $sourceName;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a new instance bound to completion; both branches pass the same captured values
        // and differ only in the variant they hand on.
        switch (this.variant) {
            case 0:
                File file = this.$file;
                ContextRef typedHolder3 = this.$contextHolder;
                String str = this.$sourceName;
                return new GpxShareIntentLambda(file, typedHolder3, str, completion, (byte) 0);
            default:
                File file2 = this.$file;
                ContextRef typedHolder32 = this.$contextHolder;
                String str2 = this.$sourceName;
                return new GpxShareIntentLambda(file2, typedHolder32, str2, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both branches make a fresh instance for this call and run its body at once with
                // Unit as the starting result; the scope is only cast, not used.
                return ((GpxShareIntentLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GpxShareIntentLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.$contextHolder.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                File file = this.$file;
                // A missing file yields null instead of a chooser, so callers must handle a null
                // result.
                if (file.exists()) {
                    // getUriForFile throws IllegalArgumentException if the file is outside the
                    // paths configured for this provider authority.
                    Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    String chooserTitle = this.$sourceName.concat(" GPX");
                    String subject = context.getString(R.string.analytics_event_google_share_content_type_gpx);
                    // Formats a string resource with the source name as its format argument.
                    String text = context.getString(2132019245, this.$sourceName);
                    Intent intent = new Intent("android.intent.action.SEND");
                    if (subject != null) {
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                    }
                    if (text != null) {
                        intent.putExtra("android.intent.extra.TEXT", text);
                    }
                    if (fileUri != null) {
                        intent.putExtra("android.intent.extra.STREAM", fileUri);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read
                        // the content URI; it is only added when a stream is attached.
                        intent.addFlags(1);
                    }
                    intent.setType("application/gpx+xml");
                    // The chooser title is the source name followed by " GPX", so "Hike" becomes
                    // "Hike GPX".
                    return Intent.createChooser(intent, chooserTitle);
                }
                return null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                File file2 = this.$file;
                if (file2.exists()) {
                    Context context2 = (Context) this.$contextHolder.value;
                    Uri fileUri2 = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file2);
                    // setFlags replaces all flags with the read grant (1), then addFlags adds 64,
                    // FLAG_GRANT_PERSISTABLE_URI_PERMISSION.
                    Intent viewIntent = new Intent("android.intent.action.VIEW").setData(fileUri2).setFlags(1).addFlags(64);
                    return Intent.createChooser(viewIntent, this.$sourceName.concat(" GPX"));
                }
                return null;
        }
    }

    public GpxShareIntentLambda(File file, ContextRef typedHolder3, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.$file = file;
        this.$contextHolder = typedHolder3;
        this.$sourceName = str;
    }
}
