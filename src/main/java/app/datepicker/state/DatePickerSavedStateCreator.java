/*
 * Rebuilds DatePickerSavedState from a Parcel. The Parcel constructor reads first, then the
 * serializable value that follows it is restored as the selected date.
 */
package app.datepicker.state;
import app.lang.Checks;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.date.view.DatePickerSavedState;

import java.io.Serializable;
import java.util.Calendar;

public final class DatePickerSavedStateCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Checks.checkParameterNotNull(parcel, "parcel");
        DatePickerSavedState state = new DatePickerSavedState(parcel);
        Serializable serializable = parcel.readSerializable();
        // A value that is not a Calendar, including null, becomes a null selected date rather than
        // causing a ClassCastException.
        if (!(serializable instanceof Calendar)) {
            serializable = null;
        }
        state.setSelectedDate((Calendar) serializable);
        return state;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DatePickerSavedState[i];
    }
}
