package com.lanvaria.pgo54955240;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import pgo.backend.BackendServer;

/**
 * The start command: starts the backend stand-in, then launches the app's launcher activity under
 * Robolectric (LaunchScreens) and prints what each screen shows as it goes.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("pgo.base_url", backend.baseUrl());
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Result result = new JUnitCore().run(LaunchScreens.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
