package com.ou.zhika.managers.user.userdata;

import app.callback.ServiceFactory;
import app.helper.AppHelper;

public final class UserDataManager {

    public static final Object sharedHolder;

    static {
        // Set once, when the class is first initialized.
        sharedHolder = AppHelper.wrapLazy(new ServiceFactory(14));
    }

    /** The lazy holder under the name the user-data download uses. */
    public static final Object instance = sharedHolder;
}
