package unnamed;

public interface RemoteConfig {
}
