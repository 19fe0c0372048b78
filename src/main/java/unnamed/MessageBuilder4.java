/*
 * Builder whose three setters each call k() first, then pass the held b field, cast to zrn, and
 * the new value to a static zrn method.
 */
package unnamed;

public final class MessageBuilder4 extends ryn implements l0o {
    public final void setTimestampMs(long value) {
        k();
        zrn.D((zrn) this.b, value);
    }

    public final void setLabel(String value) {
        k();
        zrn.E((zrn) this.b, value);
    }

    public final void setUrl(String value) {
        k();
        zrn.F((zrn) this.b, value);
    }

    public MessageBuilder4(zyn defaultInstance) {
        super(defaultInstance);
    }
}
