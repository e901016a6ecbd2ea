/*
 * Bundles many unrelated deferred actions into one Runnable. Each instance holds an integer kind,
 * a target and an argument, and run() switches on kind, casts both operands to the types that
 * branch expects and performs one action. The actions cover metrics reporting, renderer event
 * dispatch, worker future wiring, upload flushing, playlist refreshes, script channel messages,
 * callback channel setup, task-graph updates, work listeners and completion callbacks. Kind 18
 * passes a received RTSP message, held as a list of lines, to handleRtspMessage. That method
 * either routes a response to the pending request with the same CSeq or answers a server request
 * with 405. Kind, target and argument must agree in type, or run() fails with a ClassCastException
 * when it executes.
 */
package rtsp;

import playback.RtspPlaybackException;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.o_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.internal.o0_2;
import com.google.android.gms.internal.ads.nx1;
import com.google.android.gms.internal.ads.x11;
import com.google.android.gms.internal.ads.zl0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import common.ValuePair;

import text.LineJoiner;

import handling.ResponseHandler;

import prefs.PreferenceUtil;

import output.MediaRenderer;

import perf.PerfPreferences;

import io.flutter.view.FlutterCallbackInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hls.PlaylistRefreshTask;

import collect.ArrayFrozenList;
import collect.ArrayFrozenMap;
import collect.FrozenList;
import collect.FrozenMultimap;

import webview.ScriptChannel;

import transport.TransportRuntimeAccess;

import downloader.CallbackRegistry;

import coroutines.ResultSink;

import streaming.MessageHeaders;
import streaming.MessageUtil;
import streaming.RtpInfoParser;
import streaming.RtspRequest;
import streaming.StreamClient;

import parsing.MalformedMessageException;

