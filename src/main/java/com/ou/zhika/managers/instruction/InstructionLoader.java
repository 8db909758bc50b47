/*
 * Sends the GET request for the instruction list and passes the response to the caller's callback
 * through GsonListCallback, wrapped in an HttpCallback. It also holds one object made by
 * AppHelper.wrapLazy, which is published under three field names.
 */
package com.ou.zhika.managers.instruction;

import kotlin.Pair;

import collection.EmptyList;
import collection.ListUtils;

import function.Callback;
import kotlin.jvm.functions.Function3;

import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.instruction.loader.GsonListCallback;
import app.util3.AppUtils2;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;

import java.util.ArrayList;

public final class InstructionLoader {
    public static final Object lock;

    static {
        Object wrapLazy;
        // The static block runs before the shared and instance initializers, which come later in
        // the class text, so they copy the value already set here.
        wrapLazy = AppHelper.wrapLazy(new ObjectFactory(12));
        lock = wrapLazy;
    }

    /** The lazy holder under the names the callers use. */
    public static final Object shared = lock;
    public static final Object instance = lock;

    /**
     * When z is true the query carries the single pair ("all", 1); when it is false the parameter
     * list is sent empty.
     */
    public static void requestInstructions(boolean z, Function3 callback) {
        // The empty list is copied into a mutable one because pairs are appended to it.
        ArrayList list = ListUtils.toMutableList(EmptyList.INSTANCE);
        if (z) {
            list.add(new Pair("all", 1));
        }
        // Nothing is returned; results reach callback only through the wrapped callbacks.
        AppUtils2.sendRequest("https://www.service.example/app/instruction", HttpVerb.Get, list, new HttpCallback(0, new GsonListCallback(callback, 0)));
    }
}
