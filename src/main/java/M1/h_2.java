package M1;

/** Turns a response body into the value a request's handler gets. */
public interface h_2 {
    Object a(byte[] body) throws Exception;
}
