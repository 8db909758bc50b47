/*
 * Converts 50 density-independent units to pixels once, at class load; both fields hold the same
 * value.
 */
package app.book.paths;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;
import com.umeng.commonsdk.DeviceInfo;

public abstract class DensityUnits {
	
	public final static int defaultSizePx;
	public final static int defaultSizePxAlt;
			
	static {
		Context ctx = TEApplication.appContext;
		// The cast truncates: density 2.75 gives 137.5, stored as 137.
		defaultSizePx = (int)(50F * DeviceInfo.getDisplayMetrics().density);
		defaultSizePxAlt = (int)(50F * DeviceInfo.getDisplayMetrics().density);
	}
	
}
