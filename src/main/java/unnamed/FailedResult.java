/*
 * Immutable result carrying a failure reason. Equality and hash depend only on reason, and
 * toString renders Failed(reason=...). reason must be non-null, because equals and hashCode call
 * its methods.
 */
package unnamed;

public final class FailedResult implements DownloadResult {
    public final String reason;

    public FailedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        return this.reason.equals(failedResult.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
