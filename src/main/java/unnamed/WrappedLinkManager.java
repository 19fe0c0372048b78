package unnamed;

import android.os.Handler;

import java.time.ZonedDateTime;

import kotlin.text.StringsKt;

/**
 * Each operation is posted to the main handler, so the calls return before the storage is touched.
 */
public final class WrappedLinkManager implements WrappedLinkSink {
    //region FIELDS
    public final WrappedLinkDao storage;
    public final TaskScheduler scheduler;
    //endregion

    //region CONSTRUCTOR
    public WrappedLinkManager(final WrappedLinkDao storage, final TaskScheduler scheduler) {
        // getClass throws NullPointerException on a null argument, so a null dependency fails at
        // construction.
        storage.getClass();
        scheduler.getClass();
        this.storage = storage;
        this.scheduler = scheduler;
    }
    //endregion


    //region saveWrappedLink
    /**
     * Saves the given wrapped link; blank links are ignored.
     *
     * @param wrappedLink link to save
     */
    @Override
    public final void saveWrappedLink(final String wrappedLink) {
        // A null link throws here, before anything is logged or posted.
        wrappedLink.getClass();

        LogUtils.logInfo("u94", "saveWrappedLink(): ", "wrappedLink = [", wrappedLink, "]");
        if (StringsKt.isBlank(wrappedLink)) { return; }
        Handler handler = MainHandlerHolder.handler;
        MainHandlerHolder.postNow(new WrappedLinkTask(this, wrappedLink, (byte) 0));
    }
    //endregion

    //region clearOldWrappedLinks
    /**
     * Clears the links older than the given time.
     */
    @Override
    public final void clearOldWrappedLinks(ZonedDateTime time) {
        LogUtils.logInfo("u94", "clearOldWrappedLinks(): ", "outdatedTime = [", time, "]");
        Handler handler = MainHandlerHolder.handler;
        MainHandlerHolder.post(new TaskInvoker(this, time, (byte) 29));
    }
    //endregion

    //region pushWrappedLink
    @Override
    public final void pushWrappedLink() {
        LogUtils.logInfo("u94", "pushWrappedLink(): ", "");
        Handler handler = MainHandlerHolder.handler;
        MainHandlerHolder.post(new DispatchAction(this, (byte) 1));
    }
    //endregion

    public static final int INITIAL_STATE = 0x0;
}
