/*
 * One pager page: its title, the fragment class name the adapter instantiates, and the argument
 * Bundle handed to that fragment.
 */
package app.pager;

import android.os.Bundle;

public final class PagerItem {
    public final String title;
    public final String className;
    public final Bundle args;

    public PagerItem(String title, String className, Bundle args) {
        this.title = title;
        this.className = className;
        this.args = args;
    }
}
