package app.constants;

/**
 * Shared numeric constants. Plans are listed among the books and stored as the current book under
 * an id shifted by PLAN_ID_OFFSET: plan 3 is book id PLAN_ID_OFFSET + 3, so any id at or above the
 * offset names a plan.
 */
public final class AppConstants {
    public static final int PLAN_ID_OFFSET = 1000000;
    // The same offset under the names the callers use
    public static final int ID_OFFSET = PLAN_ID_OFFSET;
    public static final int planIdBase = PLAN_ID_OFFSET;
    public static final int bookIdLimit = PLAN_ID_OFFSET;
    public static final int BOOK_ID_THRESHOLD = PLAN_ID_OFFSET;

    /** The holder of these constants, under the names the callers use for it. */
    public static final AppConstants Companion = new AppConstants();
    public static final AppConstants lock = Companion;
    public static final AppConstants OFFSET_KEY = Companion;

    private AppConstants() {
    }
}
