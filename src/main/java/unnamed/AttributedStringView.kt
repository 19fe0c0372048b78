/*
 * A text view that adds an optional string attribute on top of the base class's attributes and
 * counts that string in equality and hashing.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

class AttributedStringView(config: ViewConfig) : TextViewBase(config), AttributeApplier {
    var text: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AttributedStringView) return false
        if (!super.equals(other)) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    /**
     * Base attributes are applied first; index 0 of the obtained array sets text only when
     * present, so an absent attribute keeps any earlier value.
     */
    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
        super.applyAttributes(context, attrs)
        context.resources.obtainAttributes(attrs, ThemeAttrs.stateAttrsA).run {
            getString(0)?.let { text = it }
            recycle()
        }
    }
}
