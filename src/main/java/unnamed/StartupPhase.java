package unnamed;

/** Phase of a StartupUiState; its users call no member of it. */
public interface StartupPhase {
}
