package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.shape.GestureRecognizer;

/**
 * emoji2's config helper for API 28 and up under the obfuscated name: the font provider's
 * signatures come from its signing certificates.
 */
public class c_2 extends GestureRecognizer {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        SigningInfo signingInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        return signingInfo == null ? super.getSignatures(packageManager, packageName) : signingInfo.getApkContentsSigners();
    }
}
