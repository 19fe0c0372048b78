/*
 * Implements a single Function1 whose invoke runs one of several unrelated bodies, selected by
 * kind. Each body casts the captured receiver and the argument to the types that branch expects
 * and also reads the captured flag. Kind 0 delegates to BitmapDecoder.apply. Kinds 1 and 3 set
 * enabled state and return a ScopedAction, and kind 2 writes a layout-derived position into a
 * MutableState. Kind 4 binds list-row view bindings from an item and attaches listeners. Every
 * other kind value writes a rounded scroll value into a DataStore.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class UiActionLambda implements Function1 {
    // Selects which lambda body invoke runs.
    public final byte kind;

    /**
     * Its type depends on kind: View for 0, BaseSetting for 1, MutableState for 2, FlagSetting for
     * 3, Event4 for 4, and ScrollState2 for every other value. invoke casts it without checking.
     */
    public final Object receiver;

    /**
     * Its meaning depends on kind: the enabled value for 1 and 3, whether to update the state for
     * 2, and whether to hide row dividers for 4. For other kinds, a true value skips
     * Migrations.reset.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // 0 is View.VISIBLE, and the 8 used throughout is View.GONE.
        int visible = 0;
        Object receiver = this.receiver;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                return BitmapDecoder.apply((View) receiver, flag, (EditEvent) arg);
            case 1: {
                // The secondary and primary parts both receive the same enabled value. A
                // ScopedAction bound to the lifecycle argument, with selector 0, is then returned.
                BaseSetting setting = (BaseSetting) receiver;
                LifecycleOwnerWrapper lifecycle = (LifecycleOwnerWrapper) arg;
                ((Flags) setting.secondary).setEnabled(flag);
                ((State) setting.primary).setEnabled(flag);
                return new ScopedAction(lifecycle, setting, (byte) 0);
            }
            case 2: {
                MutableState state = (MutableState) receiver;
                Constraints coordinates = (Constraints) arg;
                // When flag is false the state is left unchanged. The high 32 bits of the packed
                // position are read as float bits and truncated to an int, then the high 32 bits
                // of the size are added. With no parent the offset is 0, so a size whose high word
                // is 120 stores 120.
                if (flag) {
                    Constraints parent = coordinates.getParent();
                    // Horizontal position inside the parent plus the own width.
                    state.setValue((int) Float.intBitsToFloat((int) ((parent != null ? parent.positionOf(coordinates, 0L) : 0L) >> 32))
                            + (int) (coordinates.getSize() >> 32));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FlagSetting setting = (FlagSetting) receiver;
                LifecycleOwnerWrapper lifecycle = (LifecycleOwnerWrapper) arg;
                // Same pattern as kind 1, but only one setting is toggled, and the ScopedAction
                // uses selector 1.
                setting.setEnabled(flag);
                return new ScopedAction(lifecycle, setting, (byte) 1);
            }
            case 4: {
                Event4 event = (Event4) receiver;
                ViewBinding binding = (ViewBinding) arg;
                // A binding is filled only when its type and the item's type form one of the pairs
                // checked below, and the first matching pair wins. After any of these branches,
                // the listener step at the end still runs.
                if (binding instanceof IconRowHolder && event instanceof HeaderItem) {
                    DistanceCalculator.setTextFromSpec(((IconRowHolder) binding).title, ((HeaderItem) event).title);
                } else if (binding instanceof IconTextRowHolder && event instanceof OptionalItemRequest) {
                    IconTextRowHolder row = (IconTextRowHolder) binding;
                    ImageView icon = row.icon;
                    // A true flag hides the divider; otherwise it is shown.
                    row.divider.setVisibility(flag ? 8 : 0);
                    OptionalItemRequest item = (OptionalItemRequest) event;
                    java.lang.Integer iconRes = item.iconRes;
                    // The icon is hidden when iconRes is null. Otherwise it is shown and given
                    // that resource.
                    icon.setVisibility(iconRes == null ? 8 : 0);
                    if (iconRes != null) {
                        icon.setImageResource(iconRes);
                    }
                    DistanceCalculator.setTextFromSpec(row.title, item.title);
                    // The progress view is visible only while item.loading is true.
                    row.progress.setVisibility(!item.loading ? 8 : visible);
                } else if (binding instanceof ImageHolder && event instanceof ImageItem) {
                    ImageHolder holder = (ImageHolder) binding;
                    ImageView icon = holder.icon;
                    holder.divider.setVisibility(flag ? 8 : 0);
                    // Binds exactly like the OptionalItemRequest branch, but reads the fields
                    // through an Event4-typed variable.
                    Event4 item = (ImageItem) event;
                    java.lang.Integer iconRes = item.iconRes;
                    icon.setVisibility(iconRes == null ? 8 : 0);
                    if (iconRes != null) {
                        icon.setImageResource(iconRes);
                    }
                    DistanceCalculator.setTextFromSpec(holder.title, item.title);
                    holder.progress.setVisibility(!item.loading ? 8 : visible);
                } else {
                    // drawable and params start as null, so the null checks below handle a missing
                    // value icon and layout params that are not margin params.
                    boolean isIconTitle = binding instanceof IconTitleHolder;
                    Drawable drawable = null;
                    ViewGroup.MarginLayoutParams params = null;
                    if (isIconTitle && event instanceof ButtonItem) {
                        IconTitleHolder holder = (IconTitleHolder) binding;
                        ImageView icon = holder.icon;
                        TextView valueView = holder.value;
                        holder.divider.setVisibility(flag ? 8 : 0);
                        ButtonItem buttonItem = (ButtonItem) event;
                        // While loading, the value text is hidden and the progress view is shown;
                        // otherwise the opposite.
                        boolean hidden = buttonItem.loading;
                        java.lang.Integer iconRes = buttonItem.iconRes;
                        icon.setVisibility(iconRes == null ? 8 : 0);
                        if (iconRes != null) {
                            icon.setImageResource(iconRes);
                        }
                        DistanceCalculator.setTextFromSpec(holder.title, buttonItem.title);
                        DistanceCalculator.setTextFromSpec(valueView, buttonItem.value);
                        IconHolder valueIcon = buttonItem.valueIcon;
                        java.lang.Integer valueIconRes;
                        if (valueIcon != null) {
                            valueIconRes = valueIcon.iconRes;
                        } else {
                            valueIconRes = null;
                        }
                        // valueIconRes is null when there is no valueIcon. drawable then stays
                        // null, and the left compound drawable is cleared.
                        if (valueIconRes != null) {
                            drawable = valueView.getContext().getDrawable(valueIconRes);
                        }
                        if (drawable != null) {
                            // setCompoundDrawables draws a drawable within its own bounds, so the
                            // intrinsic size is applied first.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        }
                        // Only the left drawable is replaced. Top, right and bottom are kept from
                        // getCompoundDrawables indices 1 to 3.
                        valueView.setCompoundDrawables(drawable, valueView.getCompoundDrawables()[1],
                                valueView.getCompoundDrawables()[2], valueView.getCompoundDrawables()[3]);
                        valueView.setVisibility(hidden ? 8 : 0);
                        holder.progress.setVisibility(!hidden ? 8 : visible);
                    } else if (binding instanceof SwitchHolder && event instanceof SwitchItem) {
                        SwitchHolder holder = (SwitchHolder) binding;
                        TextView subtitleView = holder.subtitle;
                        SwitchMaterial toggle = holder.toggle;
                        TextView titleView = holder.title;
                        ImageView iconView = holder.icon;
                        holder.divider.setVisibility(flag ? 8 : 0);
                        SwitchItem switchItem = (SwitchItem) event;
                        boolean hidden = switchItem.loading;
                        UiText subtitle = switchItem.subtitle;
                        java.lang.Integer iconRes = switchItem.iconRes;
                        iconView.setVisibility(iconRes == null ? 8 : 0);
                        if (iconRes != null) {
                            iconView.setImageResource(iconRes);
                        }
                        DistanceCalculator.setTextFromSpec(titleView, switchItem.title);
                        // The title gets a 9dp top margin when a subtitle exists and 0 otherwise.
                        // The margin is applied only when the title's layout params are
                        // MarginLayoutParams.
                        float topMargin = subtitle == null ? 0.0F : Dimens2.dpToPx(9.0F);
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        }
                        if (params != null) {
                            params.setMargins(params.leftMargin, (int) topMargin, params.rightMargin, params.bottomMargin);
                        }
                        // The toggle shows the item's checked state. While loading, the toggle is
                        // hidden and progress is shown, and the reverse otherwise.
                        toggle.setChecked(switchItem.checked);
                        toggle.setVisibility(hidden ? 8 : 0);
                        holder.progress.setVisibility(hidden ? 0 : 8);
                        DistanceCalculator.setTextFromSpec(subtitleView, subtitle);
                        // The subtitle view is hidden whenever subtitle is null.
                        subtitleView.setVisibility(subtitle == null ? 8 : visible);
                    } else if (binding instanceof TwoLineHolder && event instanceof RepeatEvent) {
                        TwoLineHolder holder = (TwoLineHolder) binding;
                        holder.divider.setVisibility(flag ? 8 : 0);
                        TextView titleView = holder.title;
                        RepeatEvent repeat = (RepeatEvent) event;
                        // RepeatEvent rows set their text with bindText rather than
                        // setTextFromSpec.
                        DistanceCalculator.bindText(titleView, repeat.title);
                        DistanceCalculator.bindText(holder.subtitle, repeat.subtitle);
                        holder.indicator.setVisibility(!repeat.showIndicator ? 8 : visible);
                    } else if (binding instanceof BadgeHolder && event instanceof CheckItem) {
                        BadgeHolder holder = (BadgeHolder) binding;
                        holder.divider.setVisibility(flag ? 8 : 0);
                        CheckItem checkItem = (CheckItem) event;
                        boolean checked = checkItem.checked;
                        java.lang.Number iconRes = checkItem.iconRes;
                        // The icon resource is set only when non-null. The icon's visibility is
                        // not changed here.
                        if (iconRes != null) {
                            int intValue = iconRes.intValue();
                            holder.icon.setImageResource(intValue);
                        }
                        DistanceCalculator.setTextFromSpec(holder.title, checkItem.title);
                        // Exactly one of checkedView and uncheckedView is visible, depending on
                        // checked.
                        holder.checkedView.setVisibility(checked ? 0 : 8);
                        holder.uncheckedView.setVisibility(checked ? 8 : visible);
                    }
                }
                // Switch rows get a check-change listener with selector 2, whatever their action.
                // Other rows get a root click listener only when event.action is non-null;
                // otherwise no listener is set here.
                if (binding instanceof SwitchHolder && event instanceof SwitchItem) {
                    ((SwitchHolder) binding).toggle.setOnCheckedChangeListener(new CheckChangeListener(event, (byte) 2));
                } else if (event.action != null) {
                    binding.getRoot().setOnClickListener(new ViewClickAction(event, (byte) 21));
                }
                return Unit.INSTANCE;
            }
            default: {
                ScrollState2 scroll = (ScrollState2) receiver;
                DataStore store = (DataStore) arg;
                // The reset runs before the new value is stored, and only when flag is false.
                if (!flag) {
                    Migrations.reset(store);
                }
                // Value rounded to two decimals.
                String value = String.valueOf(kotlin.math.MathKt.roundToInt(scroll.state.getValue() * 100.0F) / 100.0F);
                MetricSlot[] slots = Migrations.slots;
                MetricKey key = MetricKeys.valueKey;
                MetricSlot slot = Migrations.slots[0];
                // The rounded string is stored under MetricKeys.valueKey. An action is then
                // attached through a PinAction with selector 1.
                store.set(key, value);
                Migrations.setAction(store, new PinAction(scroll, (byte) 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public UiActionLambda(Object o, boolean z, byte b1) {
        this.kind = b1;
        this.receiver = o;
        this.flag = z;
    }

    public UiActionLambda(boolean z, Object o, byte b1) {
        this.kind = b1;
        this.flag = z;
        this.receiver = o;
    }
}
