/*
 * Sends a gift code to the server with the user and installation ids. The answer reaches the
 * caller through HttpCallback and CallbackDispatcher.
 */
package com.ou.zhika.managers.gift;

import android.support.v4.media.session.SessionHolder;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;

import java.util.ArrayList;

import app.aws.CallbackDispatcher;
import app.model.StringFormatter;
import app.ui.text.AppUtilsKt;
import app.util3.AppUtils2;
import kotlin.jvm.functions.Function3;

/**
 * Redeems gift codes with the server; the answer's day count (GiftDays) goes to callback as
 * (success, message, List of GiftDays).
 */
public final class GiftCodeManager {
    private GiftCodeManager() {
    }

    /**
     * The request carries three parameters: the code, the user id from the Huawei login manager
     * and the installation id.
     */
    public static void redeem(String code, Function3 callback) {
        ArrayList params = new ArrayList();
        StringFormatter.addParam("code", code, params);
        StringFormatter.addParam("user_id", SessionHolder.getHwLoginManager().userId, params);
        StringFormatter.addParam("device_idfv", AppUtilsKt.getInstallationId(), params);
        // Kind 0 makes HttpCallback call its target with (success, msg, dataJson), so the
        // CallbackDispatcher is cast to a three-argument function.
        AppUtils2.sendRequest("https://www.service.example/app/gift/redeem", HttpVerb.Get, params,
                new HttpCallback(0, new CallbackDispatcher(11, callback)));
    }
}
