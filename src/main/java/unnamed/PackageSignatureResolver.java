/*
 * Reads an installed package's signing signatures through PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureResolver extends FavoriteSourceParser {

    @Override
    public final Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array. An unknown
        // package name throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
