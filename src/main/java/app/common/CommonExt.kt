package app.common

import app.database.DatabaseHolder
import app.plan.PlanViewHelper

/*
 * PlanViewHelper's database and plan helpers under the Kotlin names (an extension among them) that
 * the settings screens call.
 */

/** Runs one SQL statement with its parameters; false when it failed. */
fun DatabaseHolder.executeUpdate(sql: String, params: Array<out Any?>): Boolean =
    PlanViewHelper.executeUpdate(this, sql, params)

/** The current subscription state (PlanViewHelper.getPreferences). */
fun buildButtons() = PlanViewHelper.getPreferences()

/** The app's plan settings (PlanViewHelper.getSettings). */
fun getPreferences() = PlanViewHelper.getSettings()

/** The saved plan with the id, or null. */
fun loadPlan(id: Int) = PlanViewHelper.loadPlan(id)
