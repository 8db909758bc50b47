/*
 * Singleton that holds the application Context, copied once from TEApplication.appContext when the
 * class is initialized; later changes to that field are not seen here.
 */
package app.edge;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;

public final class AppContextHolder {
    public Context context;

    public static final AppContextHolder instance;

    static {
        AppContextHolder holder = new AppContextHolder();
        holder.context = TEApplication.appContext;
        instance = holder;
    }

}
