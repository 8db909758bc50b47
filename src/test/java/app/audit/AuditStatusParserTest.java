/*
 * Checks that fromValue maps each AuditStatus code back to its own constant, and that null or an
 * unknown code such as "9" falls back to Reject.
 */
package app.audit;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AuditStatusParserTest {
    @Test
    public void everyStatusParsesBackFromItsCode() {
        for (AuditStatus status : AuditStatus.values()) {
            assertSame(status, AuditStatusParser.fromValue(status.getValue()));
        }
    }

    @Test
    public void missingOrUnknownCodesAreTreatedAsRejected() {
        assertSame(AuditStatus.Reject, AuditStatusParser.fromValue(null));
        assertSame(AuditStatus.Reject, AuditStatusParser.fromValue("9"));
    }
}
