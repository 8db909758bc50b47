package b3;

import C7.d_2;

/** Told when a request starts (j) and when it ends (o). */
public interface a_2 {
    void j(d_2 request);

    void o(d_2 request);
}
