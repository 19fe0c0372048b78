/*
 * Function bound to a WebcamArchiveFragment whose result depends on the kind: 0 returns the
 * fragment's webcamId argument as a boxed Long, and any other kind pops the navigation back stack
 * and returns Unit.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 reads the "webcamId" argument of the fragment; any other kind navigates back.
public final class WebcamArchiveLambda implements Function0 {

    public final byte kind;
    public final WebcamArchiveFragment fragment;

    public WebcamArchiveLambda(WebcamArchiveFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte acc = kind;
        WebcamArchiveFragment fragment = this.fragment;
        if (acc != 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
            return Unit.INSTANCE;
        }
        // requireArguments throws IllegalStateException when the fragment has no arguments, and a
        // missing webcamId key yields 0.
        return fragment.requireArguments().getLong("webcamId");
    }
}
