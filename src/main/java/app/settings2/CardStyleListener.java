/*
 * Reacts to a newly chosen card or stroke option. invoke receives the chosen value as a String,
 * redraws the owning UserFragment's list through its adapter and records an analytics event naming
 * the setting that changed. The index fixed at construction picks the setting, so one class serves
 * six pickers.
 */
package app.settings2;

import android.widget.BaseAdapter;

import app.helper.AnalyticsEvents;

import functions.ActivityCallback;
import kotlin.jvm.functions.Function1;

import runtime.RuntimeChecks;
import kotlin.jvm.internal.Intrinsics;

import unit.UnitValue;
import kotlin.Unit;

public final class CardStyleListener implements ActivityCallback {
    /**
     * Selects the branch in invoke: 0 is font, 1 stroke speed, 2 stroke colour, 3 sound type and 4
     * card style; anything else is the frame.
     */
    public final int index;
    public final UserFragment owner;

    public CardStyleListener(UserFragment userFragment, int i) {
        this.index = i;
        this.owner = userFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        UserFragment userFragment = this.owner;
        // Every branch keeps the same order: reject a null value, refresh the adapter so rows show
        // the new choice, then log, so the value is logged only after the refresh succeeds.
        switch (i) {
            case 0:
                // The argument is cast to String, so a non-String value fails here with
                // ClassCastException before the null check runs.
                String str = (String) obj;
                RuntimeChecks.checkNotNullParameter(str, "it");
                BaseAdapter baseAdapter = userFragment.adapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    AnalyticsEvents.logEventWithParam("SetCardStyle", "CardFont", str);
                    return UnitValue.INSTANCE;
                }
                // Reached when the fragment's adapter has not been assigned yet; this call throws,
                // so the following throw is never executed and nothing is logged.
                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 1:
                String str2 = (String) obj;
                RuntimeChecks.checkNotNullParameter(str2, "it");
                BaseAdapter baseAdapter2 = userFragment.adapter;
                if (baseAdapter2 != null) {
                    baseAdapter2.notifyDataSetChanged();
                    AnalyticsEvents.logEventWithParam("SetCardStyle", "StrokeSpeed", str2);
                    return UnitValue.INSTANCE;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 2:
                String str3 = (String) obj;
                RuntimeChecks.checkNotNullParameter(str3, "it");
                BaseAdapter baseAdapter3 = userFragment.adapter;
                if (baseAdapter3 != null) {
                    baseAdapter3.notifyDataSetChanged();
                    AnalyticsEvents.logEventWithParam("SetCardStyle", "StrokeColor", str3);
                    return UnitValue.INSTANCE;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 3:
                String str4 = (String) obj;
                RuntimeChecks.checkNotNullParameter(str4, "it");
                BaseAdapter baseAdapter4 = userFragment.adapter;
                if (baseAdapter4 != null) {
                    baseAdapter4.notifyDataSetChanged();
                    // Unlike the other branches, sound type is logged under its own event name
                    // rather than SetCardStyle.
                    AnalyticsEvents.logEventWithParam("SetCardSoundType", "CardSoundType", str4);
                    return UnitValue.INSTANCE;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 4:
                String str5 = (String) obj;
                RuntimeChecks.checkNotNullParameter(str5, "it");
                BaseAdapter baseAdapter5 = userFragment.adapter;
                if (baseAdapter5 != null) {
                    baseAdapter5.notifyDataSetChanged();
                    AnalyticsEvents.logEventWithParam("SetCardStyle", "CardStyle", str5);
                    return UnitValue.INSTANCE;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // Any index outside 0 to 4 lands here and logs a CardFrame change, for example index 5
            // or -1.
            default:
                String str6 = (String) obj;
                RuntimeChecks.checkNotNullParameter(str6, "it");
                BaseAdapter baseAdapter6 = userFragment.adapter;
                if (baseAdapter6 != null) {
                    baseAdapter6.notifyDataSetChanged();
                    AnalyticsEvents.logEventWithParam("SetCardStyle", "CardFrame", str6);
                    return UnitValue.INSTANCE;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
