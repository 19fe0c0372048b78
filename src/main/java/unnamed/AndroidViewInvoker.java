/*
 * Handles three bound function references, chosen by the variant byte. Variant 0 starts a drag
 * from the receiving AndroidComposeView. Its shadow painter is built from the view's current
 * density and font scale, plus the packed size and draw callback passed in. The other variants
 * hand a value and a CoroutineContext to the receiving BlockRunner's handler through
 * BitFlags.invokeHandler. The receiver's type must therefore match the variant given at
 * construction.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AndroidViewInvoker extends FunctionReferenceImpl implements Function3
{
    /**
     * 0 selects the drag path and 1 passes the second argument through unchanged. Any other value
     * unwraps it from a ResultHolder first.
     */
    public final byte variant;

    public AndroidViewInvoker(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean bool = null;
        byte b = this.variant;
        switch (b) {
            case 0:
                // The drag starts only when the first argument is null; otherwise null is returned
                // and no drag starts.
                if (obj == null) {
                    long j = ((PackedSize) obj2).value;
                    Function1 function1 = (Function1) obj3;
                    AndroidComposeView androidComposeView = (AndroidComposeView) this.receiver;
                    Class cls = AndroidComposeView.e2;
                    Resources resources = androidComposeView.getContext().getResources();
                    // Density and font scale are read on each call, so the next drag picks up a
                    // changed configuration.
                    ScreenDensity screenDensity = new ScreenDensity(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
                    ShadowPainter shadowPainter = new ShadowPainter(screenDensity, j, function1);
                    bool = DragStarter.INSTANCE.start(androidComposeView, null, shadowPainter);
                    return bool;
                } else {
                    io.sentry.f2.c();
                    return bool;
                }
            case 1:
                BlockRunner blockRunner = (BlockRunner) this.receiver;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                Function1 function12 = blockRunner.handler;
                // getClass() throws NullPointerException here if the handler is null, before
                // anything is invoked.
                function12.getClass();
                BitFlags.invokeHandler(function12, obj2, coroutineContext);
                return Unit.INSTANCE;
            default:
                BlockRunner blockRunner2 = (BlockRunner) this.receiver;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                Function1 function13 = blockRunner2.handler;
                function13.getClass();
                Object obj4 = ((ResultHolder) obj2).value;
                // The raw value is unwrapped through valueOrNull, and the getClass call below
                // fails fast if that yields null.
                Object element = ResultHolder.valueOrNull(obj4);
                element.getClass();
                BitFlags.invokeHandler(function13, element, coroutineContext2);
                return Unit.INSTANCE;
        }
    }
}
