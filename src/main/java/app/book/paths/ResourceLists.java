/*
 * Gathers the book resources into two ordered lists, one of databases and one of cover images, and
 * names a few single database locations. bookList holds 54 ResPath entries: bookDb first, then
 * hongEn1Db through hsk6Db in the same series order as BookImages, then the entry, phrase, idiom
 * and dictation databases, each followed by its sound database. bookImageList holds the 45
 * BookImages constants in declaration order. Building either array reads static fields of
 * BookDatabases or BookImages, so first access to this class initializes those classes too.
 */
package app.book.paths;

import collections.ArrayUtils;

import java.util.List;

public abstract class ResourceLists {

    /**
     * This is a raw List built from the array. Its elements are references to the BookDatabases
     * constants themselves, so the same ResPath instance is reachable here and through its field.
     * entryEnDb is not part of this list.
     */
    public static final List bookList = ArrayUtils.asList(
            new ResPath[]{
                    BookDatabases.bookDb,
                    BookDatabases.hongEn1Db,
                    BookDatabases.hongEn2Db,
                    BookDatabases.hongEn3Db,
                    BookDatabases.rjGrade1Term1Db,
                    BookDatabases.rjGrade1Term2Db,
                    BookDatabases.rjGrade2Term1Db,
                    BookDatabases.rjGrade2Term2Db,
                    BookDatabases.rjGrade3Term1Db,
                    BookDatabases.rjGrade3Term2Db,
                    BookDatabases.rjGrade4Term1Db,
                    BookDatabases.rjGrade4Term2Db,
                    BookDatabases.rjGrade5Term1Db,
                    BookDatabases.rjGrade5Term2Db,
                    BookDatabases.rjGrade6Term1Db,
                    BookDatabases.rjGrade6Term2Db,
                    BookDatabases.sjGrade1Term1Db,
                    BookDatabases.sjGrade1Term2Db,
                    BookDatabases.sjGrade2Term1Db,
                    BookDatabases.sjGrade2Term2Db,
                    BookDatabases.sjGrade3Term1Db,
                    BookDatabases.sjGrade3Term2Db,
                    BookDatabases.sjGrade4Term1Db,
                    BookDatabases.sjGrade4Term2Db,
                    BookDatabases.sjGrade5Term1Db,
                    BookDatabases.sjGrade5Term2Db,
                    BookDatabases.sjGrade6Term1Db,
                    BookDatabases.sjGrade6Term2Db,
                    BookDatabases.bsdGrade1Term1Db,
                    BookDatabases.bsdGrade1Term2Db,
                    BookDatabases.bsdGrade2Term1Db,
                    BookDatabases.bsdGrade2Term2Db,
                    BookDatabases.bsdGrade3Term1Db,
                    BookDatabases.bsdGrade3Term2Db,
                    BookDatabases.bsdGrade4Term1Db,
                    BookDatabases.bsdGrade4Term2Db,
                    BookDatabases.bsdGrade5Term1Db,
                    BookDatabases.bsdGrade5Term2Db,
                    BookDatabases.bsdGrade6Term1Db,
                    BookDatabases.bsdGrade6Term2Db,
                    BookDatabases.hsk1Db,
                    BookDatabases.hsk2Db,
                    BookDatabases.hsk3Db,
                    BookDatabases.hsk4Db,
                    BookDatabases.hsk5Db,
                    BookDatabases.hsk6Db,
                    BookDatabases.entryDb,
                    BookDatabases.entrySoundDb,
                    BookDatabases.phraseDb,
                    BookDatabases.phraseSoundDb,
                    BookDatabases.idiomDb,
                    BookDatabases.idiomSoundDb,
                    BookDatabases.dictationDb,
                    BookDatabases.dictationSoundDb});

    /**
     * Holds exactly the 45 BookImages constants, grouped as HongEn, RenJiao, SuJiao, BeiShiDa and
     * HSK. Keep it in step with BookImages whenever images are added or removed.
     */
    public static final List bookImageList = ArrayUtils.asList(
            new ResPath[]{
                    BookImages.hongEn1,
                    BookImages.hongEn2,
                    BookImages.hongEn3,
                    BookImages.renJiao1_1,
                    BookImages.renJiao1_2,
                    BookImages.renJiao2_1,
                    BookImages.renJiao2_2,
                    BookImages.renJiao3_1,
                    BookImages.renJiao3_2,
                    BookImages.renJiao4_1,
                    BookImages.renJiao4_2,
                    BookImages.renJiao5_1,
                    BookImages.renJiao5_2,
                    BookImages.renJiao6_1,
                    BookImages.renJiao6_2,
                    BookImages.suJiao1_1,
                    BookImages.suJiao1_2,
                    BookImages.suJiao2_1,
                    BookImages.suJiao2_2,
                    BookImages.suJiao3_1,
                    BookImages.suJiao3_2,
                    BookImages.suJiao4_1,
                    BookImages.suJiao4_2,
                    BookImages.suJiao5_1,
                    BookImages.suJiao5_2,
                    BookImages.suJiao6_1,
                    BookImages.suJiao6_2,
                    BookImages.beiShiDa1_1,
                    BookImages.beiShiDa1_2,
                    BookImages.beiShiDa2_1,
                    BookImages.beiShiDa2_2,
                    BookImages.beiShiDa3_1,
                    BookImages.beiShiDa3_2,
                    BookImages.beiShiDa4_1,
                    BookImages.beiShiDa4_2,
                    BookImages.beiShiDa5_1,
                    BookImages.beiShiDa5_2,
                    BookImages.beiShiDa6_1,
                    BookImages.beiShiDa6_2,
                    BookImages.hsk1,
                    BookImages.hsk2,
                    BookImages.hsk3,
                    BookImages.hsk4,
                    BookImages.hsk5,
                    BookImages.hsk6});

    /**
     * Built with the two-argument constructor, so its local file is derived from
     * Stroke/ZkStrokes.sqlite. Unlike the images, its name is a short label rather than the file
     * name, and it appears in neither list.
     */
    public static final ResPath strokesDb = new ResPath("strokes", "Stroke/ZkStrokes.sqlite");

    /** The dictionary databases under the names the callers use. */
    public static final ResPath entryDb = BookDatabases.entryDb;
    /**
     * Each alias is the same instance as its BookDatabases field, so comparing by reference or by
     * equals both match.
     */
    public static final ResPath phraseDb = BookDatabases.phraseDb;
    public static final ResPath idiomDb = BookDatabases.idiomDb;
    public static final ResPath dictationDb = BookDatabases.dictationDb;
    /**
     * entryEnDb is the only alias here whose database is missing from bookList, so code that walks
     * bookList never reaches it.
     */
    public static final ResPath entryEnDb = BookDatabases.entryEnDb;
}
