/*
 * Builds GET requests for two book listings and passes each response to the caller's callback
 * through GsonListCallback, wrapped in an HttpCallback. One listing is for a given user. The other
 * is for entries of type "book", with an optional name filter. Each method collects its query
 * pairs in a fresh mutable list. Keys come from OnlineBook.BookParamKey where a constant exists,
 * and "page" is written out literally.
 */
package com.ou.zhika.managers.onlinebook;

import kotlin.Pair;

import collection.ListUtils;
import kotlin.collections.EmptyList;

import function.Callback;
import kotlin.jvm.functions.Function3;

import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.instruction.loader.GsonListCallback;
import app.model.StringFormatter;
import app.util3.AppUtils2;
import text.TextUtils2;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;

import java.util.ArrayList;

public final class OnlineBookApi {
    public static final Object lock;

    static {
        Object wrapLazy;
        wrapLazy = AppHelper.wrapLazy(new ObjectFactory(22));
        lock = wrapLazy;
    }

    /**
     * Requests page i2 of the books of the user whose id is i; the user-id key is the value of
     * BookParamKey.UserId.
     */
    public static void loadUserBooks(int i, int i2, Function3 callback) {
        ArrayList list = ListUtils.toMutableList(EmptyList.INSTANCE);
        list.add(new Pair(OnlineBook.BookParamKey.UserId.getValue(), Integer.valueOf(i)));
        list.add(new Pair("page", Integer.valueOf(i2)));
        AppUtils2.sendRequest("https://www.service.example/app/book/user", HttpVerb.Get, list, new HttpCallback(0, new GsonListCallback(callback, 1)));
    }

    /**
     * Requests page i of entries whose type key is set to "book". For example, str null and i 2
     * sends only the type and page 2.
     */
    public static void loadBooks(String str, int i, Function3 callback) {
        ArrayList list = ListUtils.toMutableList(EmptyList.INSTANCE);
        list.add(new Pair(OnlineBook.BookParamKey.BookType.getValue(), "book"));
        list.add(new Pair("page", Integer.valueOf(i)));
        // A name parameter is added through StringFormatter.putParam only when str is non-null and
        // its length is above zero.
        if (str != null && TextUtils2.trim(str) != null && str.length() > 0) {
            StringFormatter.putParam(OnlineBook.BookParamKey.BookName.getValue(), str, list);
        }
        // The method returns nothing; results reach callback only through the wrapped callbacks.
        AppUtils2.sendRequest("https://www.service.example/app/book", HttpVerb.Get, list, new HttpCallback(0, new GsonListCallback(callback, 2)));
    }
}
