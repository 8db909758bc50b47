package core

import android.content.Context
import com.ou.zhika.app.ate.TEApplication

/** The application context under the invented name that the code reads. */
val appContext: Context
    get() = TEApplication.appContext
