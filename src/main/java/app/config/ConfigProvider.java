/*
 * Keeps one configuration provider per package name in a shared map, creating a
 * PackageConfigProvider on the first request for that package. getInstance swaps in the
 * application context when there is one, then reads and fills the map while holding one lock.
 */
package app.config;

import app.core.Host;
import app.util.PackageConfigProvider;

import android.content.Context;

import java.util.HashMap;

/**
 * 配置提供者
 * <p>按包名缓存实例
 */

public abstract class ConfigProvider implements Host {
    /**
     * 配置实例
     */
    public static final HashMap instances = new HashMap<>();
    /**
     * 同步
     */
    public static final Object lock = new Object();


    /**
     * <p>获取当前包名对应的配置提供者，首次调用时创建
     */
    public static ConfigProvider getInstance(Context context) {

        Context ctx = context.getApplicationContext();
        if (null != ctx) {
            context = ctx;
        }

        String packName = context.getPackageName();

        // The lookup and the insert share the lock, so concurrent getInstance calls for one
        // package receive the same provider.
        synchronized (lock) {
            ConfigProvider instance = (ConfigProvider) instances.get(packName);
            if (null != instance) {
                return instance;
            }
            instance = new PackageConfigProvider(context, packName);
            instances.put(packName, instance);
            return instance;
        }
    }
}
