/*
 * Captures the generic type List<GiftDays> at run time so Gson can parse a JSON array into it.
 */
package com.ou.zhika.managers.gift;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GiftCodeManager$redeem$1$days$1 extends TypeToken<List<? extends GiftDays>> {
}
