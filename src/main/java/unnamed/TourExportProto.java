package unnamed;


public final class TourExportProto extends LiteMessage implements Duplicable {
    private static final TourExportProto zzb = new TourExportProto();
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zzh;
    private int zze = 0;

    static {
        LiteMessage.registerDefaultInstance(TourExportProto.class, zzb);
    }

    public static void setStepIndex(TourExportProto tourExportProto, int value) {
        tourExportProto.zzg = value - 1;
        tourExportProto.zzd |= 1;
    }

    public static TourExportBuilder newBuilder() {
        return (TourExportBuilder) zzb.createBuilder();
    }

    public static void setDurationMs(TourExportProto tourExportProto, DurationOption durationOption) {
        tourExportProto.zzh = durationOption.number;
        tourExportProto.zzd |= 2;
    }

    public static void setFile(TourExportProto tourExportProto, ExportFile exportFile) {
        tourExportProto.zzf = exportFile;
        tourExportProto.zze = 4;
    }

    public static void setArchive(TourExportProto tourExportProto, ExportArchive exportArchive) {
        tourExportProto.zzf = exportArchive;
        tourExportProto.zze = 3;
    }

    @Override
    public final Object newMethodToInvoke(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageInfo(zzb, "", new Object[]{"", "", "", "", EnumVerifiers.STEP_VERIFIER, ExportSegment.class, ExportArchive.class, ExportFile.class, "", EnumVerifiers.DURATION_VERIFIER});
        }
        if (index == 3) {
            return new TourExportProto();
        }
        if (index == 4) {
            return new TourExportBuilder(zzb);
        }
        if (index != 5) {
            throw null;
        }
        return zzb;
    }

    public final ExportFile getFile() {
        if (this.zze == 4) {
            return (ExportFile) this.zzf;
        }
        return ExportFile.getDefaultInstance();
    }
}
