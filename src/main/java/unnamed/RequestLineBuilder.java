/*
 * Builds an HTTP/1.1 request line in the form method, space, target, then version. Plain HTTP
 * through an HTTP proxy puts the full URL in the target. Every other case, including HTTPS, SOCKS
 * and direct connections, sends only the encoded path and query.
 */
package unnamed;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.net.Proxy;

/**
 * Use full path on proxy, except for HTTPS.
 */
public abstract class RequestLineBuilder {
    public static String pathWithQuery(HttpUrl url) {
        String fullPath = url.encodedPath();
        String encodedQuery = url.encodedQuery();
        // For example, path /a/b with query x=1 gives "/a/b?x=1". A null query gives "/a/b" alone,
        // while an empty query still adds the "?".
        return encodedQuery != null ? (fullPath + '?' + encodedQuery) : fullPath;
    }

    private static boolean usesAbsoluteForm(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /** Returns the request status line, like "GET / HTTP/1.1". */
    static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder stringBuilder = new StringBuilder()
                .append(request.method())
                .append(' ');

        if (usesAbsoluteForm(request, proxyType)) {
            stringBuilder.append(request.httpUrl());
        } else {
            stringBuilder.append(pathWithQuery(request.httpUrl()));
        }

        stringBuilder.append(" HTTP/1.1");
        return stringBuilder.toString();
    }
}
