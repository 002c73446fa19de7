package com.jallenia.calendar;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/** The replacement server on the port of host.properties while a test class runs (a class rule). */
public final class ReplacementServer extends ExternalResource {

    /**
     * This stays null when another server already held the port, and then after() stops nothing.
     */
    private StubServer server;

    @Override
    protected void before() {
        try {
            server = new StubServer().start();
        } catch (IllegalStateException portInUse) {
            // a replacement server started by the caller already listens on the port of host.properties
        }
    }

    @Override
    protected void after() {
        // Only a server this rule started is stopped; one started by the caller keeps running.
        if (server != null) server.stop();
    }
}
