/*
 * Holds two static values computed once when the class first loads: density, which
 * PageScanCallback uses to scale image sizes, and dictationDir, obtained with "dictation" and the
 * file separator.
 */
package app.dictation2;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;

import java.io.File;

public abstract class ScanConfig {
    public static final float density;
    public static final String dictationDir;

    static {
        Context context = TEApplication.appContext;
        density = com.umeng.commonsdk.a_2.c().density;
        dictationDir = com.umeng.commonsdk.a_2.t("dictation", File.separator);
    }
}
