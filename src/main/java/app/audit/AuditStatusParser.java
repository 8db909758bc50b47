/*
 * Maps an audit code string back to its AuditStatus constant.
 */
package app.audit;

public final class AuditStatusParser {

    public static AuditStatus fromValue(String value) {
        if (value != null) {
            switch (value) {
                case "0":
                    return AuditStatus.Normal;
                case "1":
                    return AuditStatus.Reject;
                case "2":
                    return AuditStatus.Unknown;
            }
        }

        // Null or any unmatched code falls through to Reject, so "3" yields Reject and not
        // Unknown.
        return AuditStatus.Reject;
    }
}
