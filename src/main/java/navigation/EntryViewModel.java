package navigation;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModelStore;

/** Keeps the ViewModelStore of each back-stack entry by the entry's id, and clears them all with itself. */
public class EntryViewModel extends L_2 {
    public final Map<String, ViewModelStore> stores = new HashMap<>();

    @Override
    protected void onCleared() {
        for (ViewModelStore store : stores.values()) {
            store.clear();
        }
        stores.clear();
    }
}
