package com.dorlavio.unicore.client;

/**
 * The client's shared parts.
 */
public class Client {

    /**
     * The loader of the client's plugins: they are on the client's class path.
     *
     * @return the class loader plugin classes are resolved with
     */
    public static ClassLoader getPluginManager() {
        return Client.class.getClassLoader();
    }
}
