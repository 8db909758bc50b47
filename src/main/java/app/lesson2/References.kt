package app.lesson2

import java.lang.ref.WeakReference

/** The object the reference still holds; it must not have been cleared. */
val <T> WeakReference<T>.value: T
    get() = get()!!
