/*
 * Constructing the object reads a text resource from the classpath through the thread's context
 * class loader and logs its contents. A missing resource or a read error becomes an
 * IllegalStateException, and the stream is closed in every case.
 */
package com.ixravio.syn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

/**
 * A simple test to load resources from the classpath.
 */
public class ResourceTester {
    private static final String RESOURCE = "subdirectory/resource.txt";
    private static final Logger LOG = Logger.getLogger(ResourceTester.class.getName());

    public ResourceTester() {
        LOG.info("Loading " + RESOURCE + " from classpath...");
        LOG.info("ClassLoader: " + Thread.currentThread().getContextClassLoader());

        // The name has no leading slash because ClassLoader resource names are always resolved
        // from the classpath root.
        InputStream is = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream(RESOURCE);

        if(is == null) {
            throw new IllegalStateException("Unable to find resource!");
        } else {
            int bufferSize = 1024;
            ByteArrayOutputStream bos = new ByteArrayOutputStream(bufferSize);

            try {
                byte[] buffer = new byte[bufferSize];
                int bytesRead = 0;

                // Reads up to 1024 bytes per pass until read returns -1, so an empty resource logs
                // empty contents.
                do {
                    bytesRead = is.read(buffer);

                    if (bytesRead != -1) {
                        bos.write(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);
            } catch(IOException ioe) {
                throw new IllegalStateException("Error occurred while reading resource!", ioe);
            } finally {
                try {
                    // Runs after both success and a read failure; a close error is only printed,
                    // not rethrown.
                    is.close();
                } catch(IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            // Decodes the bytes with the platform default charset.
            LOG.info("Resource Loaded! Contents: " + bos.toString());
        }
    }
}
