/*
 * Forwards location callbacks to listeners reached through callbackHolder. Each of the three zzv
 * overrides wraps its input in a new event object and passes it to notifyListener on the object
 * returned by callbackHolder.zza(). The input is the LocationResult, the LocationAvailability, or
 * this adapter itself for zzf. zza() is called afresh for every event rather than cached.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzv;

public final class LocationCallbackAdapter extends zzv {
    public final qhn callbackHolder;

    public LocationCallbackAdapter(qhn callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override // com.google.android.gms.location.zzv
    public final void zzd(LocationResult locationResult) {
        this.callbackHolder.zza().notifyListener(new thn(locationResult));
    }

    @Override // com.google.android.gms.location.zzv
    public final void zze(LocationAvailability locationAvailability) {
        this.callbackHolder.zza().notifyListener(new whn(locationAvailability));
    }

    @Override // com.google.android.gms.location.zzv
    public final void zzf() {
        this.callbackHolder.zza().notifyListener(new yhn(this));
    }
}
