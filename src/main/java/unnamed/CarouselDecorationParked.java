/*
 * Draws over a RecyclerView in a way picked by the constructor. The no-argument form paints one
 * coloured line per LineSegment in holder across the carousel. The view-model form draws a lazily
 * built header view pinned at the top of the list and pushed up by the next favourite row. onDraw
 * switches on type and casts payload and holder to the types that constructor stored.
 * getHeaderView supplies the header view for measuring, laying out and drawing. A type with no
 * matching case draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One decoration with three behaviours chosen by type: 0 draws debug keylines, while 1 and 2 draw
 * a sticky header over the list. payload and holder hold different types per behaviour and are
 * cast to match type.
 * The debug keylines (0) and the favourites' header (1), moved unchanged out of CarouselDecoration, which keeps the
 * stats list's month header (2); they wait on FavoriteAddViewModel, HeaderRow, LineSegment and the shrunk carousel names.
 */
public final class CarouselDecorationParked extends ItemDecorationBase {
    /**
     * Fixed at construction: 0 from the no-argument constructor, 1 from the view-model
     * constructor.
     */
    public final byte type;
    public final Object payload;
    /**
     * Public and non-final: type 0 iterates it as a List of LineSegment, type 1 casts it to
     * LazyValue, so any replacement must keep the matching type.
     */
    public Object holder;

    /**
     * The stroke width and colour set here are only starting values, because each draw of type 0
     * resets the width from a dimension resource and the colour per segment.
     */
    public CarouselDecorationParked() {
        super();
        type = 0;
        payload = new Paint();
        holder = Collections.unmodifiableList(new ArrayList());
        ((Paint)payload).setStrokeWidth(5f);
        ((Paint)payload).setColor(-65281);
    }

    public CarouselDecorationParked(FavoriteAddViewModel vm, ViewGroup parent) {
        super();
        type = 1;
        // getClass() throws NullPointerException on a null view model, so a null argument fails
        // here rather than later in onDraw.
        vm.getClass();
        payload = vm;
        // Lazy, so the header holder and its binding are not built until getHeaderView first reads
        // the value.
        holder = Lazies.lazy(new BindingHolderInit(parent, (byte) 0));
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState rState) {
        HeaderRow headerEntry=null;
        MonthStats monthEntry=null;
        switch (type) {
            case 0: {
                Paint item = (Paint)payload;
                item.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.mtrl_carousel_debug_keyline_width));
                for (LineSegment lineSegment : (List<LineSegment>) holder) {
                    float fraction = lineSegment.fraction;
                    ThreadLocal tempArray = ColorMath.tempArray;
                    // Blend from magenta to blue by the segment's fraction
                    float inverse = 1.0F - fraction;
                    // Linear blend weighted by fraction: at 0.25 alpha is 255, red is
                    // 0*0.25+255*0.75 = 191.25, green is 0 and blue is 255, giving argb(255, 191,
                    // 0, 255) after truncation.
                    float alpha = Color.alpha(-16776961) * fraction + Color.alpha(-65281) * inverse;
                    float red = Color.red(-16776961) * fraction + Color.red(-65281) * inverse;
                    float green = Color.green(-16776961) * fraction + Color.green(-65281) * inverse;
                    float blue = Color.blue(-16776961) * fraction + Color.blue(-65281) * inverse;
                    item.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
                    // When Y0() is true the line runs vertically at x = position from y.h() to
                    // y.d(); otherwise it runs horizontally at y = position from y.e() to y.f().
                    if (((CarouselLayoutManager) recyclerView.getLayoutManager()).Y0()) {
                        canvas.drawLine(
                                lineSegment.position,
                                ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.h(),
                                lineSegment.position,
                                ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.d(),
                                item);
                    } else {
                        canvas.drawLine(
                                ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.e(),
                                lineSegment.position,
                                ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.f(),
                                lineSegment.position,
                                item);
                    }
                }
                break;
            }
            case 1: {
                canvas.getClass();
                rState.getClass();
                // Only the first two children matter: the first picks the header text and sizes
                // the header, the second can push it up.
                View rootView = recyclerView.getChildAt(0);
                View rootView2 = recyclerView.getChildAt(1);
                Integer valueOf = RecyclerView.M(rootView);
                // A negative value from M for the first child ends the draw with nothing drawn.
                Integer num = valueOf.intValue() < 0 ? null : valueOf;
                if (num == null) {
                    return;
                }
                int position = num.intValue();
                // Walks back from the first visible item to the nearest HeaderRow: if items 5 and
                // 4 are rows and 3 is a HeaderRow, starting at 5 stops at 3; if nothing down to 0
                // is a header, position ends at -1 and headerEntry stays null.
                do {
                    Object data = ((FavoriteAddViewModel)payload).itemAt(position);
                    if (data instanceof HeaderRow) {
                        headerEntry = (HeaderRow)data;
                        break;

                    } else {
                        position--;
                    }
                } while (position > -1);

                // With no header found the text is left unchanged, but the header view is still
                // measured and drawn below.
                if (headerEntry != null) {
                    FavoriteAddViewHolder headerHolder =
                            (FavoriteAddViewHolder)((LazyValue)holder).getValue();
                    RootBinding binding =
                            (RootBinding)headerHolder.binding;

                    // The text is bound only when the holder's binding is an ItemBinding; other
                    // bindings keep whatever text they had.
                    if (binding instanceof ItemBinding) {
                        DistanceCalculator.bindText(((ItemBinding) binding).headerText, headerEntry.title);
                    }

                }

                // The header is sized to exactly the first child's width and 36 dp high, and
                // placed at the top edge, left and right matching that child.
                if (rootView != null) {
                    getHeaderView().measure(
                            View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(Dimens2.dpToPx(36f), View.MeasureSpec.EXACTLY));

                    getHeaderView().layout(
                            rootView.getLeft(),
                            0,
                            rootView.getRight(),
                            getHeaderView().getMeasuredHeight());
                }
                canvas.save();

                // Programmatically translating the Canvas in such a way seamlessly implements "push" behavior
                int translateY = Math.max(rootView != null ? rootView.getTop() : 0, 0);
                // Push case: with the header's bottom at 100 and a favourite row's top at 60,
                // translateY is 60-100 = -40, so the header slides up 40 px; otherwise it is
                // max(first child top, 0), which is 0 for a child scrolled to top -20.
                if (rootView2 != null) {
                    int measuredHeight = getHeaderView().getBottom();
                    translateY = rootView2.findViewById(R.id.view_favorite_item) != null &&
                            rootView2.getTop() <= measuredHeight ?
                            rootView2.getTop() - measuredHeight : translateY;
                }
                canvas.translate(0f, translateY);
                getHeaderView().draw(canvas);
                // Restoring undoes the translation so it does not shift anything the canvas draws
                // after this decoration.
                canvas.restore();
                break;

            }
        }
    }

    /**
     * Reading the LazyValue here builds the holder on first use; the same root view is returned on
     * every later call.
     */
    public View getHeaderView() {
        View root = ((FavoriteAddViewHolder)((LazyValue)holder).getValue()).binding.getRoot();
        root.getClass();
        return root;
    }
}
