package app.extras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.functions.Function1;

/**
 * The lifecycle library's ViewModelInitializer for a view model class with a no-argument
 * constructor, under the name the copied lifecycle code uses.
 */
public final class ModelInitializer {
    public final ViewModelInitializer initializer;

    public ModelInitializer(final Class modelClass) {
        this.initializer = new ViewModelInitializer(modelClass, new Function1() {
            @Override
            public Object invoke(Object extras) {
                try {
                    return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
