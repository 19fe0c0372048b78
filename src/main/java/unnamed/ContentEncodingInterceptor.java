/*
 * Adds an Accept-Encoding header naming every configured content encoding, then decodes a response
 * that comes back in one of them. createSession takes the request from the chain, rebuilds it
 * through newBuilder, and proceeds. When the response has a body whose Content-Encoding names a
 * configured encoding, it wraps the body source in that encoding's decoder. The header value is
 * built once in the constructor, so every call reuses the same string.
 */
package unnamed;

import okio.RealBufferedSource;
import okhttp3.ResponseBody;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class ContentEncodingInterceptor implements ResultFactory {

    public final ContentEncoding[] encodings;
    public final String acceptEncodingHeader;

    public ContentEncodingInterceptor(ContentEncoding... encodings) {
        this.encodings = encodings;
        ArrayList list = new ArrayList<>(encodings.length);
        for (ContentEncoding encoding : encodings) {
            list.add(encoding.getEncoding());
        }
        // Joins the names with ", " and no limit, so gzip and br give "gzip, br"; an empty array
        // gives an empty string, which createSession never sends.
        this.acceptEncodingHeader = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
    }

    @Override
    public final CallResponse createSession(RealInterceptorChain realInterceptorChain) {
        HttpRequest originalRequest = realInterceptorChain.request;
        // With no encodings, or when the caller already set Accept-Encoding, the request goes
        // through unchanged and the response body is returned as received.
        if ((encodings.length == 0) || originalRequest.headers.get("Accept-Encoding") != null) {
            return realInterceptorChain.proceed(originalRequest);
        }

        AppDataHub requestBuilder = originalRequest.newBuilder();
        requestBuilder.logEvent("Accept-Encoding", acceptEncodingHeader);
        originalRequest = new HttpRequest(requestBuilder);

        final CallResponse response = realInterceptorChain.proceed(originalRequest);
        if (!HttpHeaders.hasBody(response)) {
            return response;
        }

        ResponseBody body = response.body;
        String contentEncoding = CallResponse.header(response, "Content-Encoding");

        if (contentEncoding == null) {
            return response;
        }

        ContentEncoding enc = null;
        for (ContentEncoding e : encodings) {
            // The first configured name equal to the header ignoring case wins; any other value
            // leaves the response as received.
            if (e.getEncoding().equalsIgnoreCase(contentEncoding)) {
                enc = e;
                break;
            }
        }

        if (enc == null) {
            return response;
        }

        RealBufferedSource wrappedSource = new RealBufferedSource(enc.decode(body.source()));
        // the decoded body has no known length and no encoding anymore
        ResponseBuilder responseBuilder = response.newBuilder();
        responseBuilder.headers.remove("Content-Encoding");
        responseBuilder.headers.remove("Content-Length");
        EmptyResponseBody emptyResponseBody = ResponseBody.EMPTY;
        MediaType contentType = body.contentType();
        responseBuilder.body = new EmptyResponseBody(contentType, -1L, wrappedSource);
        return responseBuilder.build();
    }
}
