package ncert.class7.books.creaticx.utils;

import android.app.Application;

public class App extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
