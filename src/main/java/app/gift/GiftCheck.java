package app.gift;

import app.db.member.LazyHolderB;
import java.util.Date;

/** The gift membership record (LazyHolderB) under the name that the gift redemption reads. */
public final class GiftCheck {
    /** The lazy holder of the gift membership record. */
    public static final Object INSTANCE = LazyHolderB.cachedValue;

    private GiftCheck() {
    }

    /** When the gift membership expires, or null. */
    public static Date giftExpiresDate() {
        return ((LazyHolderB) ((kotlin.Lazy) LazyHolderB.cachedValue).getValue()).date;
    }
}
