package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.m_2;

/**
 * One entry of the back stack: the destination with its arguments, the host's lifecycle state,
 * the view model that keeps the entries' stores, the entry's id and its saved state (or null).
 */
public class NavigatorEntry {
    public final Context context;
    public final Destination destination;
    public final Bundle arguments;
    public final m_2 hostLifecycleState;
    public final EntryViewModel viewModel;
    public final String id;
    public final Bundle savedState;

    public NavigatorEntry(Context context, Destination destination, Bundle arguments, m_2 hostLifecycleState,
                          EntryViewModel viewModel, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModel = viewModel;
        this.id = id;
        this.savedState = savedState;
    }
}
