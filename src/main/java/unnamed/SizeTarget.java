package unnamed;

/** A target whose width and height SizeUpdater sets, laying it out again when either changed. */
public abstract class SizeTarget {
    public int width;
    public int height;

    public abstract void requestLayout();
}
