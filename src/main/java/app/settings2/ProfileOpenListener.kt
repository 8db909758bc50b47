/*
 * Opens the profile screen when a settings row is clicked, starting ProfileActivity from the
 * activity of the UserFragment that is the target of the owner's controller. Both kind values run
 * the same steps, and nothing happens while the controller is null.
 */
package app.settings2

import android.content.Intent
import android.view.View
import app.base.BaseActivity
import com.ou.zhika.root.login.profile.ProfileActivity

class ProfileOpenListener(
    val owner: SettingsSections, val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val controllerRef = owner.controller
                if (controllerRef != null) {
                    // The casts throw if the target is not a UserFragment or if its activity is
                    // null or not a BaseActivity.
                    val ownerContext = (controllerRef.target as UserFragment).activity
                    val callbackRef = ownerContext as BaseActivity
                    callbackRef.startActivity(Intent(callbackRef,
                        ProfileActivity::class.java))
                }
            }

            else -> {
                val controllerRef = owner.controller
                if (controllerRef != null) {
                    val ownerContext = (controllerRef.target as UserFragment).activity
                    val callbackRef = ownerContext as BaseActivity
                    callbackRef.startActivity(Intent(callbackRef,
                        ProfileActivity::class.java))
                }
            }
        }
    }
}
