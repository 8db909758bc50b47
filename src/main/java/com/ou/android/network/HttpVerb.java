package com.ou.android.network;

/**
 * HTTP method of a request to the app's server.
 */
public enum HttpVerb {
    Get("GET"),
    Post("POST"),
    Put("PUT"),
    Delete("DELETE");

    private final String value;

    HttpVerb(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
