package unnamed;

public final class non extends zyn implements l0o {
    private static final non zzb;
    private int zzd;
    private int zzh;
    private boolean zzf;
    private String zze = "";
    private boolean zzg;

    public static void q(non message, String value) {
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    @Override
    public final Object n(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                non defaultInstance = zzb;
                return new u0o(defaultInstance,
                        "",
                        objects);
            case 3:
                return new non();
            case 4:
                return new ion(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    public final int o() {
        return this.zzh;
    }

    public final String p() {
        return this.zze;
    }

    public final boolean r() {
        return this.zzf;
    }

    public final boolean s() {
        return this.zzg;
    }

    public final boolean t() {
        return (this.zzd & 2) != 0;
    }

    public final boolean u() {
        return (this.zzd & 4) != 0;
    }

    public final boolean v() {
        return (this.zzd & 8) != 0;
    }

    static {
        non instance = new non();
        zzb = instance;
        zyn.k(non.class, instance);
    }
}
