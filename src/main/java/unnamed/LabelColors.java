package unnamed;

/** Colours of a LabelStyle; its users call no member of it. */
public interface LabelColors {
}
