/*
 * Gson type token for a three-level Float array used in parsing.
 */
package com.ou.zhika.managers.stroker;

import com.google.gson.reflect.TypeToken;

public final class Stroker$Companion$create$medianJson$1 extends TypeToken<Float[][][]> {
}
