/*
 * Dialog builder that draws the dialog on a shaped, coloured background inset from the window
 * edges. The constructor resolves the insets, the background colour and, on API 28 and up, the
 * platform dialog corner radius, and keeps them in insetRect and materialBackground. create then
 * applies both to the built dialog's window and installs a touch listener that receives the same
 * insets. The remaining methods either store content on the builder or delegate to the superclass
 * and cast the result back to this type.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class RoundedAlertDialogBuilder extends bk {
    public final Rect insetRect;
    public final w1b materialBackground;

    public RoundedAlertDialogBuilder(Context context, int i2) {
        // Both helpers read the same theme attribute before the superclass exists, so they are
        // static and use only the incoming context.
        super(createBaseContext(context), getDialogThemeId(context));
        Context context2 = getContext();
        Resources.Theme theme = context2.getTheme();
        int[] ids = new int[0];
        GeoMath.checkTheme(context2, null, 2130968624, 2132083122);
        GeoMath.checkAttributes(context2, null, e1f.o, 2130968624, 2132083122, ids);
        TypedArray typedArrayObtainStyledAttributes = context2.obtainStyledAttributes(null, e1f.o, 2130968624, 2132083122);
        // The four insets come from styled attribute indexes 2, 3, 1 and 0 in turn, and each falls
        // back to a dimension resource when the theme leaves it unset.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(2131165958));
        int dimensionPixelSize2 = typedArrayObtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(2131165959));
        int dimensionPixelSize3 = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(2131165957));
        int dimensionPixelSize4 = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(2131165956));
        typedArrayObtainStyledAttributes.recycle();
        int layoutDirection = context2.getResources().getConfiguration().getLayoutDirection();
        // Layout direction 1 is right-to-left and swaps the horizontal insets. If index 2 gives
        // 24px and index 1 gives 16px, left-to-right yields left 24 and right 16, while
        // right-to-left yields left 16 and right 24.
        this.insetRect = new Rect(layoutDirection == 1 ? dimensionPixelSize3 : dimensionPixelSize, dimensionPixelSize2, layoutDirection == 1 ? dimensionPixelSize : dimensionPixelSize3, dimensionPixelSize4);
        TypedValue typedValueRequireThemeAttribute = LayoutUtils.requireThemeAttribute(context2, 2130968930, RoundedAlertDialogBuilder.class.getCanonicalName());
        int color = typedValueRequireThemeAttribute.resourceId;
        // A zero resourceId means the attribute held a literal colour in data; otherwise the id is
        // resolved through getColor.
        if (color == 0) {
            color = typedValueRequireThemeAttribute.data;
        } else {
            color = context2.getColor(color);
        }
        TypedArray typedArrayObtainStyledAttributes2 = context2.obtainStyledAttributes(null, e1f.o, 2130968624, 2132083122);
        // Styled attribute index 4 overrides the theme colour when it is set, so the theme value
        // is only a fallback.
        int color2 = typedArrayObtainStyledAttributes2.getColor(4, color);
        typedArrayObtainStyledAttributes2.recycle();
        w1b materialShapeDrawable = new w1b(context2, null, 2130968624, 2132083122);
        materialShapeDrawable.k(context2);
        materialShapeDrawable.n(ColorStateList.valueOf(color2));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION. A radius given any other way, or a negative
            // one, leaves the background's shape unchanged.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                i0h i0hVarG = materialShapeDrawable.b.a.g();
                // The same pixel radius fills all four slots before the rebuilt shape model is
                // applied.
                i0hVarG.e = new i1(dimension);
                i0hVarG.f = new i1(dimension);
                i0hVarG.g = new i1(dimension);
                i0hVarG.h = new i1(dimension);
                materialShapeDrawable.setShapeAppearanceModel(i0hVarG.a());
            }
        }
        this.materialBackground = materialShapeDrawable;
    }

    private static Context createBaseContext(Context context) {
        TypedValue typedValueResolveThemeAttribute = LayoutUtils.resolveThemeAttribute(context, 2130969606);
        int i2 = typedValueResolveThemeAttribute == null ? 0 : typedValueResolveThemeAttribute.data;
        Context contextB = ThemeOverlays.wrap(context, null, 2130968624, 2132083122);
        // A zero attribute value leaves the overlay context unwrapped.
        return i2 != 0 ? new jb3(contextB, i2) : contextB;
    }

    private static int getDialogThemeId(Context context) {
        TypedValue typedValueResolveThemeAttribute = LayoutUtils.resolveThemeAttribute(context, 2130969606);
        // A missing attribute yields theme id 0.
        if (typedValueResolveThemeAttribute == null) {
            return 0;
        }
        return typedValueResolveThemeAttribute.data;
    }

    /**
     * setAdapter and setItems write their listener to the same field, so whichever runs last
     * supplies it.
     */
    public void setAdapter(ItemListAdapter itemListAdapter, DialogInterface.OnClickListener onClickListener) {
        xj xjVar = this.a;
        xjVar.r = itemListAdapter;
        xjVar.s = onClickListener;
    }

    public void setItems(CharSequence[] charSequenceArr, DialogInterface.OnClickListener onClickListener) {
        xj xjVar = this.a;
        xjVar.q = charSequenceArr;
        xjVar.s = onClickListener;
    }

    @Override
    public ck create() {
        ck cVarCreate = super.create();
        Window window = cVarCreate.getWindow();
        View decorView = window.getDecorView();
        w1b materialShapeDrawable = this.materialBackground;
        if (materialShapeDrawable != null) {
            // The decor view's elevation can only be read once super.create has built the window,
            // so it is passed to the background here.
            materialShapeDrawable.m(decorView.getElevation());
        }
        // InsetDrawable draws the background shrunk by the four insets and leaves those margins
        // undrawn.
        window.setBackgroundDrawable(new InsetDrawable(materialShapeDrawable, this.insetRect.left, this.insetRect.top, this.insetRect.right, this.insetRect.bottom));
        // The touch listener gets the dialog and the same insets the background uses.
        decorView.setOnTouchListener(new rp8(cVarCreate, this.insetRect));
        return cVarCreate;
    }

    public void setMessageId(int messageId) {
        // The id is turned into text at call time, and the text, not the id, is stored.
        this.a.f = this.a.a.getText(messageId);
    }

    public RoundedAlertDialogBuilder addNegativeAction(int textId, DialogInterface.OnClickListener onClickListener) {
        // Every add and set wrapper delegates to the superclass and casts the returned builder to
        // this type so calls can be chained.
        return (RoundedAlertDialogBuilder) super.setNegativeButton(textId, onClickListener);
    }

    @Override
    public bk setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setNegativeButton(textId, onClickListener);
    }

    public RoundedAlertDialogBuilder addPositiveAction(int textId, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(textId, onClickListener);
    }

    @Override
    public bk setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(textId, onClickListener);
    }

    public RoundedAlertDialogBuilder setTitleText(CharSequence str) {
        return (RoundedAlertDialogBuilder) super.setTitle(str);
    }

    @Override
    public bk setTitle(CharSequence str) {
        return (RoundedAlertDialogBuilder) super.setTitle(str);
    }

    public void setTitleId(int titleId) {
        this.a.d = this.a.a.getText(titleId);
    }

    public RoundedAlertDialogBuilder setCustomView(ViewGroup customView) {
        return (RoundedAlertDialogBuilder) super.setView(customView);
    }

    @Override
    public bk setView(View view) {
        return (RoundedAlertDialogBuilder) super.setView(view);
    }
}
