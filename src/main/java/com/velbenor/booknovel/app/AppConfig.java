/*
 * Holds the API base address and the image path prefix; IMAGE_BASE_URL copies BASE_URL once, when
 * the class loads.
 */
package com.velbenor.booknovel.app;

/**
 * Backend addresses. Tests and the start command point both at the backend stand-in.
 */
public class AppConfig {

    public static String BASE_URL = "https://api.novelsite.example/";

    /**
     * Prefix for the image paths (spic) the server hands out.
     */
    public static String IMAGE_BASE_URL = BASE_URL;
}
