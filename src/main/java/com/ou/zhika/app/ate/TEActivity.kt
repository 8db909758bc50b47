package com.ou.zhika.app.ate

/** The app's base activity (BaseActivity) under the name that the Kotlin screens cast to. */
typealias TEActivity = app.base.BaseActivity
