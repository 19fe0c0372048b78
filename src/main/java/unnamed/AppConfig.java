package unnamed;

public final class AppConfig implements BaseAppConfig {
    @Override
    public boolean isDebug() {
        return false;
    }

    /** The backend environment: the release build's (isDebug is false). */
    public AppEnvironment getEnvironment() {
        return AppEnvironment.Production;
    }
}
