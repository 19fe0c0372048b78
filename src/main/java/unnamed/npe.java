package unnamed;

public abstract class npe extends tpe implements z99 {
    public npe() {
    }

    @Override
    public final g99 computeReflected() {
        hcf.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }


    public npe(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
