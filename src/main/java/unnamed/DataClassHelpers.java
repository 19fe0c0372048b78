package unnamed;

/** Steps of the hashCode and toString bodies of data classes. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Adds the value's hash to {@code hash}, then multiplies by {@code multiplier}. */
    public static int addDoubleHash(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Appends the label, the value and the closing text, and returns the whole string. */
    public static String appendDoubleAndClose(StringBuilder builder, String label, double value, String close) {
        return builder.append(label).append(value).append(close).toString();
    }
}
