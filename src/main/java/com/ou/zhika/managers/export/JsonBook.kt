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
) {
    /**
     * The default-argument constructor in the form Java calls it: each set bit of mask (1, 2, 4)
     * leaves that property at its default (null); marker is unused.
     */
    constructor(bookName: String?, description: String?, parts: List<JsonPart>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else bookName,
        if (mask and 2 != 0) null else description,
        if (mask and 4 != 0) null else parts
    )
}
