/*
 * Gson model of a user account as exchanged with the server, with every property nullable and
 * keyed by its JSON name. UserField repeats those names as strings for building request
 * parameters, HwLoginManager uses four of them as query keys for its login post, and Key exposes
 * some entries as Java-visible static fields.
 */
package com.ou.zhika.managers.user

import com.google.gson.annotations.SerializedName
import app.share.ShareChannel
import java.util.Date

data class User (
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("login_type") var loginType: ShareChannel? = null,
    @SerializedName("login_identifier") var loginIdentifier: String? = null,
    @SerializedName("login_time") var loginTime: Date? = null,
    @SerializedName("create_time") var createTime: Date? = null,
    @SerializedName("image_addr") var imageAddr: String? = null,
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("user_code") var userCode: String? = null)
{
    /**
     * Each value must match the SerializedName string above, or parameters built from it won't
     * line up with the JSON keys.
     */
    enum class UserField constructor(val value: String) {
        UserId("user_id"),
        UserName("user_name"),
        Email("email"),
        Password("password"),
        LoginType("login_type"),
        LoginIdentifier("login_identifier"),
        LoginTime("login_time"),
        CreateTime("create_time"),
        ImageAddr("image_addr"),
        DeviceType("device_type"),
        UserCode("user_code")
    }

    /** The fields under the name some callers use. */
    object Key {
        @JvmField
        val Email = UserField.Email
        @JvmField
        val UserName = UserField.UserName
        @JvmField
        val Password = UserField.Password
        @JvmField
        val DeviceType = UserField.DeviceType
    }

    /**
     * This override replaces the data-class version, so a newly added constructor property stays
     * out of the output until added here.
     */
    override fun toString(): String {
        return "User(userId=$userId, userName=$userName, email=$email, password=$password, loginType=$loginType, loginIdentifier=$loginIdentifier, loginTime=$loginTime, createTime=$createTime, imageAddr=$imageAddr, deviceType=$deviceType, userCode=$userCode)"
    }
}
