package app.ui2

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.behavior.SwipeDismissBehavior

/*
 * Fields of library classes that ActionDispatcher's merged copies of library code read and write
 * under their obfuscated names. The libraries keep them private or package-private, so they are
 * reached by reflection.
 */

private fun Any.readField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun Any.writeField(owner: Class<*>, name: String, value: Any?) {
    owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}

/** The directions the behavior lets a view be swiped away in (swipeDirection). */
val SwipeDismissBehavior<*>.c_4: Int
    get() = readField(SwipeDismissBehavior::class.java, "swipeDirection") as Int

/** The menu the presenter shows (mMenu). */
val BaseMenuPresenter.c: MenuBuilder?
    get() = readField(BaseMenuPresenter::class.java, "mMenu") as MenuBuilder?

/** The id of the submenu an action menu presenter has open (mOpenSubMenuId); other presenters have none. */
var BaseMenuPresenter.y: Int
    get() = openSubMenuIdField()?.getInt(this) ?: 0
    set(value) {
        openSubMenuIdField()?.setInt(this, value)
    }

private fun BaseMenuPresenter.openSubMenuIdField(): java.lang.reflect.Field? {
    var type: Class<*>? = javaClass
    while (type != null && type != BaseMenuPresenter::class.java) {
        val field = type.declaredFields.firstOrNull { it.name == "mOpenSubMenuId" }
        if (field != null) {
            field.isAccessible = true
            return field
        }
        type = type.superclass
    }
    return null
}

/** The window insets the layout last applied (mLastInsets). */
var CoordinatorLayout.n: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = writeField(CoordinatorLayout::class.java, "mLastInsets", value)

/** Whether the layout draws the status bar background (mDrawStatusBarBackground). */
var CoordinatorLayout.o: Boolean
    get() = readField(CoordinatorLayout::class.java, "mDrawStatusBarBackground") as Boolean
    set(value) = writeField(CoordinatorLayout::class.java, "mDrawStatusBarBackground", value)
