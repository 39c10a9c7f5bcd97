// Stand-in for the download library: holder of its executors.
package com.downloader.core;

public class Core {
    public static final Core INSTANCE = new Core();
    public DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }
}
