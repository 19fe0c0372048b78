/*
 * Seven static methods offer one operation under different names, and each passes its arguments
 * straight to ComposableLambdaKt.composableLambda with the composer moved from last to first, so
 * callers may pick any name and get identical behaviour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose's remembered restartable lambda wrapper ({@link ComposableLambdaKt#composableLambda}) under the names the
 * Java callers use; it stands in for the library copy in ComposeLambda3.kt, which stays out of the build.
 */
public final class ComposeLambda {
    /**
     * The private constructor keeps the class a static-only holder that is never instantiated.
     */
    private ComposeLambda() {
    }

    /**
     * Parameters come as key, tracked, block, composer, while the library call takes the composer
     * first, so only the order changes.
     */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda remember(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda create(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda of(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    /**
     * This does the same forwarding as the other methods, and the short name is kept as it stands.
     */
    public static ComposableLambda y(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }
}
