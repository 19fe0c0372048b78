package unnamed;

public interface AppScope {
}
