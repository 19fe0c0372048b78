/*
 * TextWatcher whose behavior depends on the variant byte, with target cast to a different type per
 * variant. Variant 0 copies the text into a MutableValue on each change, and variant 1 refreshes a
 * CheckBoxDialogView's positive button after each edit. Variant 2 updates a SearchView and
 * notifies its listener of new text. Any other value uses target as a validator and trims a
 * rejected last character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.functions.Function1;

public final class SearchTextWatcher implements TextWatcher {
    public final byte variant;
    public final Object target;

    public SearchTextWatcher(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    private final void handleAfterText(Editable s) {
    }

    private final void handleEditable(Editable s) {
    }

    private final void onBeforeTextChanged(int i, int i1, int i2, CharSequence s) {
    }

    private final void onTextDelta(int i, int i1, int i2, CharSequence s) {
    }

    private final void onTextReplaced(int i, int i1, int i2, CharSequence s) {
    }

    private final void onTextInserted(int i, int i1, int i2, CharSequence s) {
    }

    private final void onTextRemoved(int i, int i1, int i2, CharSequence s) {
    }

    private final void onTextCleared(int i, int i1, int i2, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        byte variant = this.variant;
        Object target = this.target;
        switch(variant) {
            case 0: {
                return;
            }
            case 1: {
                ((CheckBoxDialogView)target).updatePositiveButton();
                return;
            }
            case 2: {
                break;
            }
            default: {
                // Drops the last typed character when the validator rejects the text.
                s.getClass();
                String text = s.toString();
                // The length check skips empty text, where delete(-1, 0) would be out of range.
                // Because delete edits the same Editable, watchers fire again and the shorter text
                // is checked anew: if "ab1" and "ab" are both rejected, "a" remains once accepted.
                if(text.length() != 0 && !(((Boolean)((Function1)target).invoke(text)))) {
                    s.delete(text.length() - 1, text.length());
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        byte variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        byte variant = this.variant;
        Object target = this.target;
        switch(variant) {
            // A null sequence stores null rather than an empty string.
            case 0: {
                ((MutableValue)target).setValue((s == null ? null : s.toString()));
                return;
            }
            case 1: {
                break;
            }
            case 2: {
                SearchView searchView = (SearchView)target;
                boolean empty = TextUtils.isEmpty(searchView.s1 = searchView.p.getText());
                searchView.v(!empty);
                boolean voiceEnabled = searchView.q1;
                int visibility = 8;
                // 8 is View.GONE and 0 is View.VISIBLE: only when q1 is set, j1 is not, and the
                // text is empty does u become gone and w visible; otherwise w is gone and u is
                // left unchanged.
                if(voiceEnabled && !searchView.j1 && empty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }

                searchView.w.setVisibility(visibility);
                searchView.r();
                searchView.u();
                // r1 holds the last text seen, so repeating the same text does not reach P.a; r1
                // is updated afterwards, even when P is null.
                if((searchView.P != null) && !TextUtils.equals(s, searchView.r1)) {
                    searchView.P.a(s.toString());
                }

                searchView.r1 = s.toString();
                break;
            }
            default: {
                return;
            }
        }
    }
}
