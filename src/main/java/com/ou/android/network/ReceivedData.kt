/*
 * Gson-mapped response envelope holding a code, a message and a data list, all nullable.
 */
package com.ou.android.network

import com.google.gson.annotations.SerializedName

private data class ReceivedData<T>(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<T>? = null
)
