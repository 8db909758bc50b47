package app.work;

import androidx.core.provider.FontsContractCompat;

/** A font request callback (told the typeface or the failure) with the object it reports to. */
public abstract class TargetHolder extends FontsContractCompat.FontRequestCallback {
    public Object target;
}
