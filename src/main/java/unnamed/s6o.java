/*
 * At class load, builds three measurement flag entries from the Uri given by dwn.a() and keeps
 * only "measurement.tcf.consent_fix", whose default is false; zza returns a.b() as a boolean.
 */
package unnamed;

import android.net.Uri;

public final class s6o implements r6o {
   public static final nwn a;

   static {
      Uri uri = dwn.a();
      gfn builder = new gfn(uri, true, true);
      a = builder.e("measurement.tcf.consent_fix", false);
      builder.e("measurement.tcf.client", true);
      builder.a(0L, "measurement.id.tcf");
   }

   @Override
   public final boolean zza() {
      return ((Boolean)a.b()).booleanValue();
   }
}
