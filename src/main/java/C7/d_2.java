package C7;

/** A request whose start and end a b3.a_2 listener is told of. */
public interface d_2 {
}
