package app.sound;

import androidx.recyclerview.widget.N0;

import app.helper.AppHelper;
import app.startup2.ObjectFactory;

import book.icon.BookIconManager;

import kotlin.Lazy;

/**
 * The store of downloaded book icons as clearing the cache sees it (ObjectFactory kind 11):
 * liveData is the meta info of every icon downloaded so far (BookIconManager's), and each of its
 * entries is removed with its file by RepositoryAction kind 23.
 */
public final class SoundRepository {
    /** The shared repository (a kotlin.Lazy), built by ObjectFactory kind 10. */
    public static final Object lazyInstance = AppHelper.wrapLazy(new ObjectFactory(10));

    public final N0 liveData = ((BookIconManager) ((Lazy) BookIconManager.instance).getValue()).iconInfo;
}
