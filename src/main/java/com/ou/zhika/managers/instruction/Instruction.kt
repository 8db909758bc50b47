/*
 * Gson model of one instruction entry, with four nullable fields bound to identically named JSON
 * keys, and an enum listing those keys as strings.
 */
package com.ou.zhika.managers.instruction

import com.google.gson.annotations.SerializedName

data class Instruction(
    @SerializedName("idx")
    var idx: Int? = null,
    @SerializedName("type")
    var type: String ?= null,
    @SerializedName("title")
    var title: String ?= null,
    @SerializedName("link")
    var link: String ?= null
) {
    enum class InstructionKey(val value: String) {
        idx("idx"),
        type("type"),
        title("title"),
        link("link")
    }
}
