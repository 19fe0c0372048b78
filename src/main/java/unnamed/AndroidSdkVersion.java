package unnamed;

/**
 * Holds the platform SDK level read through reflection, or null when it is not available.
 */
public final class AndroidSdkVersion {

  public static final Integer sdkInt;

  static {
    Integer value = null;
    try {
      // Reflection lets this class load without Android. Any failure leaves the value null.
      value = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
    } catch (Throwable ignore) {
    }
    // Zero or negative readings are treated as unknown.
    sdkInt = value != null && value > 0 ? value : null;
  }

  public static final AndroidSdkVersion instance = new AndroidSdkVersion();
}
