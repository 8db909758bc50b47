package app.ext

import android.view.View
import app.database.DatabaseHolder
import app.db.favorite.CursorMapper
import app.plan.PlanViewHelper

/*
 * PlanViewHelper's view and query helpers as the extensions the Kotlin screens call.
 */

/** Hides the view without keeping its space (gone), or shows it. */
fun View.setGone(gone: Boolean) = PlanViewHelper.setGone(this, gone)

/** True when the view or one of its parents is not visible. */
fun View.isHidden(): Boolean = PlanViewHelper.isHidden(this)

/** The first row of the query made into an object by mapper, or null without rows. */
fun DatabaseHolder.queryFirst(sql: String, args: Array<String>, mapper: CursorMapper): Any? =
    PlanViewHelper.queryOne(this, sql, args, mapper)
