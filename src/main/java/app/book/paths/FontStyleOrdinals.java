/*
 * Fills a table once at class load, sized to the FontType constants present at run time, with 1 to
 * 5 for Black, Kaiti, Songti, Yuanti and Xinkai.
 */
package app.book.paths;

import app.font.FontType;
import app.pdf.enums.FontStyle;

public abstract class FontStyleOrdinals {

	// Maps each FontType ordinal to its case number in switches over FontType
	public static final int[] fontTypeSwitchMap;

	static{
		int[] map = new int[FontType.values().length];
		try {
			map[FontType.Black.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[FontType.Kaiti.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[FontType.Songti.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[FontType.Yuanti.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[FontType.Xinkai.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		fontTypeSwitchMap = map;
	}
	
}
