/*
 * Drives one request/response exchange of an HTTP call through a codec: it reads response headers,
 * opens the response body as a counting, buffered source, upgrades the connection to a raw tunnel
 * and reports when each body ends. Every I/O failure takes the same path: the listener gets a
 * failed event, trackFailure sets failed and informs the codec's carrier, and the exception is
 * rethrown. finalizeExchange is the one place that sends body-end events and tells the call the
 * message is done.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;

public final class HttpExchange {
    public final HttpCall call;
    public boolean failed;
    public final ExchangeStrategy codec;
    public final ValueProvider4 exchangeFinder;
    public final CallEventListener eventListener;

    public HttpExchange(HttpCall call, CallEventListener eventListener, ValueProvider4 finder, ExchangeStrategy codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.exchangeFinder = finder;
        this.codec = codec;
    }

    // Bits 4 and 8 of the flags mark the response and the request side as not done.
    public static IOException finalizeExchange(HttpExchange httpExchange, long respond, boolean read, IOException which, int closes) {
        HttpCall call = httpExchange.call;
        // Example: closes = 4 makes responseDone false and requestDone true, so only the request
        // side gets requestBodyEnd or requestFailed, with respond as the byte count.
        boolean responseDone = (closes & 4) == 0;
        boolean requestDone = (closes & 8) == 0;
        CallEventListener eventListener2 = httpExchange.eventListener;
        // The failure is recorded on the carrier before any listener event is sent.
        if (which != null) {
            httpExchange.trackFailure(which);
        }
        if (requestDone) {
            if (which != null) {
                eventListener2.requestFailed(call, which);
            } else {
                eventListener2.requestBodyEnd(call, respond);
            }
        }
        if (responseDone) {
            if (which != null) {
                eventListener2.responseFailed(call, which);
            } else {
                eventListener2.responseBodyEnd(call, respond);
            }
        }
        // The call receives four flags: request done and response done for the not-read case, then
        // response done and request done for the read case. With closes = 0 and read = true that
        // is (false, false, true, true, which), and whatever messageDone returns is passed back.
        return call.messageDone(httpExchange, requestDone && !read, responseDone && !read, responseDone && read, requestDone && read, which);
    }

    /**
     * Only a RealConnection carrier can serve a CONNECT tunnel. Any other carrier, or none, goes
     * to failCheck, and null comes back only if failCheck returns.
     */
    public final RealConnection getTunnelConnection() {
        ExchangeStrategy.Carrier carrier = this.codec.getCarrier();
        RealConnection realConnection;
        if (carrier instanceof RealConnection) {
            realConnection = (RealConnection) carrier;
        } else {
            realConnection = null;
        }
        if (realConnection != null) {
            return realConnection;
        }
        AlignmentBias.failCheck("no connection for CONNECT tunnels");
        return null;
    }

    public final ParseableValue openResponseBody(CallResponse obj) throws IOException {
        ExchangeStrategy exchangeStrategy = this.codec;
        try {
            // The content type is read from the response headers before the codec opens the body.
            // The reported length goes both to the counting wrapper and to the returned value.
            String contentType = CallResponse.header(obj, "Content-Type");
            long contentLength = exchangeStrategy.reportedContentLength(obj);
            ByteSource source = exchangeStrategy.openResponseBodySource(obj);
            // The counting source is given this exchange and the reported length, and it is
            // wrapped again in a buffered source for the caller.
            CountingBodySource bodySource = new CountingBodySource(this, source, contentLength, false);
            return new ParseableValue(contentType, contentLength, new BufferedBodySource(bodySource));
        } catch (IOException e) {
            this.eventListener.responseFailed(this.call, e);
            trackFailure(e);
            throw e;
        }
    }

    public final HttpResponse readResponseHeaders(boolean value) throws IOException {
        try {
            HttpResponse httpResponse = this.codec.readResponseHeaders(value);
            // A null response is returned as it is; a non-null one has this exchange attached
            // before it is returned.
            if (httpResponse != null) {
                httpResponse.exchange = this;
                return httpResponse;
            }
            return httpResponse;
        } catch (IOException e) {
            this.eventListener.responseFailed(this.call, e);
            trackFailure(e);
            throw e;
        }
    }

    public final void trackFailure(IOException iOException) {
        // Once failed is set it stays true, because nothing in this class clears it.
        this.failed = true;
        this.codec.getCarrier().trackFailure(this.call, iOException);
    }

    public final PermissionContext upgradeToTunnel() throws SocketException {
        HttpCall call = this.call;
        // timeoutEarlyExit guards the whole upgrade: a second attempt on the same call skips to
        // failCheck with "Check failed.".
        if (!call.timeoutEarlyExit) {
            call.timeoutEarlyExit = true;
            call.timeout.exit();
            // Under the call's lock, the call must have an exchange, no open request or response
            // body, not be released, and still expect exchanges. Each broken condition throws
            // IllegalStateException.
            synchronized (call) {
                if (call.exchange == null) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.requestBodyOpen || call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.released) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!call.expectMoreExchanges) {
                    throw new IllegalStateException("Check failed.");
                }
                // From here both bodies count as open and expectMoreExchanges is cleared, and the
                // checks above reject both states.
                call.expectMoreExchanges = false;
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            ExchangeStrategy.Carrier carrier = this.codec.getCarrier();
            RealConnection realConnection = (RealConnection) carrier;
            // A socket timeout of zero lets reads block without limit, which suits a long-lived
            // tunnel. noNewExchanges is then called on the connection before the tunnel context is
            // returned.
            realConnection.socket.setSoTimeout(0);
            realConnection.noNewExchanges();
            return new PermissionContext(this);
        }
        AlignmentBias.failCheck("Check failed.");
        return null;
    }
}
