// Stand-in for an obfuscated Play services class: a StreamClient's RTSP request sender, or (kind 23) a response.
package com.google.android.gms.common.api.internal;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import builders.GenericBuilder;
import collect.FrozenListBuilder;
import streaming.RtspRequest;
import streaming.StreamClient;

public final class o0_2 {
    /** Sender: the next CSeq. Response: the status. */
    public int b = 1;
    /** Sender: the last request sent. Response: the headers. */
    public Object c;
    /** Sender: its StreamClient. Response: the body. */
    public Object d;

    public o0_2(StreamClient client) {
        d = client;
    }

    public o0_2(Object headers, int status, Object body, int kind) {
        c = headers;
        b = status;
        d = body;
    }

    /** A request; Authorization when the client has a challenge and credentials. */
    public RtspRequest q(int method, String sessionId, Map<String, String> extraHeaders, Uri uri) {
        StreamClient client = (StreamClient) d;
        GenericBuilder headers = new GenericBuilder(client.userAgent, sessionId, b++);
        for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
            headers.add(header.getKey(), header.getValue());
        }
        String userInfo = uri.getEncodedUserInfo();
        if (userInfo != null) {
            uri = Uri.parse(uri.toString().replace(userInfo + "@", ""));
        }
        if (client.authInfo != null && client.credentials != null) {
            headers.add("Authorization", client.authInfo.authorization(client.credentials, uri, method));
        }
        return new RtspRequest(uri, method, new streaming.MessageHeaders(headers));
    }

    public void A(RtspRequest request) {
        StreamClient client = (StreamClient) d;
        client.pendingRequests.put(Integer.parseInt(request.headers.get("CSeq")), request);
        c = request;
        FrozenListBuilder<String> lines = new FrozenListBuilder<>(8);
        lines.add(streaming.MessageUtil.methodName(request.method) + " " + request.uri + " RTSP/1.0");
        for (String name : request.headers.values.map.keySet()) {
            for (String value : request.headers.values.get(name)) {
                lines.add(name + ": " + value);
            }
        }
        client.messageChannel.send(lines.add("").add("").build());
    }

    /** Sends the last request again, with a new CSeq and Authorization. */
    public void z() {
        RtspRequest last = (RtspRequest) c;
        LinkedHashMap<String, String> extraHeaders = new LinkedHashMap<>();
        for (String name : last.headers.values.map.keySet()) {
            if (!java.util.List.of("CSeq", "User-Agent", "Session", "Authorization").contains(name)) {
                extraHeaders.put(name, last.headers.get(name));
            }
        }
        A(q(last.method, ((StreamClient) d).sessionId, extraHeaders, last.uri));
    }
}
