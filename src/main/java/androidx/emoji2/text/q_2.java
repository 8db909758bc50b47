package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the emoji lookup tree (emoji2's MetadataRepo.Node under the obfuscated name): the
 * children by next codepoint, and the emoji whose sequence ends here.
 */
public final class q_2 {
    public final SparseArray children;
    public m_2 data;

    public q_2(int size) {
        this.children = new SparseArray(size);
    }

    /** Files metadata under its codepoints start..end, one level per codepoint. */
    public void a(m_2 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        q_2 node = (q_2) children.get(codepoint);
        if (node == null) {
            node = new q_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
