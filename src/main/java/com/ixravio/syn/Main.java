package com.ixravio.syn;

/**
 * Starts the program by loading the classpath resource.
 */
public class Main {
    public static void main(String[] args) {
        new ResourceTester();
    }
}
