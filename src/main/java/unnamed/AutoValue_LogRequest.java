/*
 * Immutable value holding one logging request: two timestamps, client info, an optional numeric
 * source and source name, and the list of events. equals, hashCode and toString all cover the same
 * six fields plus a fixed QosTier.DEFAULT. Two requests that match field by field are therefore
 * equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class AutoValue_LogRequest extends LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public AutoValue_LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogRequest)) {
            return false;
        }
        AutoValue_LogRequest that = (AutoValue_LogRequest) ((LogRequest) obj);
        // clientInfo and logEvents are called directly, so equality needs both to be non-null;
        // logSource and logSourceName below use null-safe checks in which two nulls match.
        if (this.requestTimeMs == that.requestTimeMs && this.requestUptimeMs == that.requestUptimeMs && this.clientInfo.equals(that.clientInfo)) {
            Integer num = this.logSource;
            if (num == null ? that.logSource == null : num.equals(that.logSource)) {
                String str = this.logSourceName;
                if (str == null ? that.logSourceName == null : str.equals(that.logSourceName)) {
                    // The QosTier comparison is between the same constant, so it never changes the
                    // result.
                    if (this.logEvents.equals(that.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int as (int)(x ^ (x >>> 32)), and then each field is XORed in
        // and the running value multiplied by 1000003. For example, requestTimeMs 1 folds to 1,
        // and 1 ^ 1000003 gives 1000002 before the first multiply.
        int hashCode = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        int i = 0;
        // A null logSource or logSourceName contributes 0, matching equals, which treats two nulls
        // as equal.
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((hashCode2 ^ i) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
