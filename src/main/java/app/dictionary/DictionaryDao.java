/*
 * Read-only access to the dictionary databases: the entry file is opened as the main database with
 * the phrase and idiom files attached, so one connection can query the Entry, Phrase and Idiom
 * tables together. Word sets are loaded lazily and kept in fields, and pinyin lookups are memoised
 * in searchCache, which grows per distinct text. hasContent and isValid open a candidate file on
 * its own through SimpleDbAccess, apart from that attached setup. copyAll and clearAll act on the
 * same three bundled files.
 */
package app.dictionary;

import android.support.v4.media.session.SessionHolder;

import app.book.paths.BookDatabases;
import app.book.paths.ResPath;

import app.callback.DataType;
import app.callback.ResDbManager;
import app.callback.ServiceFactory;

import app.core2.AppCompatUtils;

import app.database.DatabaseHolder;
import app.database.DatabaseSource;
import app.db.access.SimpleDbAccess;

import app.helper.AppHelper;

import app.mapper.ColumnMapper;
import app.aws.DictationCallbacks;

import app.plan.PlanViewHelper;

import app.settings.AppUtilsKt;

import app.ui.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import text.TextUtils2;

public final class DictionaryDao implements DatabaseHolder, DatabaseSource {
   /**
    * Filled by loadAllWords; stays null until a query returns a list.
    */
   public Set allWords;
   public Set idiomWords;
   /**
    * Maps raw search text to its pinyin list; only non-null results are stored.
    */
   public LinkedHashMap searchCache;
   public static final Object cachedHolder = AppHelper.wrapLazy(new ServiceFactory(17));
   /** The lazy holder under the name the callers use. */
   public static final Object INSTANCE = cachedHolder;

   public static Entry toEntry(Cursor cursor) {
      Entry entry = new Entry();
      entry.idx = null;
      entry.title = null;
      entry.radical = null;
      entry.stroke = null;
      entry.pinyin1 = null;
      entry.pinyin2 = null;
      entry.pinyin3 = null;
      entry.pinyin4 = null;
      entry.pinyin5 = null;
      entry.refPhrase = null;
      entry.synonym = null;
      entry.antonym = null;
      entry.basicMeans = null;
      entry.liju = null;
      entry.reference = null;
      // item0 is the id and item1 to item11 are decoded strings; item12 is not read, and item13 to
      // item15 go through getStringColumn without decoding.
      entry.idx = AppUtilsKt.getIntColumn(cursor, "item0");
      entry.title = AppUtilsKt.getDecodedString(cursor, "item1");
      entry.radical = AppUtilsKt.getDecodedString(cursor, "item2");
      entry.stroke = AppUtilsKt.getDecodedString(cursor, "item3");
      entry.pinyin1 = AppUtilsKt.getDecodedString(cursor, "item4");
      entry.pinyin2 = AppUtilsKt.getDecodedString(cursor, "item5");
      entry.pinyin3 = AppUtilsKt.getDecodedString(cursor, "item6");
      entry.pinyin4 = AppUtilsKt.getDecodedString(cursor, "item7");
      entry.pinyin5 = AppUtilsKt.getDecodedString(cursor, "item8");
      entry.refPhrase = AppUtilsKt.getDecodedString(cursor, "item9");
      entry.synonym = AppUtilsKt.getDecodedString(cursor, "item10");
      entry.antonym = AppUtilsKt.getDecodedString(cursor, "item11");
      entry.basicMeans = AppUtilsKt.getStringColumn(cursor, "item13");
      entry.liju = AppUtilsKt.getStringColumn(cursor, "item14");
      entry.reference = AppUtilsKt.getStringColumn(cursor, "item15");
      return entry;
   }

   public static boolean canOpen(String atPath, DataType key) {
      return hasContent(atPath, key);
   }

