/*
 * Gson type token for deserializing a JSON list of User.
 */
package com.ou.zhika.managers.user;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserManager$doLogin$1$users$1 extends TypeToken<List<? extends User>> {
}
