/*
 * Probes once at class load whether libcore.io.Memory and Robolectric can be loaded; isRealAndroid
 * is true only when the first loads and the second does not.
 */
package unnamed;

public abstract class RuntimeEnv {
  public static final Class<?> memoryClass;
  public static final boolean isRobolectric;

  static {
    Class<?> clsMemoryClass = null;
    try {
      clsMemoryClass = Class.forName("libcore.io.Memory");
    } catch (Throwable unused) {
    }
    memoryClass = clsMemoryClass;
    Class<?> clsRobolectricClass = null;
    try {
      clsRobolectricClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable unused2) {
    }
    isRobolectric = clsRobolectricClass != null;
  }

  public static boolean isRealAndroid() {
    return memoryClass != null && !isRobolectric;
  }
}
