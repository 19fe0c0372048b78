package unnamed;

/** Written from its callers: a colour read from the theme attribute attr. */
public final class ColorAttribute extends ColorSpec {
    public final int attr;

    public ColorAttribute(int attr) {
        this.attr = attr;
    }
}
