package app.lesson2;

import kotlin.jvm.functions.Function1;

/** Told whether lessons were saved into the book that the part list shows (a Boolean). */
public interface SaveResultListener extends Function1 {
}
