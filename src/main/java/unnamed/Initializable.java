package unnamed;

/**
 * Work run once at app start by InitializableInitializer.
 */
public interface Initializable {
    void initialize();
}
