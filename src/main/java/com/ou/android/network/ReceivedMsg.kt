/*
 * Gson-mapped reply carrying only a nullable code and message.
 */
package com.ou.android.network

import com.google.gson.annotations.SerializedName

private data class ReceivedMsg(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("msg")
    val msg: String? = null
)
