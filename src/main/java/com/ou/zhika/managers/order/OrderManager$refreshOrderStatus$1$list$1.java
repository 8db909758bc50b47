/*
 * Captures the generic type List<OrderStatus> at run time so Gson can parse a JSON array into it.
 */
package com.ou.zhika.managers.order;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OrderManager$refreshOrderStatus$1$list$1 extends TypeToken<List<? extends OrderStatus>> {
}
