package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class np implements Function0 {
    public final byte a;
    public final yp b;

    public np(yp owner, byte kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                Object value = ((d8d) this.b.i).getValue();
                if (value != null) {
                    return value;
                }
                float offset = ((z7d) this.b.l).a();
                d8d current = (d8d) this.b.g;
                if (!Float.isNaN(offset)) {
                    float currentPosition = this.b.f().c(current.getValue());
                    return (Float.isNaN(currentPosition) || offset == currentPosition || (value = this.b.f().b(offset)) == null) ? current.getValue() : value;
                }
                return current.getValue();
            case 1:
                return this.b.f();
            default:
                o65 anchors = this.b.f();
                return new Pair<>(anchors, ((yh4) this.b.k).getValue());
        }
    }
}
