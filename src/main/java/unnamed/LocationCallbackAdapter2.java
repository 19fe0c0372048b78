/*
 * Forwards location callbacks from the zzy base to the owner's listener: zzd wraps the Location in
 * a din, and zze wraps this adapter in an ein.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.zzy;

public final class LocationCallbackAdapter2 extends zzy {
    public final qhn owner;

    public LocationCallbackAdapter2(qhn owner) {
        this.owner = owner;
    }

    @Override
    public final void zzd(Location location) {
        this.owner.zza().notifyListener(new din(location));
    }

    @Override
    public final void zze() {
        this.owner.zza().notifyListener(new ein(this));
    }
}