   // Checks that the table for the given type in the file at atPath has a non-blank first row.
   public static boolean hasContent(String atPath, DataType key) {
      String table;
      // dictation, entryEn and stroke have no table here and report false; any other value throws
      // NoWhenBranchMatchedException.
      switch (key) {
         case entry:
            table = "Entry";
            break;
         case phrase:
            table = "Phrase";
            break;
         case idiom:
            table = "Idiom";
            break;
         case dictation:
         case entryEn:
         case stroke:
            return false;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      // Only item1 of one row is read, with no ORDER BY, so which row is checked is left to
      // SQLite.
      String query = "SELECT item1 FROM  " + table + "  LIMIT 1";
      SimpleDbAccess access = new SimpleDbAccess(atPath);
      ColumnMapper mapper = new ColumnMapper(18);
      String firstTitle = (String) PlanViewHelper.queryOne(access, query, new String[0], mapper);
      if (firstTitle != null) {
         // Whitespace-only titles count as empty, so a file whose checked title is blank is
         // rejected.
         String trimmed = TextUtils2.trim(firstTitle);
         if (trimmed != null && trimmed.length() > 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isWritable() {
      return false;
   }

   @Override
   public final boolean isCreateNeeded() {
      return false;
   }

   @Override
   public final boolean isValid(String atPath) {
      // The path must equal one of the three bundled file paths exactly; any other path, even a
      // copy of a valid file, is reported invalid.
      if (atPath.equals(BookDatabases.entryDb.filePath)) {
         return hasContent(atPath, DataType.entry);
      }
      if (atPath.equals(BookDatabases.phraseDb.filePath)) {
         return hasContent(atPath, DataType.phrase);
      }
      if (atPath.equals(BookDatabases.idiomDb.filePath)) {
         return hasContent(atPath, DataType.idiom);
      }
      return false;
   }

   @Override
   public final SQLiteDatabase getDatabase() {
      return AppUtils.openDatabase(this);
   }

   @Override
   public final String getDatabasePath() {
      Object managerHolder = ResDbManager.cachedHolder;
      // The value ResDbManager gives for DataType.entry serves as the main database path.
      return AppCompatUtils.getResDbManager().getTableName(DataType.entry);
   }

   @Override
   public final String[] getAttachedPaths() {
      Object managerHolder = ResDbManager.cachedHolder;
      // Phrase and idiom files are attached beside the entry file, in that order, which lets
      // loadAllWords union all three tables in one query.
      return new String[]{AppCompatUtils.getResDbManager().getTableName(DataType.phrase), AppCompatUtils.getResDbManager().getTableName(DataType.idiom)};
   }

   public final Set loadAllWords() {
      if (this.allWords == null) {
         synchronized (this) {
            ColumnMapper mapper = new ColumnMapper(16);
            // UNION also drops words repeated across the three tables before the set is built.
            ArrayList words = PlanViewHelper.queryList(this, "SELECT item1 FROM  Entry UNION     SELECT item1 FROM  Phrase  UNION     SELECT item1 FROM  Idiom", new String[0], mapper);
            // A null query result leaves the field null, so the next call queries again.
            this.allWords = words != null ? J6.i_2.z0(words) : null;
         }
      }

      return this.allWords;
   }

   public final Set getKeys() {
      return loadAllWords();
   }

   public final Set loadIdiomWords() {
      if (this.idiomWords == null) {
         synchronized (this) {
            ColumnMapper mapper = new ColumnMapper(17);
            // Only the Idiom table, so this set is a subset of loadAllWords.
            ArrayList words = PlanViewHelper.queryList(this, " SELECT item1 FROM  Idiom ", new String[0], mapper);
            this.idiomWords = words != null ? J6.i_2.z0(words) : null;
         }
      }

      return this.idiomWords;
   }

   // Looks the text up in Entry for single characters, else in Phrase and then Idiom; results are cached per text.
   public final List search(String text) {
      // Blank text returns null before the cache is created or consulted.
      if (TextUtils2.trim(text).length() > 0) {
         if (this.searchCache == null) {
            this.searchCache = new LinkedHashMap<>();
         }

         LinkedHashMap cache = this.searchCache;
         // The cache key is the raw, untrimmed text, so "ab" and " ab" are cached separately.
         List cached = (List) cache.get(text);
         if (cached != null) {
            return cached;
         }

         List result;
         if (TextUtils2.trim(text).length() > 0) {
            String key = android.support.v4.media.session.a_2.w(text);
            if (key != null) {
               // Length is measured on the raw text: one character searches Entry, anything longer
               // tries Phrase and falls back to Idiom only when Phrase has no match.
               if (text.length() == 1) {
                  // SUBSTR(item1, 3, LENGTH(item1) - 2) drops the first two characters of the
                  // stored title; for a six-character item1 it compares characters 3 to 6 with
                  // key.
                  result = (List) PlanViewHelper.queryOne(this, "SELECT item4, item5, item6, item7, item8 FROM  Entry  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{key}, new ColumnMapper(12));
               } else {
                  result = (List) PlanViewHelper.queryOne(this, "SELECT item4, item5, item6, item7, item8 FROM  Phrase  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{key}, new ColumnMapper(12));
                  if (result == null) {
                     result = (List) PlanViewHelper.queryOne(this, "SELECT item4, item5, item6, item7, item8 FROM  Idiom  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{key}, new ColumnMapper(12));
                  }
               }
            } else {
               result = null;
            }
         } else {
            result = null;
         }

         // Misses are not cached, so a word absent from all tables queries the database on every
         // call.
         if (result != null) {
            Map cacheMap = this.searchCache;
            cacheMap.put(text, result);
            return result;
         }
      }

      return null;
   }

   public final void copyAll() {
      // Entry, phrase and idiom, in the same order getDatabasePath and getAttachedPaths use.
      ResPath[] databases = new ResPath[]{BookDatabases.entryDb, BookDatabases.phraseDb, BookDatabases.idiomDb};

      for (int index = 0; index < 3; ++index) {
         app.util5.AppUtils.copyAssetDatabase(this, databases[index], false);
      }
   }

   public final void clearAll() {
      ResPath bookDb = BookDatabases.bookDb;
      // Acts on the same three dictionary files that copyAll copies.
      android.support.v4.media.session.a_2.r(BookDatabases.entryDb.filePath);
      android.support.v4.media.session.a_2.r(BookDatabases.phraseDb.filePath);
      android.support.v4.media.session.a_2.r(BookDatabases.idiomDb.filePath);
   }

   /** Warms the cache of every word the dictionary holds. */
   public final Set preload() {
      return loadAllWords();
   }

   /** Warms the cache of the idioms. */
   public final Set initialize() {
      return loadIdiomWords();
   }

   /** Every word the dictionary holds (loadAllWords), the words a known-word list may keep. */
   public final Set getKnownWords() {
      return loadAllWords();
   }
}
