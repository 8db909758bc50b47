/*
 * Builds one shared thread pool, exposed through the static instance together with the dispatcher
 * taken from PoolConfig. Pool threads are sized by PoolConfig and idle out after one second.
 */
package app.concurrent2;

import app.tasks.MainThreadExecutor;
import app.tasks.PoolConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkExecutor {

    public final ThreadPoolExecutor executor;
    public final MainThreadExecutor dispatcher;

    public static final WorkExecutor instance = new WorkExecutor();

    public WorkExecutor() {
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        ThreadPoolExecutor result = new ThreadPoolExecutor(
                PoolConfig.CORE_POOL_SIZE,
                PoolConfig.MAX_POOL_SIZE,
                1L,
                unit,
                queue
        );
        // Lets core threads also end after the one-second keep-alive, so an idle pool can shrink
        // to zero threads.
        result.allowCoreThreadTimeOut(true);
        executor = result;
        dispatcher = PoolConfig.instance.dispatcher;
    }
}
