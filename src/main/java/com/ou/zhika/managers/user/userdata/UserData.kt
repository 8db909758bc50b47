package com.ou.zhika.managers.user.userdata

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A user's backup record from the server: where the uploaded data archive lies and when it was
 * last updated. Every field is nullable, so a key missing from the JSON leaves it null.
 */
data class UserData(
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("userDataAddr")
    var userDataAddr: String? = null,
    @SerializedName("updateDate")
    var updateDate: Date? = null
) {
    /**
     * The query key of a user data request; it repeats the SerializedName key above.
     */
    enum class Field(val value: String) {
        UserId("userId")
    }
}
