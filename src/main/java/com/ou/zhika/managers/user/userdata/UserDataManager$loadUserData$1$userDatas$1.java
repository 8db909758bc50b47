/*
 * Gson type token for deserializing a JSON list of UserData.
 */
package com.ou.zhika.managers.user.userdata;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserDataManager$loadUserData$1$userDatas$1 extends TypeToken<List<? extends UserData>> {
}
