/*
 * Resolves two fixed lists of integer ids through AppHelper.getColorCompat with the application
 * context, once, when the class first loads. The arrays therefore hold what getColorCompat
 * returned, not the ids themselves. A resource change after loading does not reach them. The
 * public colors field is the same array object as primaryColorIds, so writing an element through
 * either name shows through the other.
 */
package app.book.paths;

import android.content.Context;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;

import com.ou.zhika.app.ate.TEApplication;

public abstract class StudyColorIds {
	
	public final static int[] primaryColorIds;
	public final static int[] secondaryColorIds;
	
	static{
		Context ctx = TEApplication.appContext;
		// Twenty-four entries in ascending id order, so valid indices are 0 to 23; an index
		// outside that range throws ArrayIndexOutOfBoundsException.
		primaryColorIds = new int[] {AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034274),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034275),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034276),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034277),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034278),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034279),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034280),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034281),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034282),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034283),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034284),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034285),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034286),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034287),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034288),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034289),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034290),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034291),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034292),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034293),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034294),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034295),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034296),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034297)
		};  
		
		// Nine entries with indices 0 to 8, resolved in the same class-load step, so both arrays
		// become ready together.
		secondaryColorIds = new int[] {  
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034299), 
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034300), 
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034301),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034302), 
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034303), 
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034304),
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034305), 
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034306), 
				AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034307)
		};  		
	}
	

	/** The primary colours under the name the callers use. */
	public final static int[] colors = primaryColorIds;
}
