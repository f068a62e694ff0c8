/*
 * Reads a package's signing signatures through PackageManager. Flag 64 asks getPackageInfo to fill
 * in the signatures field, and an unknown package name throws NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends DataReader {
    public PackageSignatureReader(byte id) {
        super(id);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
