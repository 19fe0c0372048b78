/*
 * Resolves a text description to a CharSequence for a Context by checking which subclass this is.
 * Plain values and HTML are used directly, resources and plurals are looked up with their format
 * arguments, and composite forms resolve their UiText parts recursively before joining or
 * formatting them. Any subclass not handled here ends in UnknownStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class UiText {
    /**
     * Recursion through ParenthesizedText and ConcatenatedText resolves nested UiText parts
     * against the same context.
     */
    public final CharSequence resolve(Context context) {
        if (this instanceof OverlayTitle) {
            Object obj = ((OverlayTitle) this).value;
            // A CharSequence is returned as is, so any spans on it are kept.
            if (obj instanceof CharSequence) {
                return (CharSequence) obj;
            }
            if (obj != null) {
                String text = obj.toString();
                if (text != null) {
                    return text;
                }
            }
            // A null value resolves to an empty string.
            return "";
        } else if (this instanceof ResourceRef2) {
            ResourceRef2 resourceRef = (ResourceRef2) this;
            Object[] objArr = resourceRef.formatArgs;
            // With no format arguments the plain getString is used. Otherwise the arguments are
            // copied and passed as varargs.
            return objArr.length == 0 ? context.getString(resourceRef.resId) : context.getString(resourceRef.resId, Arrays.copyOf(objArr, objArr.length));
        } else if (this instanceof QuantityText) {
            QuantityText quantityText = (QuantityText) this;
            Resources resources = context.getResources();
            // All arguments are passed on to the quantity string.
            Object[] args = Arrays.copyOf(quantityText.args, quantityText.args.length);
            return resources.getQuantityString(quantityText.resId, quantityText.quantity, args);
        } else if (this instanceof ParenthesizedText) {
            ParenthesizedText parenthesizedText = (ParenthesizedText) this;
            ArrayList<Object> arrayList = new ArrayList<>(2);
            // Exactly the first two parts are read. Nested UiText parts are resolved, and any
            // other object is passed to the formatter as is.
            for (int i = 0; i < 2; i++) {
                Object part = parenthesizedText.parts[i];
                if (part instanceof UiText) {
                    part = ((UiText) part).resolve(context);
                }
                arrayList.add(part);
            }
            Object[] toTypedArray = arrayList.toArray(new Object[0]);
            // The first part becomes the outer text and the second goes in the parentheses, so
            // "Rain" and "80%" give "Rain (80%)".
            return String.format("%s (%s)", Arrays.copyOf(toTypedArray, toTypedArray.length));
        } else if (this instanceof HtmlText) {
            Spanned fromHtml = Html.fromHtml(((HtmlText) this).value, 63);
            // Leading and trailing whitespace left by the HTML conversion is trimmed from the
            // resulting text.
            return StringsKt.trim(fromHtml);
        } else if (this instanceof LambdaText) {
            return (CharSequence) ((LambdaText) this).resolver.invoke(context);
        } else if (this instanceof ConcatenatedText) {
            ConcatenatedText concatenatedText = (ConcatenatedText) this;
            Function1<UiText, CharSequence> transform = part -> part.resolve(context);
            // The parts are joined with the separator and no prefix or suffix. A limit of -1 means
            // no part is cut off, so the "..." marker is never used.
            return CollectionsKt.joinToString(concatenatedText.parts, concatenatedText.separator, "", "", -1, "...", transform);
        }
        // Reached only by a UiText subclass that no branch above matches.
        throw new UnknownStateException(0);
    }
}
