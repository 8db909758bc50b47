package app.constants;

/**
 * Shared numeric constants. Plans are listed among the books and stored as the current book under
 * an id shifted by PLAN_ID_OFFSET: plan 3 is book id PLAN_ID_OFFSET + 3, so any id at or above the
 * offset names a plan.
 */
public final class AppConstants {
    public static final int PLAN_ID_OFFSET = 1000000;

    private AppConstants() {
    }
}
