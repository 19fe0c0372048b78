package unnamed;

/** Options passed to SurfaceProducer.createSurface; its users read no member of it. */
public interface HintOptions {
}
