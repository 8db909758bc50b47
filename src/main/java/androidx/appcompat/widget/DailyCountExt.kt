package androidx.appcompat.widget

import app.quota.DailyCountStore
import app.quota.DailyCountType

/** DailyCountStore's static incrementDailyCount, called on the store the board callbacks get. */
internal fun DailyCountStore.incrementDailyCount(type: DailyCountType) = DailyCountStore.incrementDailyCount(type)
