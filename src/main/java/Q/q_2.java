package Q;

import android.graphics.Path;

/** p(path) adds this object's segment to the path; q(source) sets the source of the content built. */
public interface q_2 {
    void p(Path path);

    void q(int source);
}
