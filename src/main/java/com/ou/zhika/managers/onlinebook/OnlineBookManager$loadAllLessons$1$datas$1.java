/*
 * Captures the generic type List<OnlineLesson> at run time so Gson can parse a JSON array into it.
 */
package com.ou.zhika.managers.onlinebook;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OnlineBookManager$loadAllLessons$1$datas$1 extends TypeToken<List<? extends OnlineLesson>> {
}
