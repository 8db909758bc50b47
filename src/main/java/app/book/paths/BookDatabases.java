/*
 * Declares the fixed set of SQLite resources the app opens, each as a ResPath that pairs a short
 * key with a path under Datas/. Every field is a static final built when the class first loads.
 * The first access to any field therefore also runs the three-argument constructors below, which
 * call AppHelper.getDocumentPath() and DeviceInfo.resolvePath() at that moment. Each key matches
 * its file's base name. The numbered folders (0_Books, 1_Entry, 2_Phrase and so on) keep the
 * textbook series apart from the entry, phrase, idiom, dictation and English entry data.
 */
package app.book.paths;

import app.helper.AppHelper;

import com.umeng.commonsdk.DeviceInfo;

public abstract class BookDatabases {
	/**
	 * The book catalogue sits in its own 0_BookCate folder beside the per-series folders, so
	 * changing this key or path changes what every user of bookDb opens.
	 */
	public final static ResPath bookDb = new ResPath("Book", "Datas/0_Books/0_BookCate/Book.sqlite");
	
	/**
	 * The HongEn series has three volumes, keyed HONGEN_1 to HONGEN_3 in one folder; these keys
	 * are upper case, unlike the textbook series below.
	 */
	public final static ResPath hongEn1Db = new ResPath("HONGEN_1", "Datas/0_Books/2_HongEn/HONGEN_1.sqlite");
	public final static ResPath hongEn2Db = new ResPath("HONGEN_2", "Datas/0_Books/2_HongEn/HONGEN_2.sqlite");
	public final static ResPath hongEn3Db = new ResPath("HONGEN_3", "Datas/0_Books/2_HongEn/HONGEN_3.sqlite");

	//人教RenJiao :: Grade1 ~ Grade6
	public final static ResPath rjGrade1Term1Db = new ResPath("RG_Grade1_1", "Datas/0_Books/3_RenJiao/RG_Grade1_1.sqlite");
	/**
	 * Textbook entries come in pairs per grade. The key RG_GradeN_M carries grade N and term M
	 * from the field name, so grades 1 to 6 give twelve files. A new entry must keep its key and
	 * file base name identical.
	 */
	public final static ResPath rjGrade1Term2Db = new ResPath("RG_Grade1_2", "Datas/0_Books/3_RenJiao/RG_Grade1_2.sqlite");
	public final static ResPath rjGrade2Term1Db = new ResPath("RG_Grade2_1", "Datas/0_Books/3_RenJiao/RG_Grade2_1.sqlite");
	public final static ResPath rjGrade2Term2Db = new ResPath("RG_Grade2_2", "Datas/0_Books/3_RenJiao/RG_Grade2_2.sqlite");
	public final static ResPath rjGrade3Term1Db = new ResPath("RG_Grade3_1", "Datas/0_Books/3_RenJiao/RG_Grade3_1.sqlite");
	public final static ResPath rjGrade3Term2Db = new ResPath("RG_Grade3_2", "Datas/0_Books/3_RenJiao/RG_Grade3_2.sqlite");
	public final static ResPath rjGrade4Term1Db = new ResPath("RG_Grade4_1", "Datas/0_Books/3_RenJiao/RG_Grade4_1.sqlite");
	public final static ResPath rjGrade4Term2Db = new ResPath("RG_Grade4_2", "Datas/0_Books/3_RenJiao/RG_Grade4_2.sqlite");
	public final static ResPath rjGrade5Term1Db = new ResPath("RG_Grade5_1", "Datas/0_Books/3_RenJiao/RG_Grade5_1.sqlite");
	public final static ResPath rjGrade5Term2Db = new ResPath("RG_Grade5_2", "Datas/0_Books/3_RenJiao/RG_Grade5_2.sqlite");
	public final static ResPath rjGrade6Term1Db = new ResPath("RG_Grade6_1", "Datas/0_Books/3_RenJiao/RG_Grade6_1.sqlite");
	public final static ResPath rjGrade6Term2Db = new ResPath("RG_Grade6_2", "Datas/0_Books/3_RenJiao/RG_Grade6_2.sqlite");
	
