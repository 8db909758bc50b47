package app.data;

import app.db.book.UserDatabase;
import app.lesson.PartItem;
import java.util.ArrayList;

/** The books database and its unit lists (app.util4.AppUtils') under the name that the action tasks call. */
public final class Universe {
    private Universe() {
    }

    public static UserDatabase getDatabase() {
        return app.util4.AppUtils.getBookDao();
    }

    /** The units of the part, each with its lessons. */
    public static ArrayList buildUnitParts(PartItem part) {
        return app.util4.AppUtils.buildUnitParts(part);
    }
}
