package base

/** The app's base activity (BaseActivity) under the name that the card views cast to. */
typealias TEActivity = app.base.BaseActivity
