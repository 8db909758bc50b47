package pricing;

import billing.IntroductoryOffer;
import billing.SubscriptionPeriod;
import com.huawei.hms.iap.entity.ProductInfo;

/** The price and subscription period texts of app.util3.AppUtils under the name that the member screen calls. */
public final class AppUtils {
    private AppUtils() {
    }

    public static IntroductoryOffer getIntroPriceInfo(ProductInfo product) {
        return app.util3.AppUtils.getIntroPriceInfo(product);
    }

    public static IntroductoryOffer getIntroductoryOffer(ProductInfo product) {
        return app.util3.AppUtils.getIntroductoryOffer(product);
    }

    public static String getProductPrice(ProductInfo product) {
        return app.util3.AppUtils.getProductPrice(product);
    }

    public static String stripDecimalZeros(String price) {
        return app.util3.AppUtils.stripDecimalZeros(price);
    }

    public static String unitToLabel(String unit) {
        return app.util3.AppUtils.unitToLabel(unit);
    }

    /** The period text, e.g. "P3M" gives "3个月". */
    public static String periodToText(String period) {
        return app.util3.AppUtils.periodLabel(period);
    }

    /** The count and unit of an ISO period, or null. */
    public static SubscriptionPeriod parsePeriod(String period) {
        return app.util3.AppUtils.getPeriodComponents(period);
    }
}
