/*
 * Sends error and warning logs either to ServiceVerifyLog or to android.util.Log, depending on
 * whether the LogAdaptor class is present at run time.
 */
package app.verifylog;

import android.util.Log;

public final class LogBridge {
	
	public boolean hasAdaptor;
	public static final LogBridge INSTANCE;
	
	static{
        INSTANCE = new LogBridge();
		// The probe runs once, at class load; hasAdaptor is public and not final, so a later write
		// changes the routing for every method.
		try {
			Class.forName("com.huawei.appgallery.log.LogAdaptor");
			INSTANCE.hasAdaptor = true;
		} catch (ClassNotFoundException e) {
			INSTANCE.hasAdaptor = false;
		}		
	}


    public final void logErrorWithException(Exception e, String tag, String msg) {
        if (hasAdaptor)
            ServiceVerifyLog.instance.e(tag, msg, e);
        else
            Log.e(tag, msg, e);
    }

    public final void logError(String tag, String msg) {
        if (hasAdaptor)
            ServiceVerifyLog.instance.e(tag, msg);
        else 
        	Log.e(tag, msg);
    }
    
    public final void logWarning(String msg) {
        // Warnings always carry the fixed tag X509CertUtil, whichever sink is used.
        if (hasAdaptor)
            ServiceVerifyLog.instance.w("X509CertUtil", msg);
        else 
        	Log.w("X509CertUtil", msg);
    }	
}
