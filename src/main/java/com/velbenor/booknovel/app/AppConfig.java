package com.velbenor.booknovel.app;

/**
 * Backend addresses. Both follow the system properties "booknovel.base_url" and
 * "booknovel.image_base_url", so runs and tests can point the app at a server on this machine.
 */
public class AppConfig {

    public static String BASE_URL = System.getProperty("booknovel.base_url", "https://api.novelsite.example/");

    /**
     * Prefix for the image paths (spic) the server hands out.
     */
    public static String IMAGE_BASE_URL = System.getProperty("booknovel.image_base_url", BASE_URL);
}
