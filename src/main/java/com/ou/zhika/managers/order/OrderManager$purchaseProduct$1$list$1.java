/*
 * Captures the generic type List<PreOrder> at run time so Gson can parse a JSON array into it.
 */
package com.ou.zhika.managers.order;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OrderManager$purchaseProduct$1$list$1 extends TypeToken<List<? extends PreOrder>> {
}
