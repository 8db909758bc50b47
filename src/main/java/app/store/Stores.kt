package app.store

import app.db.DbTable
import app.quota.EncourageStore
import app.util4.AppUtils

/** The app's shared stores (app.util4.AppUtils' daos) under the names that the user screen reads. */
object Stores {
    val wordDao: DbTable
        get() = AppUtils.getWordDao()

    fun accessHistory(): EncourageStore = AppUtils.getHistoryDao()

    fun accessLibrary(): app.db.favorite.UserDatabase = AppUtils.getLessonDao()

    fun accessBook(): app.db.book.UserDatabase = AppUtils.getBookDao()
}