	//苏教SuJiao :: Grade1 ~ Grade6
	public final static ResPath sjGrade1Term1Db = new ResPath("SJ_Grade1_1", "Datas/0_Books/4_SuJiao/SJ_Grade1_1.sqlite");
	/**
	 * Uses the same grid as the RenJiao block, with prefix SJ_ and folder 4_SuJiao; only the
	 * strings tie a field to its file, so each row's key and path must agree.
	 */
	public final static ResPath sjGrade1Term2Db = new ResPath("SJ_Grade1_2", "Datas/0_Books/4_SuJiao/SJ_Grade1_2.sqlite");
	public final static ResPath sjGrade2Term1Db = new ResPath("SJ_Grade2_1", "Datas/0_Books/4_SuJiao/SJ_Grade2_1.sqlite");
	public final static ResPath sjGrade2Term2Db = new ResPath("SJ_Grade2_2", "Datas/0_Books/4_SuJiao/SJ_Grade2_2.sqlite");
	public final static ResPath sjGrade3Term1Db = new ResPath("SJ_Grade3_1", "Datas/0_Books/4_SuJiao/SJ_Grade3_1.sqlite");
	public final static ResPath sjGrade3Term2Db = new ResPath("SJ_Grade3_2", "Datas/0_Books/4_SuJiao/SJ_Grade3_2.sqlite");
	public final static ResPath sjGrade4Term1Db = new ResPath("SJ_Grade4_1", "Datas/0_Books/4_SuJiao/SJ_Grade4_1.sqlite");
	public final static ResPath sjGrade4Term2Db = new ResPath("SJ_Grade4_2", "Datas/0_Books/4_SuJiao/SJ_Grade4_2.sqlite");
	public final static ResPath sjGrade5Term1Db = new ResPath("SJ_Grade5_1", "Datas/0_Books/4_SuJiao/SJ_Grade5_1.sqlite");
	public final static ResPath sjGrade5Term2Db = new ResPath("SJ_Grade5_2", "Datas/0_Books/4_SuJiao/SJ_Grade5_2.sqlite");
	public final static ResPath sjGrade6Term1Db = new ResPath("SJ_Grade6_1", "Datas/0_Books/4_SuJiao/SJ_Grade6_1.sqlite");
	public final static ResPath sjGrade6Term2Db = new ResPath("SJ_Grade6_2", "Datas/0_Books/4_SuJiao/SJ_Grade6_2.sqlite");
	
	//北师大BeiShiDa :: Grade1 ~ Grade6
	public final static ResPath bsdGrade1Term1Db = new ResPath("BSD_Grade1_1", "Datas/0_Books/5_BeiShiDa/BSD_Grade1_1.sqlite");
	/**
	 * Another twelve entries, with prefix BSD_ in 5_BeiShiDa, in the same grade-then-term order as
	 * the two blocks above.
	 */
	public final static ResPath bsdGrade1Term2Db = new ResPath("BSD_Grade1_2", "Datas/0_Books/5_BeiShiDa/BSD_Grade1_2.sqlite");
	public final static ResPath bsdGrade2Term1Db = new ResPath("BSD_Grade2_1", "Datas/0_Books/5_BeiShiDa/BSD_Grade2_1.sqlite");
	public final static ResPath bsdGrade2Term2Db = new ResPath("BSD_Grade2_2", "Datas/0_Books/5_BeiShiDa/BSD_Grade2_2.sqlite");
	public final static ResPath bsdGrade3Term1Db = new ResPath("BSD_Grade3_1", "Datas/0_Books/5_BeiShiDa/BSD_Grade3_1.sqlite");
	public final static ResPath bsdGrade3Term2Db = new ResPath("BSD_Grade3_2", "Datas/0_Books/5_BeiShiDa/BSD_Grade3_2.sqlite");
	public final static ResPath bsdGrade4Term1Db = new ResPath("BSD_Grade4_1", "Datas/0_Books/5_BeiShiDa/BSD_Grade4_1.sqlite");
	public final static ResPath bsdGrade4Term2Db = new ResPath("BSD_Grade4_2", "Datas/0_Books/5_BeiShiDa/BSD_Grade4_2.sqlite");
	public final static ResPath bsdGrade5Term1Db = new ResPath("BSD_Grade5_1", "Datas/0_Books/5_BeiShiDa/BSD_Grade5_1.sqlite");
	public final static ResPath bsdGrade5Term2Db = new ResPath("BSD_Grade5_2", "Datas/0_Books/5_BeiShiDa/BSD_Grade5_2.sqlite");
	public final static ResPath bsdGrade6Term1Db = new ResPath("BSD_Grade6_1", "Datas/0_Books/5_BeiShiDa/BSD_Grade6_1.sqlite");
	public final static ResPath bsdGrade6Term2Db = new ResPath("BSD_Grade6_2", "Datas/0_Books/5_BeiShiDa/BSD_Grade6_2.sqlite");
	
