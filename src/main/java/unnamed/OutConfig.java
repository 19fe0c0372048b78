package unnamed;

/** One output configuration of a DualOutConfig; its users call no member of it. */
public interface OutConfig {
}
