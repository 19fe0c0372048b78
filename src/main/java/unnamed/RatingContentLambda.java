/*
 * Composable content built from nested lambdas: variant 0 hosts a surface whose content is a
 * remembered variant-1 instance sharing the same activity and state. Variant 1 reads the screen
 * state and shows RatingScreen with a cached action bound to the activity.
 */
package unnamed;

import com.brinefen.tour.rating.ui.RatingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * One Function2 body that serves two composable lambdas, selected by variant. Each call receives a
 * Composer and an int of flags.
 */
public final class RatingContentLambda implements Function2 {
    public final byte variant;
    public final RatingActivity activity;
    public final State state;

    public RatingContentLambda(RatingActivity ratingActivity, State state, byte variant) {
        this.variant = variant;
        this.activity = ratingActivity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer item = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = RatingActivity.$stable;
                // The body runs only when the skip check returns true. Its second argument is false
                // only when the low two bits equal 2, for example 2 or 6.
                if ((intValue & 3) != 2 || !item.getSkipping()) {
                    // rememberLambda keeps the inner variant-1 lambda across recompositions under
                    // the given key, so it is not rebuilt each time this runs.
                    SurfaceHost.render(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(1597871213, true, new RatingContentLambda(this.activity, this.state, (byte) 1), item), item, 12582912, 127);
                } else {
                    item.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer item2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int stable2 = RatingActivity.$stable;
                if ((intValue2 & 3) != 2 || !item2.getSkipping()) {
                    // Reading the State value here subscribes this content to it, so a new
                    // RatingScreenState recomposes the screen.
                    RatingScreenState value = (RatingScreenState) this.state.getValue();
                    RatingActivity ratingActivity = this.activity;
                    boolean matchesObject = item2.changedInstance(ratingActivity);
                    Object current = item2.rememberedValue();
                    // A new RatingActivityAction is created and stored only when the activity
                    // instance changed or nothing is remembered yet; otherwise the cached action
                    // is reused.
                    if (matchesObject || current == Composer.Companion.getEmpty()) {
                        current = new RatingActivityAction(ratingActivity, (byte) 1);
                        item2.updateRememberedValue(current);
                    }
                    RatingScreen.show(value, (Function0) current, item2, 0);
                } else {
                    item2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
