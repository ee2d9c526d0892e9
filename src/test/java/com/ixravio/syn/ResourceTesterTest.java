/*
 * Checks ResourceTester two ways: through Main's entry point, capturing what it logs, and directly
 * with a class loader that can find nothing. Each test changes global state (a named logger or the
 * thread's context loader) and restores it in a finally block.
 */
package com.ixravio.syn;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

/**
 * Tests loading the resource through the start, and a missing resource.
 */
public class ResourceTesterTest {
    @Test
    public void mainLogsResourceContents() {
        List<String> messages = new ArrayList<>();
        Logger log = Logger.getLogger(ResourceTester.class.getName());
        Handler handler = new Handler() {
            public void publish(LogRecord record) { messages.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        };
        log.addHandler(handler);
        try {
            Main.main(new String[0]);
        } finally {
            // Loggers are global by name, so the handler must be removed even on failure, or later
            // tests keep collecting.
            log.removeHandler(handler);
        }
        // Printing the captured list shows what was logged on failure; the expected text ends with
        // a newline.
        assertTrue(messages.toString(), messages.contains(
                "Resource Loaded! Contents: Hello from the classpath resource.\n"));
    }

    @Test
    public void missingResourceThrows() {
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        // No URLs and a null parent means no delegation, so this loader finds no resources at all.
        thread.setContextClassLoader(new URLClassLoader(new URL[0], null));
        try {
            new ResourceTester();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unable to find resource!", e.getMessage());
        } finally {
            // The thread is shared with other tests, so its original loader is put back.
            thread.setContextClassLoader(old);
        }
    }
}
