package com.ou.android.network;

/**
 * How request parameters are sent: in the query string or in the body.
 */
public enum RequestOption {
    Query,
    Body
}
