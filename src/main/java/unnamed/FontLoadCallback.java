/*
 * Passes font retrieval results to one of two consumers, chosen by the constructor used. Kind 0
 * resumes a suspended coroutine continuation. Kind 1 records the outcome in a FontRequestState and
 * then forwards it to a TourUtils. The request and callback fields are typed Object and are cast
 * back according to kind, so they must stay paired as each constructor sets them.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class FontLoadCallback extends PinMath {
    /**
     * 0 selects the continuation path and 1 the state-and-TourUtils path; any value other than 0
     * takes the default branch.
     */
    public final byte kind;
    public final Object request;
    public final Object callback;

    public FontLoadCallback(CancellableContinuation continuation, FontRequest font) {
        super();
        this.kind = 0;
        this.callback = continuation;
        this.request = font;
    }

    public FontLoadCallback(FontRequestState fontRequestState, TourUtils tourUtils) {
        super();
        this.kind = 1;
        this.request = fontRequestState;
        this.callback = tourUtils;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0: {
                CancellableContinuation continuation = (CancellableContinuation) this.callback;
                FontRequest font = (FontRequest) this.request;
                // The failure reaches the awaiting coroutine as an exception whose message carries
                // the font and the numeric reason.
                continuation.resumeWithException(new IllegalStateException("Unable to load font " + font + " (reason=" + reason + ')'));
                return;
            }
            default: {
                FontRequestState fontRequestState = (FontRequestState) this.request;
                // done is set before TourUtils is notified, so the state already reads as finished
                // even though no typeface was stored.
                fontRequestState.done = true;
                TourUtils tourUtils = (TourUtils) this.callback;
                tourUtils.onSelectionChanged(reason);
                return;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        switch (this.kind) {
            case 0:
                ((CancellableContinuation) this.callback).resumeWith(typeface);
                return;
            default: {
                FontRequestState fontRequestState = (FontRequestState) this.request;
                // The retrieved typeface is restyled with the state's style and stored before done
                // is set, and only the restyled one is passed on.
                Typeface styled = fontRequestState.typeface = Typeface.create(typeface, fontRequestState.style);
                fontRequestState.done = true;
                ((TourUtils) this.callback).applyTypeface(styled, false);
                return;
            }
        }
    }
}
