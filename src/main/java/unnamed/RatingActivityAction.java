/*
 * Zero-argument action bound to a rating activity, with the variant choosing the work. Variant 0
 * returns the triggerEvent string extra from the launch intent, and any other variant finishes the
 * activity and returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.brinefen.tour.rating.ui.RatingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingActivityAction implements Function0 {
    public final byte variant;
    public final RatingActivity activity;

    public RatingActivityAction(RatingActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                Activity activity = this.activity;
                int initialValue = RatingActivity.$stable;
                // hasExtra is checked first, so a launch intent without the extra yields null.
                return activity.getIntent().hasExtra("triggerEvent")
                        ? activity.getIntent().getStringExtra("triggerEvent")
                        : null;
            }
            default: {
                Activity activity = this.activity;
                int initialValue = RatingActivity.$stable;
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
