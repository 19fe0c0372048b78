/*
 * Draws a sticky month header over a RecyclerView. The constructor stores the adapter and a lazily
 * created header holder. onDraw finds the month for the top visible row, binds it into the header,
 * lays the header out to the first child's width and paints it. The header is pushed upward when
 * the next row's header reaches it. Because the header view comes from the lazy holder through
 * getFooterView, the first draw creates it.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

/**
 * One decoration with three behaviours chosen by type: 0 draws debug keylines, while 1 and 2 draw
 * a sticky header over the list. payload and holder hold different types per behaviour and are
 * cast to match type. Types 0 and 1 stand in CarouselDecorationParked.
 */
public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    public final byte type;
    public final Object payload;
    public Object holder;

    /**
     * Sets type to 2; payload becomes the adapter used for position lookups, and holder a lazy
     * value built from viewGroup.
     */
    public CarouselDecoration(StatsListAdapter adapter, ViewGroup viewGroup) {
        super();
        type = 2;
        adapter.getClass();
        payload = adapter;
        holder = Lazies.lazy(new BindingHolderInit(viewGroup, (byte) 1));
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State rState) {
        MonthStats monthEntry=null;
        switch (type) {
            default: {
                canvas.getClass();
                rState.getClass();
                View rootView = recyclerView.getChildAt(0);
                View rootView2 = recyclerView.getChildAt(1);
                Integer valueOf = recyclerView.getChildAdapterPosition(rootView);
                // A negative adapter position means there is no row to anchor the header to, so
                // nothing is drawn.
                Integer num = valueOf.intValue() < 0 ? null : valueOf;
                if (num == null) {
                    return;
                }
                int position = num.intValue();
                StatsListAdapter data = (StatsListAdapter)payload;
                // Walks backwards from the top visible position to the nearest MonthStats entry.
                // For example, with the top at 5 and the month at 2, it checks 5, 4 and 3, then
                // stops at 2. If none is found down to 0, the header is drawn with whatever text
                // it already has.
                do {
                    Object dataEntry = data.itemAt(position);
                    if (dataEntry instanceof MonthStats) {
                        monthEntry = (MonthStats)dataEntry;
                        break;
                    } else {
                        position--;
                    }
                } while (position > -1);

                if (monthEntry != null) {
                    FavoriteAddViewHolder headerHolder =
                            (FavoriteAddViewHolder)((Lazy)holder).getValue();
                    ViewBinding binding =
                            headerHolder.binding;

                    if (binding instanceof ActivityBinding) {

                        ActivityBinding root = (ActivityBinding)binding;

                        DistanceCalculator.bindText(root.titleText, monthEntry.title);
                        DistanceCalculator.bindText(root.subtitleText, monthEntry.year);
                        root.primaryValue.setFormattedValue(monthEntry.durationInMotion);
                        root.secondaryValue.setFormattedValue(monthEntry.distance);
                        root.tertiaryValue.setFormattedValue(monthEntry.ascent);
                    }

                }


                if (rootView != null) {
                    // Measures the header to the first child's exact width with an unconstrained
                    // height, then lays it out from y 0, so its bottom equals its measured height.
                    getFooterView().measure(
                            View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    getFooterView().layout(
                            rootView.getLeft(),
                            0,
                            rootView.getRight(),
                            getFooterView().getMeasuredHeight());
                }
                // save and restore bracket the translation, so later drawing on this canvas is not
                // shifted.
                canvas.save();

                // Programmatically translating the Canvas in such a way seamlessly implements "push" behavior
                int translateY = Math.max(rootView != null ? rootView.getTop() : 0, 0);
                // When the second visible child holds a header whose top has reached the sticky
                // header's bottom, the offset becomes their difference, so the sticky header
                // slides up. For example, a bottom of 120 and a next top of 80 give -40. Otherwise
                // the offset is the first child's top, never below 0.
                if (rootView2 != null) {
                    int measuredHeight = getFooterView().getBottom();
                    translateY = rootView2.findViewById(R.id.header) != null &&
                            rootView2.getTop() <= measuredHeight ?
                            rootView2.getTop() - measuredHeight : translateY;
                }
                canvas.translate(0f, translateY);
                getFooterView().draw(canvas);
                canvas.restore();
                break;

            }
        }
    }

    /** Valid only for types 1 and 2; the header's root view. */
    public View getFooterView() {
        View root = ((FavoriteAddViewHolder)((Lazy)holder).getValue()).binding.getRoot();
        root.getClass();
        return root;
    }
}
