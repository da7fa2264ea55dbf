/*
 * Stores the application context statically for code that has no context of its own, and
 * initialises the shared image loader once at startup.
 */
package com.lanrovex;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {

        super.onCreate();

        context = getApplicationContext();

        // the adapters load their assets:// images through the image loader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }

    public static Context getContext() {

        // Null until onCreate has run.
        return context;
    }
}
