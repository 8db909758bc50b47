package request;

/** OkHttp's RequestBody under the name the code uses. */
public abstract class RequestBody extends okhttp3.RequestBody {
}
