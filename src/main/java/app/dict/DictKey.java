/*
 * Gives each dictionary setting a fixed key string. Code must read the key through getValue,
 * because the stored string differs from the constant's name.
 */
package app.dict;

public enum DictKey {

	CardWordPron            ("First_Helper_Dict_v_1CardWordPron_1"),
	StrokeAnimPause         ("First_Helper_Dict_v_1StrokeAnimPause_1"),
	ChangeToWords           ("First_Helper_Dict_v_1ChangeToWords"),
	DetailShowWord          ("First_Helper_Dict_v_1DetailShowWord"),
	DetailPinyinOrder       ("First_Helper_Dict_v_1DetailShowPinyinOrder"),
	;

	private String value;

	DictKey (String value) {
		this . value = value ;
	}

	public String getValue () {
		return value ;
	}


}
