/*
 * Immutable value holding a verification outcome: a success flag, a failure type and the current
 * package name. equals compares all three fields and uses identity for the failure type. hashCode
 * combines them with the multiplier 31, mapping true to 1231 and false to 1237 as Boolean.hashCode
 * does.
 */
package app.verify;

public final class VerifyResult {
    public final boolean ok;
    public final VerifyFailType failType;
    public final String currentPackageName;
    public VerifyResult(boolean ok, VerifyFailType failType, String currentPackageName) {
        this.ok = ok;
        this.failType=failType;
        this.currentPackageName=currentPackageName;
    }

    public String toString() {
        return "VerifyResult(ok=" + this.ok + ", failType=" + this.failType + ", currentPackageName=" + this.currentPackageName + ")";
    }

    public int hashCode() {
        int okHash = this.ok ? 1231 : 1237;
        // Throws NullPointerException when failType or currentPackageName is null; toString
        // handles nulls without error.
        return (okHash * 31 + this.failType.hashCode()) * 31 + this.currentPackageName.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerifyResult) {
                VerifyResult result = (VerifyResult)other;
                if (this.ok == result.ok && this.failType == result.failType && this.currentPackageName.equals(result.currentPackageName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
