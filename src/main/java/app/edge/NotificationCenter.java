/*
 * Process-wide publish/subscribe registry keyed by type strings. addObserver appends to a per-type
 * list and creates the map on first use. notifyObservers calls every observer of one type in
 * registration order. removeObserver takes an observer out of every type and drops any type left
 * empty. All state lives in one HashMap shared through the static instance.
 */
package app.edge;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NotificationCenter {
    /**
     * Null until the first addObserver, then maps each type to its observer list. The same
     * observer may appear in a list more than once.
     */
    public HashMap observers;

    public static final NotificationCenter instance;

    /**
     * Duplicates are not checked, so adding the same observer twice for a type makes it run twice
     * per notification.
     */
    public final void addObserver(String type, NotificationObserver observer) {
        List list;
        if (observers == null) {
            this.observers = new HashMap();
            Log.i("NotificationManager", "addObserver>>> created");
        }

        if (this.observers.containsKey(type)) {
            list = (List) this.observers.get(type);
        } else {
            list = new ArrayList();
            this.observers.put(type, list);
        }

        Log.i("NotificationManager",
                new StringBuilder("addObserver>>> added type:").append(type).append(" observer:").append(observer.getClass().getName()).toString());
        list.add(observer);
    }

    /**
     * Walks a snapshot array of the keys so that map entries can be removed during the loop. For
     * each type only the first matching entry is removed, and the inner loop breaks right after
     * the removal, before its iterator reaches the changed list.
     */
    public final void removeObserver(NotificationObserver observer) {
        if (this.observers != null) {
            if (this.observers.keySet() != null) {
                Set keys = this.observers.keySet();
                String[] keysArray = (String[]) keys.toArray(new String[0]);
                for (int i = 0; i < keysArray.length; i++) {
                    String type = keysArray[i];
                    if (this.observers != null) {
                        if (this.observers.containsKey(type)) {
                            for(NotificationObserver registered : (List<NotificationObserver>) this.observers.get(type)) {
                                if (observer != registered) continue;
                                ((List)this.observers.get(type)).remove(observer);
                                Log.i("NotificationManager", "removeObserverOfType>>> removed type:" + type + " observer:" + observer.getClass().getName());
                                if (((List)this.observers.get(type)).size() != 0) break;
                                this.observers.remove(type);
                                Log.i("NotificationManager", "removeObserverOfAllType>>> cleared type:" + type);
                                break;
                            }
                        }
                    }
                    Log.i("NotificationManager", "removeObserverOfAllType>>> removed observer:" + observer.getClass().getName());
                }
            }
        }
    }

    /**
     * Does nothing when the map was never created or the type has no list. The payload and type
     * reach each observer unchanged.
     */
    public final void notifyObservers(Object obj, String type) {
        if (this.observers != null && this.observers.containsKey(type)) {
            Iterator observersCopy = ((List)this.observers.get(type)).iterator();
            while (observersCopy.hasNext()) {
                NotificationObserver obs = (NotificationObserver)observersCopy.next();
                obs.onNotified(obj, type);
            }
        }
    }

    static {
        NotificationCenter center;
        instance = (center = new NotificationCenter());
    }

    /** The shared center under the names the callers use. */
    public static final NotificationCenter INSTANCE = instance;
    public static final NotificationCenter defaultCenter = instance;


}
