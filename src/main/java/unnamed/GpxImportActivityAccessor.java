package unnamed;

import kotlin.jvm.internal.Lambda;

import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity;

import kotlin.jvm.functions.Function0;

public final class GpxImportActivityAccessor extends Lambda implements Function0 {

    public final byte kind;
    public final GpxImportActivity activity;

    public GpxImportActivityAccessor(GpxImportActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        GpxImportActivity activity = this.activity;
        switch (kind) {
            case 0: {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return activity.getViewModelStore();
            }
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
