/*
 * Initializes Realm once at process start, before any screen can open it.
 */
package net.elvevio.roomsmanager.utils;

import android.app.Application;

import io.realm.Realm;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Realm.init(this);
    }
}
