/*
 * Gives Java code twelve static entry points to AppTheme.render under different names. Every one
 * takes the same eight arguments and passes them on unchanged and in the same order, returning
 * whatever render returns. None keeps state, checks an argument or needs its calls in any order.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/**
 * The app's theme ([AppTheme]) under the other member names the Java screens call it by, always as
 * (null, null, null, null, content, composer, 0x6000, 0xf).
 */
object BalloonComposeUi {
    /**
     * Theme and theme are separate JVM methods that differ only in case, as are Content and
     * content. Removing either spelling breaks the Java callers that use it.
     */
    @JvmStatic fun Theme(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    @JvmStatic fun show(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    @JvmStatic fun theme(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    /**
     * The qualified AppTheme.render call inside this member does not refer back to this method.
     */
    @JvmStatic fun AppTheme(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    @JvmStatic fun ThemedContent(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    @JvmStatic fun Content(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    /**
     * Inside content, the name content means the lambda parameter, which shadows the method. So
     * the lambda is what gets forwarded.
     */
    @JvmStatic fun content(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    /**
     * Surface shares a name with Material's Surface but only forwards to AppTheme.render.
     */
    @JvmStatic fun Surface(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    /**
     * The AppTheme qualifier makes render call AppTheme's render rather than recurse into itself.
     */
    @JvmStatic fun render(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    @JvmStatic fun Balloon(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    @JvmStatic fun balloon(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
    /**
     * d forwards the same eight arguments to AppTheme.render, like every other alias here.
     */
    @JvmStatic fun d(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
}
