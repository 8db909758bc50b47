/*
 * Wraps an int of close-behaviour bits: bit value 2 means touches inside the text close the popup,
 * and bit value 8 means touches are consumed. CONSUME (10) sets both, and NONE sets neither.
 */
package app.popup;

public final class ClosePolicy {
    public final static ClosePolicy CONSUME = new ClosePolicy(10);
    public final static ClosePolicy NONE = new ClosePolicy(0);
    public final int policy;

    public ClosePolicy(int flag) {
        this.policy = flag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClosePolicy{policy: ");
        int policy = this.policy;
        // CONSUME prints policy 10 with inside:true and consume:true; outside and anywhere are
        // written as fixed text.
        return builder.append(policy).append(", inside:").append((policy & 2) == 2)
                .append(", outside: false, anywhere: false, consume: ").append((policy & 8) == 8).append('}').toString();
    }
}
