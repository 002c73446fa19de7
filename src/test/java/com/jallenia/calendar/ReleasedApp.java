package com.jallenia.calendar;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

/**
 * App keeps one instance per process and Koin one context; Robolectric makes a new App for each
 * test in the same process, so both are let go after each test (a rule of each class with several).
 */
public final class ReleasedApp extends ExternalResource {

    @Override
    protected void after() {
        // Koin is stopped first, so the next App's startKoin does not find a context already
        // running.
        GlobalContext.INSTANCE.stopKoin();
        try {
            // The static appDelegate holds an object whose field "value" keeps the instance.
            // Clearing it lets the next App set itself. If a field is renamed, the AssertionError
            // fails the test.
            Field delegate = App.class.getDeclaredField("appDelegate");
            delegate.setAccessible(true);
            Object property = delegate.get(null);
            Field value = property.getClass().getDeclaredField("value");
            value.setAccessible(true);
            value.set(property, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
