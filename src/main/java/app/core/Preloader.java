package app.core;

import app.preload.PreloadHolder;

/**
 * Static initialisers of a superclass run before those of a subclass, so any class extending this
 * one gets PreloadHolder initialised before its own static code runs.
 */
public abstract class Preloader {
    static {
        // Reading the field makes sure PreloadHolder is initialised first.
        Object value = PreloadHolder.value;
    }
}
