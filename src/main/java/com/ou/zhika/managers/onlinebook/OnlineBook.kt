/*
 * Gson model of an online book. asParamsDict turns the fields that are set into a key-value map
 * keyed by BookParamKey names. BookStatus maps the integer status code to a display name built
 * from string resources.
 */
package com.ou.zhika.managers.onlinebook

import com.google.gson.annotations.SerializedName
import com.ou.zhika.R
import com.umeng.commonsdk.a_2
import app.util4.AppUtils
import java.util.Date

data class OnlineBook (
    @SerializedName("book_id")
    var bookId: Int ?=null,
    @SerializedName("book_type")
    var bookType: String ?=null,
    @SerializedName("book_category")
    var bookCategory: String ?=null,
    @SerializedName("book_name")
    var bookName: String ?=null,
    @SerializedName("book_desc")
    var bookDesc: String ?=null,
    @SerializedName("user_id")
    var userId: Int ?=null,
    @SerializedName("user_name")
    var userName: String ?=null,
    @SerializedName("status")
    var status: Int ?=null,
    @SerializedName("create_date")
    var createDate: Date ?=null,
    @SerializedName("lessons_count")
    var lessonsCount: Int ?=null,
    @SerializedName("downloads")
    var downloads: Int ?=null
) {
    /**
     * Only seven fields are copied, and each only when non-null; bookId, createDate, lessonsCount
     * and downloads are never included. Example: bookName "Verbs", status 1 and the rest null
     * gives {book_name=Verbs, status=1}.
     */
    fun asParamsDict(): Map<String, Any> {
        // toMutableMap yields a LinkedHashMap, so keys come out in the order they are added below.
        val params: MutableMap<String, Any> = emptyMap<String, Any>().toMutableMap()
        bookType?.apply { params[BookParamKey.BookType.value] = this }
        bookCategory?.apply { params[BookParamKey.BookCategory.value] = this }
        bookName?.apply { params[BookParamKey.BookName.value] = this }
        bookDesc?.apply { params[BookParamKey.BookDesc.value] = this }
        userId?.apply { params[BookParamKey.UserId.value] = this }
        userName?.apply { params[BookParamKey.UserName.value] = this }
        status?.apply { params[BookParamKey.Status.value] = this }
        return params
    }

    enum class BookParamKey(val value: String) {
        BookId("book_id"),
        BookType("book_type"),
        BookCategory("book_category"),
        BookName("book_name"),
        BookDesc("book_desc"),
        UserId("user_id"),
        UserName("user_name"),
        Status("status"),
        CreateDate("create_date"),
        LessonsCount("lessons_count"),
        Downloads("downloads")
    }
    /**
     * Codes run from -2 to 2 in declaration order, so each constant's ordinal equals its value
     * plus 2.
     */
    enum class BookStatus(val value: Int) {
        Revoked(-2),
        Rejected(-1),
        Reviewing(0),
        Normal(1),
        Deleted(2)
        ;
        
        /**
         * The when covers every constant with no else branch, so adding a constant forces a
         * matching branch here; each resource id is passed through a_2.d.
         */
        fun getName(): String {
            return when (this) {
                Revoked -> a_2.d(R.string.revoked)
                Rejected -> a_2.d(R.string.rejected)
                Reviewing -> a_2.d(R.string.reviewing)
                Normal -> a_2.d(R.string.filter_book_status_normal)
                Deleted -> a_2.d(R.string.deleted)
            }
        }
        
        companion object
    }
}
