package params;

import app.model.StringFormatter;
import java.util.List;

/** The request parameter helper of StringFormatter under the name that the sign-up form calls. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static void addParam(String name, Object value, List params) {
        StringFormatter.addParam(name, value, params);
    }
}
