package app.slide

import android.app.Activity
import android.view.View
import app.support.MultiPurposeHolder
import app.ui.util.AppUtils

/** AppUtils.ensureSlideOverlay under the top-level name the screens import. */
fun ensureSlideOverlay(view: View, fromActivity: Activity, a: Int): MultiPurposeHolder =
    AppUtils.ensureSlideOverlay(view, fromActivity, a)
