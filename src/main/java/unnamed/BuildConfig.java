package unnamed;

/**
 * The build's constants that the code reads (a build tool would generate this class). The version is the one
 * the about screen and the startup log state (4.56.4, build 5066); the flavor is the one {@link Flavor} names.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "4.56.4";
    public static final int VERSION_CODE = 5066;
    public static final String FLAVOR = "production";
}
