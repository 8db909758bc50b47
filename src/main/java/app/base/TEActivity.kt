package app.base

/** The app's base activity (BaseActivity) under the name that the dictation actions cast to. */
typealias TEActivity = BaseActivity
