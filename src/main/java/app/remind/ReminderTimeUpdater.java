/*
 * Takes the hour and minute passed to a two-argument choice callback, stores them as the reminder
 * time and refreshes the settings list. The values are joined as 'h:m', parsed and reformatted
 * through ReminderManager, then saved under the reminder-time preference. The host's target must
 * be a UserFragment whose adapter is already set.
 */
package app.remind;

import app.callback.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.widget.BaseAdapter;

import app.login.DispatchListener;
import app.settings2.UserFragment;

import com.ou.zhika.app.ate.TEApplication;

public final class ReminderTimeUpdater implements ChoiceCallback {
    public final ReminderManager manager;
    public final DispatchListener host;

    public ReminderTimeUpdater(ReminderManager manager, DispatchListener host) {
        this.manager = manager;
        this.host = host;
    }

    @Override
    public final Object invoke(Object hours, Object minutes) {
        // Joining and then reparsing normalises the text: hours 7 and minutes 5 give '7:5', which
        // is saved as '07:05'; text that fails to parse leaves time null and saves '18:00'.
        String timeStr = hours + ":" + minutes;
        ReminderManager mgr = this.manager;
        mgr.time = mgr.parseTime(timeStr);
        String formatted = mgr.formatTime();
        SharedPreferences.Editor editor = TEApplication.appContext
            .getSharedPreferences("Common_Pref", 0).edit();
        editor.putString("RemindMeKey.kRemindLearn", formatted);
        editor.commit();
        DispatchListener listener = this.host;
        mgr.formatTime();
        // The host's target is cast to UserFragment, so any other target type throws
        // ClassCastException.
        BaseAdapter adp = ((UserFragment) listener.target).adapter;
        if (adp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adp.notifyDataSetChanged();
        return null;
    }
}
