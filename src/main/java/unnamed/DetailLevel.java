package unnamed;

public enum DetailLevel {
    Minimal,
    Detailed,
    DetailedExpandable;

    DetailLevel() {
    }
}
