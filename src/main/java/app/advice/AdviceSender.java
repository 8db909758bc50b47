/*
 * Collects the user's advice text, contact and identity details into name/value pairs and posts
 * them as a form request to the advice endpoint. The outcome goes to the caller's choice callback,
 * wrapped in an HTTP callback. The static sendAdvice is the only entry point, and the lazy holder
 * is built once when the class loads.
 */
package app.advice;

import android.content.Context;

import app.callback.ServiceFactory;

import app.helper.AppHelper;

import app.model.StringFormatter;

import app.ui.text.AppUtils;
import app.ui.text.AppUtilsKt;

import app.util3.AppUtils2;

import kotlin.Pair;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import collections.EmptyListHolder;

import collections.ListUtils;

import com.ou.android.network.HttpCallback;

import com.ou.android.network.HttpVerb;

import com.ou.zhika.app.ate.TEApplication;

import functions.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class AdviceSender {
    public static final Object adviceLazy;

    static {
        adviceLazy = AppHelper.wrapLazy(new ServiceFactory(18));
    }

    public static void sendAdvice(String advice, String contact, ChoiceCallback callback) {
        NullChecks.checkNotNullParameter(advice, "advice");
        NullChecks.checkNotNullParameter(contact, "contact");
        // Starts from a fresh mutable copy of the shared empty list, so the pairs can be appended
        // in order.
        ArrayList params = ListUtils.toMutableList(EmptyListHolder.INSTANCE);
        Context context = TEApplication.appContext;
        params.add(new Pair("app_name", app.util4.AppUtils.getString(2131886169)));
        params.add(new Pair("content", advice));
        StringFormatter.addParam("contact", contact, params);
        // The signed-in user id is a boxed Integer and is added with no null check, so a
        // signed-out user sends a null user_id.
        Integer userId = android.support.v4.media.session.SessionHolder.getHwLoginManager().userId;
        params.add(new Pair("user_id", userId));
        String deviceId = AppUtils.deviceId();
        params.add(new Pair("device_idfv", deviceId));
        params.add(new Pair("device_type", "Android"));
        AppUtils2.request("https://www.sample-app.example/app/advice", HttpVerb.Post, params, new HttpCallback(1, callback));
    }
}
