package unnamed;

public final class VisibilityStatusMessage extends LiteMessageBase implements MessageInterface {

    // Field names are looked up reflectively by the protobuf runtime.
    private static final VisibilityStatusMessage zzb = new VisibilityStatusMessage();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        LiteMessageBase.registerDefaultInstance(VisibilityStatusMessage.class, zzb);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FieldVerifiers.visibilityVerifier, "", FieldVerifiers.statusVerifier};
                return new MessageInfoSpec(zzb, "", objects);
            case 3:
                return new VisibilityStatusMessage();
            case 4:
                return new LiteMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    public final int getStatus() {
        int i;
        switch (this.zzf) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getVisibility() {
        int visibility = ProtoEnums.visibilityOf(this.zze);
        return visibility == 0 ? 1 : visibility;
    }
}