/** Runs one of several deferred actions, chosen by {@link #kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which treats target as a result handler and argument as an
     * exception.
     */
    public final int kind;
    /**
     * Object the action works on. run() casts it to the type its kind expects, so a wrong pairing
     * is found only when the task runs, not when it is built.
     */
    public final Object target;
    /**
     * Second operand of the action, such as an event, a future, a context, a URI, a byte array or
     * a list of message lines. It is cast per kind, like target.
     */
    public final Object argument;

    /**
     * Fixes kind at 1, so run() hands the error event to MetricsListener.reportPlaybackError.
     */
    public TaskRunnable(MetricsListener listener, PlaybackErrorEvent event) {
        kind = 1;
        target = listener;
        argument = event;
    }

    /**
     * Handles one received RTSP message: either a response to a pending request,
     * or a request from the server, which is answered with 405.
     */
    private void handleRtspMessage() {
        // target is the response handler and argument the message split into lines. Only the first
        // line decides whether the message is a response or a request from the server.
        ResponseHandler handler = (ResponseHandler) target;
        FrozenList lines = (FrozenList) argument;
        StreamClient client = handler.client;

        // sender is used to issue follow-up requests after a response. For server requests it also
        // gives the owning client through sender.d and holds the CSeq floor in sender.b.
        o0_2 sender = client.messageSender;
        // Requests that still await a reply, keyed by CSeq. A response whose CSeq has no entry
        // here falls through every branch and is dropped without any action.
        SparseArray pendingRequests = client.pendingRequests;

        Pattern statusLinePattern = MessageUtil.STATUS_LINE_PATTERN;
        // A first line that matches the status-line pattern marks a response. Any other first line
        // must match the request-line pattern in the else branch, or checkArgument fails there.
        Matcher statusMatcher = statusLinePattern.matcher((CharSequence) lines.get(0));
        if (statusMatcher.matches()) {
            // The line is matched again with a fresh matcher, and group 1 of that match is read as
            // the status code.
            Matcher matcher = statusLinePattern.matcher((CharSequence) lines.get(0));
            util.Checks.checkArgument(matcher.matches());
            String statusText = matcher.group(1);
            Objects.requireNonNull(statusText);

            // This parse runs before the try block below, so a non-numeric status propagates to
            // the caller and is not turned into a playback error.
            int status = Integer.parseInt(statusText);
            int separatorIndex = lines.indexOf("");
            util.Checks.checkArgument(separatorIndex > 0);
            List headerLines = lines.subList(1, separatorIndex);
            builders.GenericBuilder headerBuilder = new builders.GenericBuilder(8);
            headerBuilder.addAll(headerLines);

            MessageHeaders headers = new MessageHeaders(headerBuilder);
            // The body lines after the blank line are joined again with the protocol line
            // separator. The method 2 branch below parses this text as SDP.
            String body = new LineJoiner(MessageUtil.LINE_SEPARATOR, 2).join(lines.subList(separatorIndex + 1, lines.size()));
            String cseq = headers.get("CSeq");
            Objects.requireNonNull(cseq);

            // The CSeq number links this response to the pending request that carried the same
            // number. Like the status, it is parsed outside the try block.
            int cseqNumber = Integer.parseInt(cseq);
            session.SessionEventListener sessionListener = client.sessionListener;
            RtspRequest request = (RtspRequest) pendingRequests.get(cseqNumber);
            if (request != null) {
                // The entry is removed before the response is handled, so a repeated response with
                // the same CSeq finds no request and is ignored.
                pendingRequests.remove(cseqNumber);
                int method = request.method;
                try {
                    // Only status 200 dispatches on the request's method. 401, 461 and the
                    // redirects 301 and 302 have their own branches, and any other status becomes
                    // a playback error naming the method and the status.
                    if (status == 200) {
                        switch (method) {
                            case 2:
                                // A 200 reply to method 2 carries an SDP body. The body is parsed
                                // and passed on together with the headers.
                                handler.onDescribeResponse(new common.TaggedPair(headers, 27, streaming.SdpParser.parse(body)));
                                return;
                            case 4:
                                // The Public header lists the method codes that the server
                                // accepts.
                                FrozenList publicMethods = FrozenList.copyOf(MessageUtil.parsePublicMethods(headers.get("Public")));
                                // A keep-alive monitor is created only by a 200 reply to method 6.
                                // Once one exists, this reply needs no follow-up request.
                                if (client.keepAliveMonitor != null) {
                                    return;
                                } else if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                    sessionListener.onSessionFailed("DESCRIBE not supported.", null);
                                    return;
                                } else {
                                    // Passes method 2, the current session id, an Accept:
                                    // application/sdp header and the current URI to sender.q, and
                                    // passes the result to sender.A.
                                    sender.A(sender.q(2, client.sessionId, ArrayFrozenMap.create(1, new Object[]{"Accept", "application/sdp"}, null), client.uri));
                                    return;
                                }
                            // Success replies to these methods need no action.
                            case 1:
                            case 3:
                            case 7:
                                return;
                            case 5:
                                handler.onPauseResponse();
                                return;
                            case 6:
                                ArrayFrozenList rtpInfo;
                                // When the Range header is missing, TimeRange.DEFAULT is used in
                                // its place.
                                String range = headers.get("Range");
                                streaming.TimeRange timeRange = range == null ? streaming.TimeRange.DEFAULT : streaming.TimeRange.parse(range);
                                // A malformed RTP-Info header only loses the per-track timings.
                                // Playback still starts, with an empty list of timings.
                                try {
                                    String rtpInfoHeader = headers.get("RTP-Info");
                                    if (rtpInfoHeader == null) {
                                        rtpInfo = ArrayFrozenList.EMPTY;
                                    } else {
                                        rtpInfo = RtpInfoParser.parse(client.uri, rtpInfoHeader);
                                    }
                                } catch (MalformedMessageException ignored) {
                                    rtpInfo = ArrayFrozenList.EMPTY;
                                }
                                FrozenList trackTimings = FrozenList.copyOf(rtpInfo);
                                int state = client.state;
                                // This reply is accepted only in state 1 or state 2. Because the
                                // state is then set to 2, later 200 replies to method 6 are also
                                // accepted.
                                boolean playAllowed = state == 1 || state == 2;
                                util.Checks.checkState(playAllowed);
                                client.state = 2;
                                if (client.keepAliveMonitor == null) {
                                    // The keep-alive interval is half the session timeout, so a
                                    // timeout of 60000 ms gives a delay of 30000 ms. The timeout
                                    // is the value stored from the Session header in the method 10
                                    // branch.
                                    long intervalMs = client.sessionTimeoutMs / 2L;
                                    streaming.KeepAliveMonitor monitor = new streaming.KeepAliveMonitor(client, intervalMs);
                                    client.keepAliveMonitor = monitor;
                                    // The running flag keeps the monitor from being posted to its
                                    // handler twice.
                                    if (!monitor.running) {
                                        monitor.running = true;
                                        monitor.handler.postDelayed(monitor, intervalMs);
                                    }
                                }
                                // Clears the pending seek.
                                client.pendingSeekPositionUs = util.CommonUtil.TIME_UNSET;
                                // The start of the range is converted from milliseconds by msToUs
                                // before it is reported along with the track timings.
                                client.playbackListener.onPlaybackStarted(util.CommonUtil.msToUs(timeRange.startTimeMs), trackTimings);
                                return;
                            case 8:
                                return;
                            case 9:
                                return;
                            case 10:
                                String sessionHeader = headers.get("Session");
                                String transportHeader = headers.get("Transport");
                                // Session and Transport are both required. If either is missing, a
                                // MalformedMessageException is thrown, and the catch below turns
                                // it into a playback error.
                                if (!(sessionHeader == null || transportHeader == null)) {
                                    x11 sessionInfo = MessageUtil.parseSessionHeader(sessionHeader);
                                    // State -1 rejects this reply. Any other state moves to 1.
                                    boolean setupAllowed = client.state != -1;
                                    util.Checks.checkState(setupAllowed);
                                    client.state = 1;
                                    // The session id and timeout come from the parsed Session
                                    // header. Later requests carry this id, and the method 6
                                    // branch takes its keep-alive interval from this timeout.
                                    client.sessionId = sessionInfo.a;
                                    client.sessionTimeoutMs = sessionInfo.b;
                                    // The setup of the next track is started from this reply.
                                    client.setupNextTrack();
                                    return;
                                }
                                throw MalformedMessageException.forMalformedMessage("Missing mandatory session or transport header", null);
                            case 11:
                                return;
                            case 12:
                                return;
                            default:
                                // An unknown method code with status 200 throws
                                // IllegalStateException, which the catch below does not cover, so
                                // it reaches the caller.
                                throw new IllegalStateException();
                        }
                    } else if (status == 401) {
                        // Authentication is tried at most once. With no credentials, or after one
                        // attempt has already been made, a 401 becomes a playback error.
                        if (client.credentials == null || client.authAttempted) {
                            StreamClient.dispatchError(client, new RtspPlaybackException(MessageUtil.methodName(method) + " " + status));
                            return;
                        }
                        String authHeaderName = MessageHeaders.normalizeName("WWW-Authenticate");
                        // The header name is normalised with MessageHeaders.normalizeName before
                        // it is used as a key in headers.values.
                        FrozenList authHeaders = headers.values.get(authHeaderName);
                        if (!authHeaders.isEmpty()) {
                            int index = 0;
                            // Parses each challenge in turn and stops at the first whose scheme is
                            // 2. If none has scheme 2, authInfo keeps the last challenge parsed.
                            while (true) {
                                if (index >= authHeaders.size()) {
                                    break;
                                }
                                client.authInfo = MessageUtil.parseAuthHeader((String) authHeaders.get(index));
                                if (client.authInfo.scheme == 2) {
                                    break;
                                }
                                index++;
                            }
                            // authAttempted is set after sender.z(), so a second 401 ends in an
                            // error and does not lead to another attempt.
                            sender.z();
                            client.authAttempted = true;
                            return;
                        }
                        throw MalformedMessageException.forMalformedMessage("Missing WWW-Authenticate header in a 401 response.", null);
                    } else if (status == 461) {
                        String errorMessage = MessageUtil.methodName(method) + " " + status;
                        // How a 461 is reported depends on the Transport header that the request
                        // itself sent.
                        String transport = request.headers.get("Transport");
                        if (transport == null) {
                            throw null;
                        } else if (method != 10 || transport.contains("TCP")) {
                            StreamClient.dispatchError(client, new RtspPlaybackException(errorMessage));
                            return;
                        } else {
                            StreamClient.dispatchError(client, new streaming.UnsupportedTransportException(errorMessage));
                            return;
                        }
                    } else if (status == 301 || status == 302) {
                        // A redirect starts again from state 0, except that a state of -1 is left
                        // unchanged.
                        if (client.state != -1) {
                            client.state = 0;
                        }
                        String location = headers.get("Location");
                        if (location == null) {
                            sessionListener.onSessionFailed("Redirection without new location.", null);
                            return;
                        }
                        // All later requests go to the new location.
                        client.uri = Uri.parse(location);
                        // User info in the new URI replaces the stored credentials. Without user
                        // info, the earlier credentials are kept.
                        ValuePair userInfo = MessageUtil.parseUserInfo(client.uri);
                        if (userInfo != null) {
                            client.credentials = userInfo;
                        }

                        // Starts again at the new URI with the same method 2 request and Accept
                        // header used after the Public check above.
                        sender.A(sender.q(2, client.sessionId, ArrayFrozenMap.create(1, new Object[]{"Accept", "application/sdp"}, null), client.uri));
                        return;
                    } else {
                        StreamClient.dispatchError(client, new RtspPlaybackException(MessageUtil.methodName(method) + " " + status));
                        return;
                    }
                } catch (MalformedMessageException | IllegalArgumentException e) {
                    StreamClient.dispatchError(client, new RtspPlaybackException(e));
                }
            }
        } else {
            // A request from the server is parsed only far enough to check its form and read its
            // CSeq. It is then always answered with 405.
            Matcher requestMatcher = MessageUtil.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
            util.Checks.checkArgument(requestMatcher.matches());
            String methodText = requestMatcher.group(1);
            Objects.requireNonNull(methodText);
            MessageUtil.parseMethod(methodText);
            String uriText = requestMatcher.group(2);
            Objects.requireNonNull(uriText);
            Uri.parse(uriText);
            int separatorIndex = lines.indexOf("");
            util.Checks.checkArgument(separatorIndex > 0);
            List requestHeaderLines = lines.subList(1, separatorIndex);
            builders.GenericBuilder requestHeaderBuilder = new builders.GenericBuilder(8);
            requestHeaderBuilder.addAll(requestHeaderLines);
            MessageHeaders requestHeaders = new MessageHeaders(requestHeaderBuilder);
            LineJoiner joiner = new LineJoiner(MessageUtil.LINE_SEPARATOR, 2);
            int bodyStart = separatorIndex + 1;
            joiner.join(lines.subList(bodyStart, lines.size()));
            // The reply must repeat the CSeq of the request, so a missing CSeq ends here with a
            // NullPointerException.
            String requestCseq = requestHeaders.get("CSeq");
            Objects.requireNonNull(requestCseq);

            int requestCseqNumber = Integer.parseInt(requestCseq);
            StreamClient owner = (StreamClient) sender.d;
            // The response headers are built from the client's user agent, its session id and the
            // request's CSeq.
            builders.GenericBuilder responseHeaderBuilder = new builders.GenericBuilder(owner.userAgent, owner.sessionId, requestCseqNumber);
            // Builds a response with status 405 and an empty body.
            o0_2 response = new o0_2(new MessageHeaders(responseHeaderBuilder), 405, "", 23);

            MessageHeaders responseHeaders = (MessageHeaders) response.c;
            int responseStatus = response.b;
            util.Checks.checkArgument(responseHeaders.get("CSeq") != null);
            collect.FrozenListBuilder responseLines = new collect.FrozenListBuilder(4);
            String statusLine = "RTSP/1.0";
            // Maps the status code to its reason phrase. A code that is not listed throws
            // IllegalArgumentException. For 405 the status line becomes "RTSP/1.0 405 Method Not
            // Allowed".
            if (responseStatus == 200) {
                statusLine = statusLine + " " + responseStatus + " " + "OK";
            } else if (responseStatus == 500) {
                statusLine = statusLine + " " + responseStatus + " " + "Internal Server Error";
            } else if (responseStatus == 461) {
                statusLine = statusLine + " " + responseStatus + " " + "Unsupported Transport";
            } else if (responseStatus == 505) {
                statusLine = statusLine + " " + responseStatus + " " + "RTSP Version Not Supported";
            } else if (responseStatus == 301) {
                statusLine = statusLine + " " + responseStatus + " " + "Move Permanently";
            } else if (responseStatus == 302) {
                statusLine = statusLine + " " + responseStatus + " " + "Move Temporarily";
            } else if (responseStatus == 400) {
                statusLine = statusLine + " " + responseStatus + " " + "Bad Request";
            } else if (responseStatus == 401) {
                statusLine = statusLine + " " + responseStatus + " " + "Unauthorized";
            } else if (responseStatus == 404) {
                statusLine = statusLine + " " + responseStatus + " " + "Not Found";
            } else if (responseStatus == 405) {
                statusLine = statusLine + " " + responseStatus + " " + "Method Not Allowed";
            } else if (responseStatus == 454) {
                statusLine = statusLine + " " + responseStatus + " " + "Session Not Found";
            } else if (responseStatus == 456) {
                statusLine = statusLine + " " + responseStatus + " " + "Header Field Not Valid";
            } else if (responseStatus == 457) {
                statusLine = statusLine + " " + responseStatus + " " + "Invalid Range";
            } else if (responseStatus == 455) {
                statusLine = statusLine + " " + responseStatus + " " + "Method Not Valid In This State";
            } else {
                throw new IllegalArgumentException();
            }
            responseLines.add(String.format(Locale.US, "%s", statusLine));
            FrozenMultimap responseValues = responseHeaders.values;
            // Writes each header name once for every value it has, as "Name: value", in the key
            // order of the map.
            Iterator iterator = responseValues.map.keySet().unmodifiableIterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                FrozenList values = responseValues.get(name);
                for (int i = 0; i < values.size(); i++) {
                    responseLines.add(String.format(Locale.US, "%s: %s", name, values.get(i)));
                }
            }
            // The blank line ends the headers and the body follows it. Here the body is empty.
            responseLines.add("");
            responseLines.add((String) response.d);
            ArrayFrozenList responseMessage = responseLines.build();
            owner.messageChannel.send(responseMessage);
            // Raises sender.b to at least one more than the server's CSeq. A server CSeq of 7
            // makes it at least 8, and a larger current value is kept.
            sender.b = Math.max(sender.b, requestCseqNumber + 1);
        }
    }

    @Override
    public final void run() {
        // Cases 0 to 3 each pass one metrics event to the matching static method of
        // MetricsListener.
        switch (kind) {
            case 0:
                MetricsListener.reportNetworkEvent((MetricsListener) target, (NetworkEvent) argument);
                return;
            case 1:
                MetricsListener.reportPlaybackError((MetricsListener) target, (PlaybackErrorEvent) argument);
                return;
            case 2:
                MetricsListener.reportPlaybackMetrics((MetricsListener) target, (PlaybackMetrics) argument);
                return;
            case 3:
                MetricsListener.reportPlaybackState((MetricsListener) target, (PlaybackStateEvent) argument);
                return;
            case 4:
                {
                    ValuePair pair = (ValuePair) target;
                    synchronized ((nx1) argument) {}
                    // The player comes from the second element of the pair. Event 1013 is sent
                    // with a time taken at the reading period of the period queue.
                    platform.PlayerHolder playerHolder = (platform.PlayerHolder) pair.second;
                    AnalyticsCollector collector = playerHolder.player.analyticsCollector;
                    collector.sendEvent(collector.createEventTime(collector.periodQueue.readingPeriodId), 1013, new AnalyticsEvent(29));
                    return;
                }
            case 5:
                {
                    holders.TargetHolder holder = (holders.TargetHolder) target;
                    output.RendererEvent event = (output.RendererEvent) argument;
                    ValuePair dispatcher = ((MediaRenderer) holder.target).eventDispatcher;
                    Handler eventHandler = (Handler) dispatcher.first;
                    // The event is dropped when the dispatcher has no handler. Otherwise the
                    // DispatchTask is posted, so delivery happens on that handler's thread.
                    if (eventHandler != null) {
                        eventHandler.post(new output.DispatchTask(dispatcher, event, 2));
                    }
                    return;
                }
            case 6:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                    concurrent.ObservableFuture innerFuture = (concurrent.ObservableFuture) argument;
                    // Under the lock worker.b, worker.d is set to a new o_2 when worker.c is true.
                    // Otherwise worker.d is set to follow innerFuture.
                    synchronized (worker.b) {
                        if (worker.c) {
                            worker.d.set(new o_2());
                        } else {
                            worker.d.setFuture(innerFuture);
                        }
                    }
                    return;
                }
            case 7:
                {
                    PerfPreferences perfPreferences = (PerfPreferences) target;
                    Context context = (Context) argument;
                    // The preferences are opened once, and only when a context is given. Later
                    // runs keep the first instance.
                    if (perfPreferences.preferences == null && context != null) {
                        perfPreferences.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    }
                    return;
                }
            case 8:
                {
                    executors.OrderedExecutor executor = (executors.OrderedExecutor) target;
                    Runnable task = (Runnable) argument;
                    Objects.requireNonNull(executor);
                    // scheduleNext runs in the finally block, so a task that throws still lets the
                    // executor go on to the next one.
                    try {
                        task.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 9:
                {
                    upload.UploadScheduler scheduler = (upload.UploadScheduler) target;
                    CountDownLatch latch = (CountDownLatch) argument;
                    // Requests an upload at the highest priority. Any failure is swallowed, so the
                    // latch is always counted down and a thread waiting on it is released.
                    try {
                        bridge.BridgeHolder contextHolder = scheduler.contextHolder;
                        priority.DeliveryPriority deliveryPriority = priority.DeliveryPriority.HIGHEST;
                        transport.DeliveryContext deliveryContext = ((transport.DeliveryContext) contextHolder.value).withPriority(deliveryPriority);
                        TransportRuntimeAccess.getInstance().uploader.upload(deliveryContext, 1);
                    } catch (Exception e) {}
                    latch.countDown();
                    return;
                }
            case 10:
                {
                    AppStartTrace trace = (AppStartTrace) target;
                    com.google.protobuf.n_2 traceBuilder = (perfmetrics.TraceRecordBuilder) argument;
                    trace.b.c((perfmetrics.TraceRecord) traceBuilder.h(), perfmetrics.AppProcessState.FOREGROUND_BACKGROUND);
                    return;
                }
            case 11:
                {
                    PlaylistRefreshTask refreshTask = (PlaylistRefreshTask) target;
                    hls.PlaylistInfo playlistInfo = (hls.PlaylistInfo) argument;
                    // The tracker is reached through the owner's target. The bundle for this
                    // playlist's URI is refreshed with the flag true.
                    holders.TargetHolder owner = refreshTask.owner;
                    Uri playlistUri = playlistInfo.uri;
                    ((hls.PlaylistTrackerRef) owner.target).tracker.bundles.get(playlistUri).refresh(true);
                    return;
                }
            case 12:
                {
                    playlist.PlaylistBundle bundle = (playlist.PlaylistBundle) target;
                    Uri uri = (Uri) argument;
                    // The scheduled flag is cleared before loading, so the bundle no longer counts
                    // as having a refresh scheduled once the load starts.
                    bundle.refreshScheduled = false;
                    bundle.loadPlaylist(uri);
                    return;
                }
            case 13:
                LevelPlayNativeAd.e((LevelPlayNativeAd) target, (IronSourceError) argument);
                return;
            case 14:
                {
                    ScriptChannel scriptChannel = (ScriptChannel) target;
                    String message = (String) argument;
                    webview.ChannelApi api = scriptChannel.api;
                    callbacks.EmptyCallback callback = new callbacks.EmptyCallback(7);
                    bridge.BridgeHolder registrar = api.registrar;
                    // postMessage is sent only while the instance manager still holds this
                    // channel. Otherwise only a missing-instance error is built.
                    if (!registrar.instances.containsInstance(scriptChannel)) {
                        platform.ErrorFactory.createError("missing-instance-error",
                                "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
                                "");
                    } else {
                        channel.Messenger messenger = registrar.messenger;
                        channel.Codec codec = registrar.getCodec();
                        // Sends the channel and the message text on the named pigeon channel. The
                        // reply goes to a ReplyHandler that wraps an empty callback.
                        new common.MessageSender(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec,
                                null).send(lists.ListUtil.listOf(scriptChannel, message), new webview.ReplyHandler(0, callback));
                    }
                    return;
                }
            case 15:
                {
                    ViewGroup container = (ViewGroup) target;
                    container.endViewTransition(null);
                    throw null;
                }
            case 16:
                {
                    Context context = (Context) target;
                    ResultSink resultSink = (coroutines.ResultSinkImpl) argument;
                    try {
                        // A stored value of -1, the default used here, means no dispatcher handle
                        // was registered, and only a warning is logged.
                        long rawHandle = PreferenceUtil.getPreferences(context)
                                .getLong("com.bbflight.background_downloader.callbackDispatcherRawHandle", -1L);
                        if (rawHandle == -1L) {
                            Log.w("Callbacks", "getMethodChannel without registered callbackDispatcherRawHandle");
                        } else {
                            // A new engine's executor runs the registered dispatcher callback from
                            // the app bundle. The callback channel built on its messenger is
                            // stored in CallbackRegistry and handed to resultSink.
                            dart.CallbackExecutor executor = new engine.EngineHost(context, null, false).executor;
                            FlutterCallbackInformation information = FlutterCallbackInformation.lookupCallbackInformation(rawHandle);
                            if (information == null) {
                                Log.w("Callbacks", "invokeOnStartCallback failed to find callbackDispatcher");
                            } else {
                                String bundlePath = inject.Injector.instance().loader.settings.appBundlePath;
                                AssetManager assets = context.getAssets();
                                executor.executeCallback(new output.CallbackSpec(assets, bundlePath, information, 1));
                                resultSink.complete(CallbackRegistry.methodChannel = new channel.CallbackChannel(executor.messenger, "com.bbflight.background_downloader.callbacks"));
                            }
                        }
                    } catch (Exception e) {
                        // Any failure completes the sink with null, so a waiter still receives a
                        // result.
                        Log.e("Callbacks", "Error creating MethodChannel", e);
                        resultSink.complete(null);
                    }
                    return;
                }
            case 17:
                {
                    tracking.RecordSink sink = (tracking.RecordSink) target;
                    tracking.RecordEntry entry = (tracking.RecordEntry) argument;
                    sink.record(entry.key, entry.value);
                    return;
                }
            case 18:
                handleRtspMessage();
                return;
            case 19:
                {
                    streaming.MessageWriter writer = (streaming.MessageWriter) target;
                    byte[] data = (byte[]) argument;
                    Objects.requireNonNull(writer);
                    try {
                        // A write error is reported to the failure listener as a session failure
                        // carrying the exception's message. It is not thrown.
                        writer.stream.write(data);
                    } catch (Exception e) {
                        writer.failureListener.onSessionFailed(e.getMessage(), e);
                    }
                    return;
                }
            case 20:
                {
                    tasks.TaskNode node = (tasks.TaskNode) target;
                    tasks.TaskState nextState = (tasks.TaskState) argument;
                    Objects.requireNonNull(node);
                    // onEnter runs before the state is assigned and onChanged runs after it, so
                    // onChanged sees node.state already set to the new state.
                    nextState.onEnter.run();
                    node.state = nextState;
                    node.onChanged.run();
                    return;
                }
            case 21:
                {
                    zl0 graph = (zl0) target;
                    tasks.TaskNode node = (tasks.TaskNode) argument;
                    synchronized (graph) {
                        // Copies graph.e before node is added to it. graph.h is then applied first
                        // to node and afterwards to each member of that copy, all under the
                        // graph's lock.
                        HashSet<tasks.TaskNode> snapshot = new HashSet<>(graph.e);
                        graph.f.remove(node);
                        graph.e.add(node);
                        tasks.TaskState nodeState = node.state;
                        builders.GenericBuilder handle;
                        // The node's key is removed from graph.g unless the node's state has a
                        // completed handle. A null state or a null key removes nothing.
                        if (nodeState == null || (handle = nodeState.handle) == null || !((tasks.TaskHandle) handle.source).isCompleted()) {
                            tasks.TaskState currentState = node.state;
                            if ((currentState != null ? currentState.getKey() : null) != null) {
                                HashMap keyedNodes = graph.g;
                                tasks.TaskState latestState = node.state;
                                keyedNodes.remove(latestState != null ? latestState.getKey() : null);
                            }
                        }
                        graph.h(node);
                        for (tasks.TaskNode other : snapshot) {
                            graph.h(other);
                        }
                    }
                    return;
                }
            case 22:
                {
                    JobService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) argument;
                    // Passing false reports the job as done and asks JobScheduler not to
                    // reschedule it.
                    service.jobFinished(params, false);
                    return;
                }
            case 23:
                ((util.ValueConsumer) target).accept(argument);
                return;
            case 24:
                ((source.MediaPeriodTask) target).onSourceUpdate((extractor.SourceUpdate) argument);
                return;
            case 25:
                {
                    work.WorkProcessor processor = (work.WorkProcessor) target;
                    common.WorkId workId = (common.WorkId) argument;
                    // Under processor.lock, every listener is told that this work id finished,
                    // with the flag false.
                    synchronized (processor.lock) {
                        ArrayList<work.ExecutionListener> listeners = processor.listeners;
                        int size = listeners.size();
                        int i = 0;
                        while (i < size) {
                            work.ExecutionListener listener = listeners.get(i);
                            i++;
                            listener.onExecuted(workId, false);
                        }
                    }
                    return;
                }
            case 26:
                {
                    work.WorkRunner runner = (work.WorkRunner) target;
                    Future future = (concurrent.ObservableFuture) argument;
                    // If the runner's result has been cancelled, the inner future is cancelled
                    // too, with interruption allowed.
                    if (runner.resultFuture.value instanceof futures.CancelledState) {
                        future.cancel(true);
                    }
                    return;
                }
            case 27:
                {
                    String appName = (String) target;
                    TaskCompletionSource completion = (TaskCompletionSource) argument;
                    try {
                        app.AppInstance appInstance = app.AppInstance.getInstance(appName);
                        try {
                            // An IllegalStateException from release is ignored, so the task still
                            // succeeds. Any other failure, including one from looking up the name,
                            // fails the task with that exception.
                            appInstance.release();
                        } catch (IllegalStateException ignored) {}
                        completion.setResult(null);
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
                }
            case 28:
                ((result.ResultHandler) target).deliver(((refs.ValueRef) argument).value);
                return;
            default:
                {
                    result.ResultHandler resultHandler = (result.ResultHandler) target;
                    Throwable error = (Exception) argument;
                    // Only the exception's message reaches the handler, wrapped in a
                    // CallbackError.
                    resultHandler.deliver(new errors.CallbackError(error.getMessage()));
                    return;
                }
        }
    }

    /**
     * General constructor. Its parameter order is target, kind, argument, which differs from the
     * order in which the fields are declared.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind at 19, so run() writes data to the writer's stream.
     */
    public TaskRunnable(streaming.MessageWriter writer, byte[] data, List list) {
        this.kind = 19;
        this.target = writer;
        this.argument = data;
    }
}
