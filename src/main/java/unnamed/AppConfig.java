package unnamed;

public final class AppConfig implements BaseAppConfig {
    @Override
    public boolean isDebug() {
        return false;
    }
}
