package streaming;

import android.net.Uri;

public final class RtspRequest {
    public final Uri uri;
    public final int method;
    public final MessageHeaders headers;

    public RtspRequest(Uri uri, int method, MessageHeaders headers) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
    }
}
