/*
 * Gson type token for deserializing a JSON list of SubscriptionInfo.
 */
package com.ou.zhika.managers.subscription;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscriptionInfoManager$refreshSubscriptionInfo$4$list$1 extends TypeToken<List<? extends SubscriptionInfo>> {
}
