package result;

import multipart.Part;
import request.RequestBody;

/** Told of a request body about to be sent, with its multipart part. */
public interface ResultCallback {
    void onRequest(RequestBody body, Part part);
}
