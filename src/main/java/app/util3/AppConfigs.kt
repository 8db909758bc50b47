package app.util3

import app.db.favorite.LessonRepository

/** The lesson store (AppUtils.getAppConfig) under the name the settings screens call. */
object AppConfigs {
    @JvmStatic
    fun getAppConfig(): LessonRepository = AppUtils.getAppConfig()
}
