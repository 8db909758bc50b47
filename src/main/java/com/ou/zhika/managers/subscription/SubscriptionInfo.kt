/*
 * Gson model of a user's subscription; SubscriptionField lists the JSON field names of a
 * subscription record, of which only the first three map to properties of this class.
 */
package com.ou.zhika.managers.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionInfo(
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("sku") var sku: String? = null,
    @SerializedName("end_date") var endDateMs: Long? = null
) {
    enum class SubscriptionField(val value: String) {
        UserId("user_id"),
        Sku("sku"),
        EndDate("end_date"),
        PurchasedPlatform("purchased_platform"),
        Flavor("flavor"),
        DeviceIDFV("device_idfv"),
        DeviceType("device_type"),
        IsWriteable("is_writeable")
    }
}
