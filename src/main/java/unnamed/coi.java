/*
 * Shared mutable property reference b for hourOfAmPm on yni, typed as a nullable Integer: get
 * reads through c() and set writes through k(Integer).
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class coi extends MutablePropertyReference1Impl {
    public static final coi b = new coi(yni.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((yni) obj).c();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((yni) obj).k((Integer) obj2);
    }

    public coi(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