	/**
	 * HSK levels 1 to 6 have one file each, keyed HSK_N with no term split.
	 */
	public final static ResPath hsk1Db = new ResPath("HSK_1", "Datas/0_Books/6_HSK/HSK_1.sqlite");
	public final static ResPath hsk2Db = new ResPath("HSK_2", "Datas/0_Books/6_HSK/HSK_2.sqlite");
	public final static ResPath hsk3Db = new ResPath("HSK_3", "Datas/0_Books/6_HSK/HSK_3.sqlite");
	public final static ResPath hsk4Db = new ResPath("HSK_4", "Datas/0_Books/6_HSK/HSK_4.sqlite");
	public final static ResPath hsk5Db = new ResPath("HSK_5", "Datas/0_Books/6_HSK/HSK_5.sqlite");
	public final static ResPath hsk6Db = new ResPath("HSK_6", "Datas/0_Books/6_HSK/HSK_6.sqlite");	

	public final static ResPath entryDb = new ResPath("Entry", "Datas/1_Entry/Entry.sqlite");
	
	/**
	 * Each sound database takes a third argument. Its packaged path ends in .sqlite.zip, and the
	 * third argument is that path without the .zip suffix, resolved against the app's document
	 * directory by DeviceInfo.resolvePath.
	 */
	public final static ResPath entrySoundDb = new ResPath("Entry-soundDb", "Datas/1_Entry/Entry-soundDb.sqlite.zip", DeviceInfo.resolvePath(
			AppHelper.getDocumentPath(), "Datas/1_Entry/Entry-soundDb.sqlite"));

	public final static ResPath phraseDb = new ResPath("Phrase", "Datas/2_Phrase/Phrase.sqlite");
	
	/**
	 * Built the same way as entrySoundDb; the resolved path is computed once at class load, so
	 * this field does not follow a later change of the document directory.
	 */
	public final static ResPath phraseSoundDb = new ResPath("Phrase-soundDb", "Datas/2_Phrase/Phrase-soundDb.sqlite.zip",
			DeviceInfo.resolvePath(AppHelper.getDocumentPath(), "Datas/2_Phrase/Phrase-soundDb.sqlite"));

	public final static ResPath idiomDb = new ResPath("Idiom", "Datas/3_Idiom/Idiom.sqlite");
	
	public final static ResPath idiomSoundDb = new ResPath("Idiom-soundDb", "Datas/3_Idiom/Idiom-soundDb.sqlite.zip",
			DeviceInfo.resolvePath(AppHelper.getDocumentPath(), "Datas/3_Idiom/Idiom-soundDb.sqlite"));

	public final static ResPath dictationDb = new ResPath("Dictation", "Datas/4_Dictation/Dictation.sqlite");
	
	/**
	 * The last of the four sound databases; all four carry the -soundDb suffix in both key and
	 * file name.
	 */
	public final static ResPath dictationSoundDb = new ResPath("Dictation-soundDb", "Datas/4_Dictation/Dictation-soundDb.sqlite.zip",
			DeviceInfo.resolvePath(AppHelper.getDocumentPath(), "Datas/4_Dictation/Dictation-soundDb.sqlite"));	
	
	/**
	 * English entry data in a single file with no sound companion, so it uses the two-argument
	 * constructor.
	 */
	public final static ResPath entryEnDb = new ResPath("EntryEn", "Datas/5_EntryEn/EntryEn.sqlite");	
	
}
