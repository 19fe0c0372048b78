/*
 * Gzips outgoing request bodies before passing them down the chain. Requests go on unchanged when
 * the body is missing, empty or a PreCompressedBody, or when Content-Encoding is already set. A
 * skip header is removed and the rest of the request is forwarded uncompressed. Otherwise the body
 * is buffered once and resent gzipped with the original method.
 */
package unnamed;

import kotlin.ranges.LongRange;

public final class GzipRequestInterceptor implements HttpInterceptor {
    public static final LongRange sizeRange = new LongRange(1L, 9L);

    @Override
    public final HttpResponse intercept(RealInterceptorChain realInterceptorChain) {
        HttpRequest httpRequest = realInterceptorChain.request;
        RequestBody body = httpRequest.body;
        Headers headers = httpRequest.headers;
        if (body == null || body.contentLength() == 0 || (body instanceof PreCompressedBody) || headers.get("Content-Encoding") != null) {
            return realInterceptorChain.proceed(httpRequest);
        }
        if (headers.get("X-App-Skip-Compression") != null) {
            RequestBuilder newBuilder = httpRequest.newBuilder();
            HeadersBuilder builder = (HeadersBuilder) newBuilder.headers;
            builder.removeHeader("X-App-Skip-Compression");
            return realInterceptorChain.proceed(new HttpRequest(newBuilder));
        }
        // writeTo fills the buffer so its size can be measured below; the gzip body receives both
        // the wrapper and the filled buffer.
        UncompressedBody uncompressedBody = new UncompressedBody(body);
        BufferBuilder bufferBuilder = new BufferBuilder();
        uncompressedBody.writeTo(bufferBuilder);
        GzipRequestBody gzipRequestBody = new GzipRequestBody(uncompressedBody, bufferBuilder);
        LongRange longRange = sizeRange;
        long min = longRange.first;
        long max = longRange.last;
        // Bodies whose size modulo 10240 falls into sizeRange are sent uncompressed.
        long remainder = bufferBuilder.size % 10240L;
        if (min <= remainder && remainder <= max) {
            return realInterceptorChain.proceed(httpRequest);
        }
        RequestBuilder gzipBuilder = httpRequest.newBuilder();
        gzipBuilder.header("Content-Encoding", "gzip");
        gzipBuilder.method(httpRequest.method, gzipRequestBody);
        return realInterceptorChain.proceed(new HttpRequest(gzipBuilder));
    }
}
