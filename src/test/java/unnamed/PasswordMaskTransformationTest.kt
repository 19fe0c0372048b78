package unnamed

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Log in and register (job 40): the password field shows one bullet per typed character and no
// character of the password, and the cursor keeps its place.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordMaskTransformationTest {
    @Test
    fun passwordIsShownAsBulletsOfTheSameLength() {
        val shown = PasswordMaskTransformation().filter(AnnotatedString("s3cret"))
        assertEquals("\u2022".repeat(6), shown.text.text)
        assertEquals(4, shown.offsetMapping.originalToTransformed(4))
    }
}
