/*
 * Saves, reads and deletes dictation sessions in the user store's DHistory, DDetail and DReview
 * tables. saveHistory reads the live session from the dictation manager and builds one BlobRecord
 * per word, holding the image bytes, the scanned text and the result. It converts these to
 * DictationDetail rows and writes the history row plus its detail rows in one batch. It then
 * deletes review rows for correct words, replaces review rows for all other words, and notifies
 * observers after each table group. loadDetails and loadHistory map query rows back to records,
 * and countWrongByText tallies wrong details per word text.
 */
package app.dictation4;

import app.core2.AppCompatUtils;

import app.db.RowMapper;

import app.dictation2.DictationManager;

import app.dictation3.DictationDetail;
import app.dictation3.DictationTable;

import app.edge.NotificationCenter;

import app.helper.AppHelper;

import app.plan.PlanViewHelper;

import app.settings.AppUtilsKt;

import app.util3.AppUtils2;
import app.util3.SessionUtils;

import app.ui.text.AppUtils;

import text.TextUtils2;

import kotlin.Unit;

import J6.i_2;

import android.graphics.Bitmap;
import android.support.v4.media.session.a_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class DictationHistory {
    public static final Object defaultValue = AppHelper.wrapLazy(new DictationInitializer(0));

    /**
     * Walks every detail from loadDetails and keeps only those whose result is Wrong and whose
     * title is set, counting them per title. A LinkedHashMap keeps titles in first-seen order; for
     * example, wrong titles A, B, A give {A=2, B=1}. When loadDetails returns null, the map is
     * empty.
     */
    public static LinkedHashMap countWrongByText() {
        LinkedHashMap out = new LinkedHashMap();
        List details = DictationHistory.loadDetails();
        if (details != null) {
            for (BlobRecord detail : (List<BlobRecord>) details) {
                // version is boxed, so a null result never equals the Wrong value of -1 and is
                // skipped.
                if (!Objects.equals(detail.version, ReviewResult.Wrong.getValue())) {
                    continue;
                }
                String text = detail.title;
                if (text == null) {
                    continue;
                }
                if (out.keySet().contains(text)) {
                    Integer count = (Integer) out.get(text);
                    // A null stored count is treated as 0, so the entry still ends up at 1 or
                    // more.
                    out.put(text, (count != null ? count.intValue() : 0) + 1);
                    continue;
                }
                out.put(text, 1);
            }
        }
        return out;
    }

    /**
     * Returns null when the query gives null, and otherwise a list with one record per DDetail
     * row, converted by toRecord. Callers must tell null apart from an empty list.
     */
    public static ArrayList loadDetails() {
        DictationTable table = AppUtils2.getUserStore();
        ArrayList rows = PlanViewHelper.query(table, "SELECT * FROM  DDetail ", new String[0], new RowMapper(table, 25));
        if (rows != null) {
            ArrayList details = new ArrayList();
            for (DictationDetail row : (ArrayList<DictationDetail>) rows) {
                details.add(AppUtils2.toRecord(row));
            }
            return details;
        }
        return null;
    }

    /**
     * Rows come back newest first because of ORDER BY time DESC, and each row is converted by
     * toHistory. Returns null when the query gives null.
     */
    public static ArrayList loadHistory() {
        DictationTable table = AppUtils2.getUserStore();
        ArrayList rows = PlanViewHelper.query(table, "SELECT * FROM  DHistory  ORDER BY time DESC", new String[0], new RowMapper(table, 29));
        if (rows != null) {
            ArrayList history = new ArrayList();
            for (app.dictation3.DictationHistory row : (ArrayList<app.dictation3.DictationHistory>) rows) {
                history.add(AppUtils2.toHistory(row));
            }
            return history;
        }
        return null;
    }

    /**
     * Both deletes use the same hid and go in one batch, so the history row and its detail rows
     * are removed together.
     */
    public static void deleteHistory(int hid) {
        DictationTable table = AppUtils2.getUserStore();
        ArrayList sqlList = new ArrayList();
        ArrayList argsList = new ArrayList();
        sqlList.add("DELETE FROM DHistory  WHERE hid = ? ");
        argsList.add(new Object[]{Integer.valueOf(hid)});
        sqlList.add("DELETE FROM DDetail  WHERE hid = ? ");
        argsList.add(new Object[]{Integer.valueOf(hid)});
        PlanViewHelper.executeBatch(table, (String[]) sqlList.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
    }

    /**
     * Texts whose encoded key is null are dropped. Each remaining key gets its own DELETE, so
     * duplicate texts produce repeated deletes. An empty list returns before any batch is built.
     */
    public static void deleteReviews(List list) {
        DictationTable table = AppUtils2.getUserStore();
        if (list.isEmpty()) {
            return;
        }
        ArrayList sqlList = new ArrayList();
        ArrayList argsList = new ArrayList();
        ArrayList keys = new ArrayList();
        for (String text : (List<String>) list) {
            String key = AppUtilsKt.encodeWithoutPrefix(text);
            if (key != null) {
                keys.add(key);
            }
        }
        for (String key : (ArrayList<String>) keys) {
            // compares against the stored text without its first two characters
            sqlList.add("DELETE FROM DReview  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?");
            argsList.add(((Collection) AppUtils.listOf(key)).toArray(new Object[0]));
        }
        PlanViewHelper.executeBatch(table, (String[]) sqlList.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
    }

    /**
     * Returns the new hid even when nothing is written. A caller that wants to read the session
     * back should check that wrongStr was non-null.
     */
    public static int saveHistory(boolean checked) {
        List words = SessionUtils.getDictationManager().words;
        int wordCount = SessionUtils.getDictationManager().words.size();
        int correctSize = SessionUtils.getDictationManager().correctList().size();
        int wrongSize = SessionUtils.getDictationManager().wrongList().size();
        Object[] formatArgs = new Object[1];
        // Float division gives the percentage, and %.0f rounds it. For example, 3 correct out of 4
        // words gives 75.0, which formats as "75%". With no words the division is 0/0 and formats
        // as NaN.
        formatArgs[0] = Float.valueOf(100.0f * ((float)correctSize / (float)wordCount));
        String correct = String.format("%.0f", Arrays.copyOf(formatArgs, formatArgs.length)) + "%";
        DictationTable table = AppUtils2.getUserStore();
        // The new id is one more than the current largest hid; if the largest is 7, this session
        // gets 8.
        int nextHistId = PlanViewHelper.maxValue(table, "hid", "DHistory") + 1;
        Date time = new Date();
        String wrongStr = i_2.h0(words, " ", null, null, null, 62);
        int totalCount = wordCount;

        // When the session was not checked, the counts are stored as 0 and the rate is a fixed
        // placeholder text, while the question count is still the full word count.
        int correctCount = checked ? correctSize : 0;
        int wrongCount = checked ? wrongSize : 0;
        String rateStr = checked ? correct : "未检测";

        ArrayList detailList = new ArrayList();
        for (int i = 0; i < words.size(); i++) {
            String word = (String) words.get(i);
            BlobRecord rec = new BlobRecord();
            // recordId is the word's index in the session, so detail ids restart at 0 for each
            // hid.
            rec.recordId = i;
            rec.sequence = nextHistId;
            rec.title = word;

            Bitmap bmp = SessionUtils.getDictationManager().getBitmap(i);
            if (bmp != null) {
                Bitmap scaled = bmp;
                try {
                    int thumbWidth = bmp.getWidth() * 120 / bmp.getHeight();
                    // If the copy runs out of memory, the error is caught and the original bitmap
                    // is compressed instead.
                    scaled = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), null, true);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                byte[] bytes = null;
                if (scaled != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // JPEG at quality 100. When a word has no bitmap, rec.data stays null.
                    scaled.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bytes = bos.toByteArray();
                }
                rec.data = bytes;
            }

            DictationManager manager = SessionUtils.getDictationManager();
            ArrayList scanTexts = manager.scanTexts;
            // The bounds check lets scanTexts be shorter than words; words without a scan keep a
            // null path.
            Object ansObj = i >= 0 && i < scanTexts.size() ? scanTexts.get(i) : null;
            String ansStr = ansObj instanceof String ? (String) ansObj : null;
            if (ansStr != null) {
                rec.path = ansStr;
            }

            // A word with no captured image is None. Otherwise it is Correct or Wrong depending on
            // isMatched.
            ReviewResult result = SessionUtils.getDictationManager().getBitmap(i) == null
                    ? ReviewResult.None
                    : (SessionUtils.getDictationManager().isMatched(i) ? ReviewResult.Correct : ReviewResult.Wrong);
            rec.version = result.getValue();

            detailList.add(rec);
        }

        DictationTable userStore = AppUtils2.getUserStore();
        ArrayList convertedDetails = new ArrayList();
        // Copies each record field by field into the DictationDetail column layout used by the
        // insert below.
        for (Object item : detailList) {
            BlobRecord src = (BlobRecord) item;
            DictationDetail dest = new DictationDetail();
            dest.id = src.recordId;
            dest.hid = src.sequence;
            dest.text = src.title;
            dest.imageData = src.data;
            dest.textScan = src.path;
            dest.result = src.version;
            convertedDetails.add(dest);
        }

        // stands in for missing values in the bound arguments
        Object unit = Unit.INSTANCE;
        // If wrongStr is null, neither the history row nor the detail rows are written, but the
        // notifications and review updates below still run.
        if (wrongStr != null) {
            ArrayList sqlList = new ArrayList();
            ArrayList argsList = new ArrayList();
            Object formattedTime = AppCompatUtils.formatDateTime(time);
            String textsValue = AppUtilsKt.addRandomPrefix(wrongStr);
            String rateValue = AppUtilsKt.addRandomPrefix(rateStr);
            sqlList.add("INSERT INTO DHistory (hid, time, texts, questionCount, correctCount, wrongCount, correctRate ) VALUES(?, ?, ?, ?, ?, ?, ?)");
            // The argument order matches the column list. A null formatted time is replaced by
            // unit, and null prefixed texts by empty strings.
            argsList.add(new Object[]{nextHistId, formattedTime != null ? formattedTime : unit, textsValue != null ? textsValue : "", totalCount, correctCount, wrongCount, rateValue != null ? rateValue : ""});

            for (Object item : convertedDetails) {
                DictationDetail det = (DictationDetail) item;
                // A detail missing its id, hid or text is left out of the batch instead of being
                // inserted with gaps.
                if (det.id == null || det.hid == null || det.text == null) {
                    continue;
                }
                ArrayList args = new ArrayList();
                args.add(det.id);
                args.add(det.hid);
                String text = AppUtilsKt.addRandomPrefix(det.text);
                args.add(text != null ? text : "");
                args.add(det.imageData != null ? det.imageData : unit);
                String scan = det.textScan != null ? AppUtilsKt.addRandomPrefix(det.textScan) : null;
                args.add(scan != null ? scan : "");
                args.add(det.result != null ? det.result : unit);
                String insertSql = "INSERT INTO DDetail (id, hid, text, image, textScan, result ) VALUES(?, ?, ?, ?, ?, ?)";
                sqlList.add(insertSql);
                argsList.add(args.toArray(new Object[0]));
            }

            // A single batch holds the history insert first, followed by all detail inserts.
            PlanViewHelper.executeBatch(userStore, (String[]) sqlList.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
        }

        NotificationCenter.instance.notifyObservers(null, "Dictation_History_Changed");

        ArrayList wrongImages = new ArrayList();
        ArrayList correctImages = new ArrayList();
        // Every record that is not Correct becomes a review, including None records that have no
        // image, and each gets the current time. Mask 8 sets none of the bits 1, 2 or 4, so no
        // constructor field is cleared.
        for (Object item : detailList) {
            BlobRecord rec = (BlobRecord) item;
            boolean isCorrect = rec.version != null && rec.version.intValue() == ReviewResult.Correct.getValue();
            if (!isCorrect) {
                wrongImages.add(new DictationReview(rec.title, new Date(), rec.data, 8));
            }
            if (rec.version != null && rec.version.intValue() == ReviewResult.Correct.getValue()) {
                correctImages.add(rec.title);
            }
        }

        // Correct words leave the review table before the non-correct words are refreshed below.
        DictationHistory.deleteReviews(correctImages);

        DictationTable reviewStore = AppUtils2.getUserStore();
        ArrayList reviewCompatList = new ArrayList();
        for (Object item : wrongImages) {
            DictationReview src = (DictationReview) item;
            // Mask 0 keeps text, time and image as given.
            DictationReview dest = new DictationReview(src.text, src.time, src.imageData, 0);
            dest.textScan = src.textScan;
            reviewCompatList.add(dest);
        }

        if (!reviewCompatList.isEmpty()) {
            ArrayList reviewSql = new ArrayList();
            ArrayList reviewArgs = new ArrayList();

            // For each review, a DELETE on the matching stored key is queued before its INSERT, so
            // an older row with the same key is replaced instead of duplicated.
            for (Object item : reviewCompatList) {
                DictationReview rev = (DictationReview) item;
                ArrayList deleteArgs = null;
                if (rev.text != null) {
                    String trimmed = TextUtils2.normalize(rev.text);
                    String encoded = trimmed != null ? a_2.w(trimmed) : null;
                    if (encoded != null) {
                        deleteArgs = new ArrayList();
                        deleteArgs.add(encoded);
                    }
                }
                if (deleteArgs != null) {
                    String deleteSql = "DELETE FROM DReview  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?";
                    reviewSql.add(deleteSql);
                    reviewArgs.add(deleteArgs.toArray(new Object[0]));
                }

                ArrayList insertArgs = null;
                // time is always set from new Date() above, so only a null text skips the insert.
                if (rev.text != null && rev.time != null) {
                    insertArgs = new ArrayList();
                    String text = AppUtilsKt.addRandomPrefix(rev.text);
                    insertArgs.add(text != null ? text : "");
                    Object formattedTime = AppCompatUtils.formatDateTime(rev.time);
                    insertArgs.add(formattedTime != null ? formattedTime : unit);
                    insertArgs.add(rev.imageData != null ? rev.imageData : unit);
                    String scan = rev.textScan != null ? AppUtilsKt.addRandomPrefix(rev.textScan) : null;
                    insertArgs.add(scan != null ? scan : "");
                }

                if (insertArgs != null) {
                    String insertSql = "INSERT INTO DReview (text, time, image, textScan ) VALUES(?, ?, ?, ?)";
                    reviewSql.add(insertSql);
                    reviewArgs.add(insertArgs.toArray(new Object[0]));
                }
            }

            // The batch runs only when there is at least one non-correct word.
            PlanViewHelper.executeBatch(reviewStore, (String[]) reviewSql.toArray(new String[0]), (Object[][]) reviewArgs.toArray(new Object[0][]));
        }

        NotificationCenter.instance.notifyObservers(null, "Dictation_Review_Changed");

        return nextHistId;
    }
}
