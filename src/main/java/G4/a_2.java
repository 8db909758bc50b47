package G4;

/** Told of two integer events, a and k (the merged listener implements both as no-ops). */
public interface a_2 {
    void a(int value);

    void k(int value);
}
