// Stand-in for the upload backend, a server: keeps what it was asked to upload.
package transport;

import java.util.ArrayList;

import common.ValuePair;

public final class Uploader {
    public final ArrayList<ValuePair> uploads = new ArrayList<>();

    public synchronized void upload(DeliveryContext context, int attempt) {
        uploads.add(new ValuePair(context, attempt));
    }
}
