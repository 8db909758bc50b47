/*
 * Creates startup components named in a Bundle, dependencies first, and caches each result per
 * class. getInstance builds one shared initializer lazily. initFromBundle registers each key whose
 * value matches a resource string and whose class implements the androidx Initializer, then passes
 * every registered class to initComponent. initComponent tracks the classes being built in a set
 * to catch cycles, recurses into dependencies not yet cached, and stores the created object.
 */
package app.startup3;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public final Context appContext;
    public final HashSet<Class<?>> componentClasses;
    public final HashMap<Class<?>, Object> componentInstances;
    public static final Object instanceLock = new Object();
    /**
     * Volatile so the unlocked read in getInstance sees a fully built object.
     */
    public static volatile AppInitializer instance;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet<>();
        this.componentInstances = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The second check under the lock stops two threads from both creating one; once set,
        // later context arguments are ignored.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void initFromBundle(Bundle bundle) {
        String string = this.appContext.getString(2131886168);
        // A null bundle registers and initializes nothing.
        if (bundle != null) {
            try {
                HashSet<Class<?>> hashSet = new HashSet<>();
                for (String str : bundle.keySet()) {
                    // A key registers only if its value equals the resource string and it names a
                    // Component class; an unknown class name ends in a StartupException.
                    if (string.equals(bundle.getString(str, null)) && Initializer.class.isAssignableFrom(Class.forName(str))) {
                        this.componentClasses.add(Class.forName(str));
                    }
                }
                // componentClasses keeps classes from earlier calls, but those hit the cache in
                // initComponent.
                Iterator<Class<?>> it = this.componentClasses.iterator();
                while (it.hasNext()) {
                    initComponent(it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initComponent(Class<?> cls, HashSet<Class<?>> set) {
        boolean isTraceEnabled = g1.b_2.z();
        try {
            if (isTraceEnabled) {
                g1.b_2.a(cls.getSimpleName());
            }

            // A class already being initialized means the dependency graph has a cycle
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }

            Object obj;
            if (!this.componentInstances.containsKey(cls)) {
                set.add(cls);
                try {
                    // Needs a no-argument constructor; reflection failures are wrapped as
                    // StartupException by the catch below.
                    Initializer component = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List list = component.dependencies();
                    if (!list.isEmpty()) {
                        for (Class<?> cls2 : (List<Class<?>>) list) {
                            // Example: A depends on B and B on A. A enters the set and B is built;
                            // B's dependency A is found in the set, and the IllegalStateException
                            // is wrapped at B and again at A.
                            if (!this.componentInstances.containsKey(cls2)) {
                                initComponent(cls2, set);
                            }
                        }
                    }
                    obj = component.create(this.appContext);
                    // The class leaves the in-progress set only after create succeeds. Any
                    // failure, including a nested cycle error, is rethrown wrapped in a
                    // StartupException.
                    set.remove(cls);
                    this.componentInstances.put(cls, obj);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                obj = this.componentInstances.get(cls);
            }
            return obj;
        } finally {
            // Runs on every exit, including throws.
            Trace.endSection();
        }
    }
}
