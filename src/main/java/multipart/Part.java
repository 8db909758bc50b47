package multipart;

import okhttp3.MultipartBody;

/** One part of a multipart body: OkHttp's part, which cannot be extended. */
public final class Part {
    public final MultipartBody.Part part;

    public Part(MultipartBody.Part part) {
        this.part = part;
    }
}
