/*
 * Provider2 backed by one ValueHolder3 created with fresh TcfConsentFlags; get reads the holder's
 * current value on each call and casts it to ValueState.
 */
package unnamed;

public final class ValueSupplier2 implements Provider2 {
    public static final ValueSupplier2 INSTANCE = new ValueSupplier2();
    public final ValueHolder3 holder;

    public ValueSupplier2() {
        TcfConsentFlags c = new TcfConsentFlags();
        this.holder = new ValueHolder3(c);
    }

    @Override
    public final Object get() {
        return (ValueState) this.holder.value;
    }
}
