/** Stand-in for GroMore's AdError: the code and message of a failed load or show. */
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;
}
