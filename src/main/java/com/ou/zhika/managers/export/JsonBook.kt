package com.ou.zhika.managers.export

import com.google.gson.annotations.SerializedName

/**
 * Top of the export tree: a book holds parts, which hold units, which hold lessons.
 */
data class JsonBook(
    @SerializedName("book_name")
    var bookName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("parts")
    var parts: List<JsonPart>? = null
)
