/*
 * Holds suspended-call state for UserProfileFragment.renderProfile, with session and profile
 * fields alongside result and state.
 */
package unnamed;

import com.brinefen.tour.userProfile.ui.UserProfileFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserProfileContinuation extends ContinuationImpl {
    public SessionState session;
    public ProfileState profile;
    public Object result;
    public int state;
    public final UserProfileFragment fragment;

    public UserProfileContinuation(UserProfileFragment userProfileFragment, Continuation continuation) {
        super(continuation);
        this.fragment = userProfileFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value goes into result and the sign bit of state is set, then
        // renderProfile is re-entered with two null arguments and this object.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.fragment.renderProfile(null, null, this);
    }
}
