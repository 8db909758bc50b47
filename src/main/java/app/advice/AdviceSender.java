package app.advice;

import android.content.Context;

import app.callback.ServiceFactory;

import app.helper.AppHelper;

import app.model.StringFormatter;

import app.ui.text.AppUtils;

import app.util3.AppUtils2;

import base.KeyValuePair;

import checks.NullChecks;

import collections.EmptyListHolder;

import collections.ListUtils;

import com.ou.android.network.HttpCallback;

import com.ou.android.network.HttpVerb;

import com.ou.zhika.app.ate.TEApplication;

import functions.ChoiceCallback;

import java.util.ArrayList;

public final class AdviceSender {
    public static final Object adviceLazy;

    static {
        adviceLazy = AppHelper.wrapLazy(new ServiceFactory(18));
    }

    /**
     * Posts the feedback text with the app name, contact, user id and device identifiers. A null
     * advice or contact fails the parameter check before any request is built.
     */
    public static void sendAdvice(String advice, String contact, ChoiceCallback callback) {
        NullChecks.checkNotNullParameter(advice, "advice");
        NullChecks.checkNotNullParameter(contact, "contact");
        ArrayList params = ListUtils.toMutableList(EmptyListHolder.INSTANCE);
        Context context = TEApplication.appContext;
        params.add(new KeyValuePair("app_name", com.umeng.commonsdk.a_2.d(2131886169)));
        params.add(new KeyValuePair("content", advice));
        StringFormatter.addParam("contact", contact, params);
        Integer userId = android.support.v4.media.session.a_2.H().a;
        // The id is added even when null, which AdviceClickListener treats as no signed-in user.
        params.add(new KeyValuePair("user_id", userId));
        String deviceId = AppUtils.deviceId();
        params.add(new KeyValuePair("device_idfv", deviceId));
        params.add(new KeyValuePair("device_type", "Android"));
        AppUtils2.request("https://www.sample-app.example/app/advice", HttpVerb.Post, params, new HttpCallback(1, callback));
    }
}
