/*
 * Builds one InitializerViewModelFactory from the ViewModelInitializer held by each
 * ModelInitializer, and create hands every request to it. That library factory looks up the
 * initializer registered for the requested model class.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.extras.ModelInitializer;

/** The lifecycle library's InitializerViewModelFactory under the name the copied lifecycle code uses. */
public final class ActivityRef implements ViewModelProvider.Factory {
    public final InitializerViewModelFactory factory;

    public ActivityRef(ModelInitializer... initializers) {
        // The array matches the varargs length and keeps their order; with no arguments the
        // factory gets an empty list.
        ViewModelInitializer[] list = new ViewModelInitializer[initializers.length];
        for (int i = 0; i < initializers.length; i++) {
            list[i] = initializers[i].initializer;
        }
        this.factory = new InitializerViewModelFactory(list);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The extras are passed through, but ModelInitializer's lambda ignores them and calls the
        // class's no-argument constructor.
        return factory.create(modelClass, extras);
    }
}
