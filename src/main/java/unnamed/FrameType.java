package unnamed;

/**
 * Frame type.
 */
public enum FrameType {
    /**
     * SPDYフレームタイプ
     */
    SPDY_SYN_STREAM,

    /**
     * SPDYフレームタイプ
     */
    SPDY_REPLY,

    /**
     * SPDYフレームタイプ
     */
    SPDY_HEADERS,

    /**
     * HTTP2フレームタイプ
     */
    HTTP_20_HEADERS;

    /**
     * Reply or headers.
     * 
     * @return boolean
     */
    public boolean isReplyOrHeaders() {
        // HTTP_20_HEADERS is never matched here, so it returns false from every predicate below.
        return this == SPDY_REPLY || this == SPDY_HEADERS;
    }

    /**
     * Headers.
     * 
     * @return boolean
     */
    public boolean isHeaders() {
        // Matches only the SPDY kind, not HTTP_20_HEADERS.
        return this == SPDY_HEADERS;
    }

    /**
     * Reply.
     * 
     * @return boolean
     */
    public boolean isReply() {
        return this == SPDY_REPLY;
    }

    /**
     * Syn stream.
     * 
     * @return boolean
     */
    public boolean isSynStream() {
        return this == SPDY_SYN_STREAM;
    }
}
