/*
 * Gson type token for a String array used in parsing.
 */
package com.ou.zhika.managers.stroker;

import com.google.gson.reflect.TypeToken;

public final class Stroker$Companion$create$strokeJson$1 extends TypeToken<String[]> {
}
