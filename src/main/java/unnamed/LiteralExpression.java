/*
 * A MapLibre literal expression value. The constructor normalises the value, and get unwraps
 * nested literals and rejects PropertyValue. toParts serialises it as the pair "literal" and the
 * value. Equality and hashing combine the superclass state with the value.
 */
package unnamed;

import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.expressions.Expression;

public class LiteralExpression extends Expression implements Supplier {
    public final Object value;

    public LiteralExpression(Object value) {
        super();
        // A string of two or more characters that starts and ends with a double quote loses both
        // quotes, so "\"abc\"" is stored as abc and "\"\"" as an empty string; a lone quote is
        // kept. Any Number is stored as a float, so 3 becomes 3.0f.
        if (value instanceof String) {
            String v = ((String) value);
            // Strip surrounding double quotes
            if (v.length() > 1 && v.charAt(0) == '"') {
                int last = v.length() - 1;
                if (v.charAt(last) == '"') {
                    v = v.substring(1, last);
                    value = v;
                }
            }
        } else if (value instanceof Number) {
            value = ((Number) value).floatValue();
        }
        this.value = value;
    }



    @Override
    public final Object get() {
        if (this.value instanceof PropertyValue) {
            AlignmentBias.throwIllegalArgumentMessage("PropertyValue are not allowed as an expression literal, use value instead.");
            return null;
        }
        // Nested literals are unwrapped recursively down to the innermost value.
        if (this.value instanceof LiteralExpression)
            return ((LiteralExpression) this.value).get();

        return this.value;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an instance of a subclass never equals a plain
        // LiteralExpression.
        if (o == null || this.getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        if (this.value != null)
            return this.value.equals(((LiteralExpression) o).value);
        else if (((LiteralExpression) o).value == null)
            return true;

        return false;
    }



    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result += this.value != null ? this.value.hashCode() : 0;
        return result;
    }



    @Override
    public final Object[] toParts() {
        return new Object[] { "literal", this.value };
    }



    @Override
    public String toString() {
        if (this.value instanceof String) return "\"" + value + "\"";
        return this.value.toString();
    }
}
