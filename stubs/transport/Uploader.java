// Stand-in for the upload backend, a server that can't be had here: it keeps what it was asked to upload.
package transport;

import java.util.ArrayList;

import common.ValuePair;

public final class Uploader {
    /** Each upload asked for: the context and the attempt. */
    public final ArrayList<ValuePair> uploads = new ArrayList<>();

    public synchronized void upload(DeliveryContext context, int attempt) {
        uploads.add(new ValuePair(context, attempt));
    }
}
