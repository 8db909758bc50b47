/*
 * Gson type token for Map<Integer, ? extends Integer>, keeping its generic type for parsing.
 */
package com.ou.zhika.managers.setting;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SettingManagerKt$toMap$1 extends TypeToken<Map<Integer, ? extends Integer>> {
}
