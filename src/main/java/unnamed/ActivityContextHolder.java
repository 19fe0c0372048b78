/*
 * Keeps an activity, the same object again as its Context, a new j37, and a Handler made with the
 * no-argument constructor, which ties it to the constructing thread's Looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public abstract class ActivityContextHolder extends q27 {
    public final androidx.fragment.app.FragmentActivity activity;
    public final Context context;
    public final Handler handler;
    public final j37 helper;

    public ActivityContextHolder(androidx.fragment.app.FragmentActivity activity) {
        Handler handler = new Handler();
        this.helper = new j37();
        this.activity = activity;
        this.context = activity;
        this.handler = handler;
    }
}
