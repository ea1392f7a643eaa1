// Stand-in for a Firebase component built from the app and its Background and Lightweight executors.
package services;

import java.util.concurrent.Executor;

public final class BackgroundServices {
    public final core.AppContext app;
    public final Executor backgroundExecutor;
    public final Executor lightweightExecutor;

    public BackgroundServices(core.AppContext app, Executor backgroundExecutor, Executor lightweightExecutor) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }
}
