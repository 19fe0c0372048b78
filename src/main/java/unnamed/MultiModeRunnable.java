/*
 * One Runnable with three modes, fixed by which constructor built it. Mode 0 forwards a logging
 * call to the request's handler. Mode 1 computes a list diff where it runs and posts a follow-up
 * action through the differ's main-thread executor. Mode 2 assigns transition names to views
 * pairwise from four lists. The generic fields first to fourth hold different types in each mode,
 * and run casts them back.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiModeRunnable implements Runnable {
    public final byte classId;
    /**
     * In mode 2 this is the number of view/name pairs to process. In mode 0 it is passed on to
     * log.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiModeRunnable(LogRequest transportInternal$CCTDestination, int n, Exception exception, byte[] bl, Map map) {
        this.classId = 0;
        this.first = transportInternal$CCTDestination;
        this.index = n;
        this.second = exception;
        this.third = bl;
        this.fourth = map;
    }

    public MultiModeRunnable(int n2, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.classId = 2;
        this.index = n2;
        this.first = arrayList;
        this.second = arrayList2;
        this.third = arrayList3;
        this.fourth = arrayList4;
    }

    /**
     * The field order differs from the other constructors: the differ goes into fourth and the
     * runnable into third, which matches the casts in mode 1.
     */
    public MultiModeRunnable(ListDiffer listDiffer, List list, List list2, int n, Runnable runnable) {
        this.classId = 1;
        this.fourth = listDiffer;
        this.first = list;
        this.second = list2;
        this.index = n;
        this.third = runnable;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                LogRequest request = (LogRequest) this.first;
                ((LogHandler) request.logHandler).log(request.key, this.index, (Exception) this.second, (byte[]) this.third, (Map) this.fourth);
                return;
            }
            case 1: {
                // The diff is computed on whatever thread runs this. Only the RunnableAction
                // carrying the result is handed to the main-thread executor.
                DiffResult diffResult = DiffCalculator.calculateDiff(new DiffCallback(this));
                ((ListDiffer) this.fourth).mainThreadExecutor.execute(new RunnableAction(this, false, diffResult, (byte) 3));
                return;
            }
            default: {
                // All four lists need at least index elements, or get throws
                // IndexOutOfBoundsException. With index 2, views 0 and 1 of first take names 0 and
                // 1 of second, and views 0 and 1 of third take names from fourth, renaming four
                // views.
                for (int n = 0; n < this.index; ++n) {
                    View view = (View) ((ArrayList) this.first).get(n);
                    String string = (String) ((ArrayList) this.second).get(n);
                    WeakHashMap weakHashMap = ViewSupport.viewMap;
                    view.setTransitionName(string);
                    ((View) ((ArrayList) this.third).get(n)).setTransitionName((String) ((ArrayList) this.fourth).get(n));
                }
                return;
            }
        }
    }

}
