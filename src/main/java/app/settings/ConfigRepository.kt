package app.settings

import app.prefs.AppSettings

/** The remote configuration values (AppUtilsKt.getRepository) under the name the settings screens call. */
object ConfigRepository {
    @JvmStatic
    fun getRepository(): AppSettings = AppUtilsKt.getRepository()
}
