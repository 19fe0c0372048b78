/*
 * Works out the running JVM's major version from the java.version property once, when the class
 * loads, and keeps it in majorVersion.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion = getMajorJavaVersion();

    private static int getMajorJavaVersion() {
        String property = System.getProperty("java.version");
        int i = -1;
        try {
            // Splits on dots and underscores; under the old 1.x scheme the second part is used, so
            // 1.8.0_292 gives 8 while 17.0.2 gives 17.
            String[] split = property.split("[._]");
            i = Integer.parseInt(split[0]);
            if (i == 1 && split.length > 1) {
                i = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
        }
        if (i != -1) {
            return i;
        }
        // fall back to the leading digits of the version string
        try {
            StringBuilder sb = new StringBuilder();
            int i2 = 0;
            while (i2 < property.length()) {
                char cCharAt = property.charAt(i2);
                if (!Character.isDigit(cCharAt)) {
                    break;
                }
                sb.append(cCharAt);
                i2++;
            }
            // A string that starts with no digit leaves the builder empty, the parse fails, and
            // the result is 6.
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException e2) {
            return 6;
        }
    }
}
