/*
 * Returns one value chosen by the id byte: zza switches on id, and each case reads from a static
 * source (e4o, i4o, g2o, a5o, u4o, y2o or m5o) and returns the result boxed. Every y2o and m5o
 * case fetches its object afresh through .b.get() on each call, so repeated calls see whatever
 * that source returns at the time. The remaining cases cast a field reached through .b.a.a and
 * call zza or zzb on it.
 */
package unnamed;

import java.util.List;

public final class FlagValueProvider implements rnn, ygn {
    /**
     * DEFAULT uses id 16, whose case throws IllegalStateException, so zza on it always fails.
     */
    public static final FlagValueProvider DEFAULT = new FlagValueProvider((byte) 16);
    /**
     * Selects the case in zza; ids 29 and above, and any negative id, fall to the default case,
     * which returns y2o.b.get().l0().
     */
    public final byte id;

    public FlagValueProvider(byte id) {
        this.id = id;
    }

    @Override
    public final Object zza() {
        switch (this.id) {
            case 0:
                // Cases 0, 1, 3, 4, 5 and 6 read through the field chain .b.a.a of their source
                // and cast it before calling zza or zzb.
                return ((f4o) e4o.b.a.a).zza();
            case 1:
                return ((r4o) i4o.b.a.a).zza();
            case 2:
                {
                    List flagList = aon.a;
                    // Ids 2, 7, 8, 10, 11, 23, 24 and 25 narrow their y2o result with an int cast,
                    // so callers get an Integer; the other y2o cases return the value unchanged.
                    return (int) y2o.b.get().s();
                }
            case 3:
                return ((h2o) g2o.b.a.a).zza();
            case 4:
                // Ids 3 and 4 read the same g2o object and differ only in calling zza versus zzb.
                return ((h2o) g2o.b.a.a).zzb();
            case 5:
                return ((b5o) a5o.b.a.a).zza();
            case 6:
                return ((w4o) u4o.b.a.a).zza();
            case 7:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().C();
                }
            case 8:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().q();
                }
            case 9:
                {
                    List flagList = aon.a;
                    // Ids 9 and 21 use m5o instead of y2o.
                    return m5o.b.get().c();
                }
            case 10:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().e0();
                }
            case 11:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().e();
                }
            case 12:
                {
                    List flagList = aon.a;
                    return y2o.b.get().M();
                }
            case 13:
                {
                    List flagList = aon.a;
                    return y2o.b.get().D();
                }
            case 14:
                {
                    List flagList = aon.a;
                    return y2o.b.get().E();
                }
            case 15:
                {
                    List flagList = aon.a;
                    return y2o.b.get().v();
                }
            case 16:
                throw new IllegalStateException();
            case 17:
                {
                    List flagList = aon.a;
                    return y2o.b.get().zzb();
                }
            case 18:
                {
                    List flagList = aon.a;
                    return y2o.b.get().B();
                }
            case 19:
                {
                    List flagList = aon.a;
                    return y2o.b.get().F();
                }
            case 20:
                {
                    List flagList = aon.a;
                    return y2o.b.get().k();
                }
            case 21:
                {
                    List flagList = aon.a;
                    return m5o.b.get().zzc();
                }
            case 22:
                {
                    List flagList = aon.a;
                    return y2o.b.get().W();
                }
            case 23:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().k0();
                }
            case 24:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().p();
                }
            case 25:
                {
                    List flagList = aon.a;
                    return (int) y2o.b.get().c0();
                }
            case 26:
                {
                    List flagList = aon.a;
                    return y2o.b.get().l();
                }
            case 27:
                {
                    List flagList = aon.a;
                    return y2o.b.get().g();
                }
            case 28:
                {
                    List flagList = aon.a;
                    return y2o.b.get().r();
                }
            default:
                {
                    List flagList = aon.a;
                    return y2o.b.get().l0();
                }
        }
    }
}
