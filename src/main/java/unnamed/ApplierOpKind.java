/*
 * Four shared operations, told apart by a kind byte that execute switches on. Kinds 0 and 1 build
 * and attach a node located through an anchor. Kinds 2 and 3 overwrite a value at a data index:
 * kind 2 writes at the group the anchor resolves to, and kind 3 writes at slots.t. For kinds 2 and
 * 3, the incoming value goes to rememberManager.h before the write. The value it replaces then
 * goes to rememberManager.a or has c() called, depending on its type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ApplierOpKind extends rtc {

    public static final ApplierOpKind PLAIN_ZERO = new ApplierOpKind(1, 2, (byte) 0);

    public static final ApplierOpKind PLAIN_ONE = new ApplierOpKind(1, 1, (byte) 1);

    public static final ApplierOpKind KEYED_ZERO = new ApplierOpKind(1, 2, (byte) 2);

    public static final ApplierOpKind KEYED_ONE = new ApplierOpKind(1, 1, (byte) 3);

    public final byte kind;

    /**
     * intCount and objectCount go to the superclass, and each constant's pair matches the reads in
     * its branch; for example, kind 0 reads f(0) plus g(0) and g(1), giving the counts 1 and 2.
     */
    public ApplierOpKind(int intCount, int objectCount, byte kind) {
        super(intCount, objectCount);
        this.kind = kind;
    }

    @Override
    public final void execute(mi2 args, eb0 applier, yah slots, tff rememberManager, xtc errorContext) {
        switch (this.kind) {
            case 0: {
                // creates the node and inserts it top-down
                Object node = ((Function0) args.g(0)).invoke();
                xg7 anchor = (xg7) args.g(1);
                int insertIndex = args.f(0);
                // The node is written at the slot the anchor resolves to before applier.m and
                // applier.q receive it.
                slots.T(slots.c(anchor), node);
                applier.m(insertIndex, node);
                applier.q(node);
                return;
            }
            case 1: {
                // inserts the finished node bottom-up
                xg7 anchor = (xg7) args.g(0);
                int insertIndex = args.f(0);
                applier.v();
                // The node to attach is read back from the slot the anchor resolves to, and only
                // after applier.v() has run.
                applier.p(insertIndex, slots.C(slots.c(anchor)));
                return;
            }
            case 2: {
                Object value = args.g(0);
                xg7 anchor = (xg7) args.g(1);
                int dataIndex = args.f(0);
                if (value instanceof vff) {
                    rememberManager.h((vff) value);
                }
                // Whatever J returns is treated as the replaced value: a vff goes to
                // rememberManager.a, a b9f has c() called, and any other value is dropped.
                Object previous = slots.J(slots.c(anchor), dataIndex, value);
                if (previous instanceof vff) {
                    rememberManager.a((vff) previous);
                } else if (previous instanceof b9f) {
                    ((b9f) previous).c();
                }
                return;
            }
            default: {
                Object value = args.g(0);
                int dataIndex = args.f(0);
                if (value instanceof vff) {
                    rememberManager.h((vff) value);
                }
                // Same steps as kind 2, but the write targets slots.t rather than a slot found
                // through an anchor, so this kind takes no anchor argument.
                Object previous = slots.J(slots.t, dataIndex, value);
                if (previous instanceof vff) {
                    rememberManager.a((vff) previous);
                } else if (previous instanceof b9f) {
                    ((b9f) previous).c();
                }
                return;
            }
        }
    }

    @Override
    public xg7 b(mi2 args) {
        switch (this.kind) {
            case 0:
                return (xg7) args.g(1);
            case 1:
                return (xg7) args.g(0);
            default:
                return super.b(args);
        }
    }
}
