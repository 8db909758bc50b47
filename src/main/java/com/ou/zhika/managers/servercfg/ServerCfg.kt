/*
 * Gson model of one server configuration entry, holding a key, a name and an integer value, each
 * null when absent.
 */
package com.ou.zhika.managers.servercfg

import com.google.gson.annotations.SerializedName

data class ServerCfg (
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: Int? = null)
{
    override fun toString(): String {
        return "ServerCfg(key=$key, name=$name, value=$value)"
    }
}
