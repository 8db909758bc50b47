package androidx.lifecycle;

import app.extras.CopiedExtras;

/**
 * AndroidX's ViewModelProvider.Factory under the obfuscated name that the factories implement:
 * a(modelClass) is create(modelClass), t(modelClass, extras) the form with creation extras.
 */
public interface N_2 extends ViewModelProvider.Factory {
    L_2 a(Class modelClass);

    L_2 t(Class modelClass, CopiedExtras creationExtras);

    @SuppressWarnings("unchecked")
    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
