package unnamed;

public enum BuildType {
    Debug,
    Release
}
