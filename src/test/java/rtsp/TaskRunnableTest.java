package rtsp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.metrics.*;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import bridge.BridgeHolder;
import channel.*;
import common.*;
import coroutines.ResultSinkImpl;
import engine.EngineHost;
import futures.SettableResult;
import hls.*;
import holders.TargetHolder;
import output.*;
import playlist.PlaylistBundle;
import priority.DeliveryPriority;
import streaming.*;
import tasks.*;
import transport.*;
import util.ValueConsumer;
import webview.*;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private static final String CAM = "rtsp://127.0.0.1:8554/cam";
    private static final String V = " RTSP/1.0\r\nCSeq: ";
    private final List<Object> got = new ArrayList<>();
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StreamClient client;

    private static void run(Object target, int kind, Object argument) {
        new TaskRunnable(target, kind, argument).run();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String start(String uri) {
        client = new StreamClient("ua", Uri.parse(uri), (message, cause) -> got.addAll(Arrays.asList(message, cause)),
                (startUs, timings) -> got.addAll(List.of(startUs, timings)), new MessageChannel(new MessageWriter(out), Runnable::run));
        client.start();
        return out.toString();
    }

    /** Runs kind 18; gives what the client wrote. */
    private String receive(String first, int cseq, String... rest) {
        out.reset();
        var lines = new ArrayList<>(List.of(first, "CSeq: " + cseq));
        lines.addAll(Arrays.asList(rest));
        run(new handling.ResponseHandler(client), 18, collect.FrozenList.copyOf(lines));
        return out.toString();
    }

    private String reply(int status, int cseq, String... rest) {
        return receive("RTSP/1.0 " + status + " X", cseq, rest);
    }

    private void send(int method, String... header) {
        client.messageSender.A(client.messageSender.q(method, client.sessionId, header.length == 0 ? Map.of() : Map.of(header[0], header[1]), client.uri));
    }

    @Test
    public void rtspSessionRunsToPlayAndKeepsAlive() {
        assertEquals("OPTIONS " + CAM + V + "1\r\nUser-Agent: ua\r\n\r\n", start(CAM));
        assertEquals("DESCRIBE " + CAM + V + "2\r\nUser-Agent: ua\r\nAccept: application/sdp\r\n\r\n", reply(200, 1, "public: OPTIONS, DESCRIBE", ""));
        var sent = reply(200, 2, "", "v=0", "m=video 0 RTP/AVP 96", "a=control:trackID=1", "m=audio 0 RTP/AVP 97", "a=control:trackID=2");
        assertTrue(sent.startsWith("SETUP " + CAM + "/trackID=1" + V + "3") && sent.contains("Transport: RTP/AVP"));
        sent = reply(200, 3, "Session: s8;timeout=30", "Transport: RTP/AVP", "");
        assertTrue(sent.startsWith("SETUP " + CAM + "/trackID=2") && sent.contains("Session: s8\r\n"));
        assertTrue(reply(200, 4, "Session: s8;timeout=30", "Transport: RTP/AVP", "").startsWith("PLAY " + CAM));
        reply(200, 5, "Range: npt=5.2-", "RTP-Info: url=trackID=1;seq=10;rtptime=100,url=trackID=2;seq=20;rtptime=200", "");
        var timing = ((List<RtpInfoParser.TrackTiming>) got.get(1)).get(1);
        assertEquals(List.of(2, 30000L, 5200000L, CAM + "/trackID=2", 20, 200L), List.of(client.state, client.sessionTimeoutMs, got.get(0),
                timing.url.toString(), timing.sequenceNumber, timing.rtpTimestamp));
        out.reset();
        idle(15);
        assertTrue(out.toString().startsWith("OPTIONS " + CAM + V + "6\r\nUser-Agent: ua\r\nSession: s8"));
        assertEquals("", reply(200, 6, "Public: OPTIONS", ""));
    }

    @Test
    public void rtspPauseReplyPlaysFromPendingSeek() {
        start(CAM);
        client.state = 2;
        client.pendingSeekPositionUs = 3_000_000;
        send(5);
        assertEquals("PLAY " + CAM + V + "3\r\nUser-Agent: ua\r\nRange: npt=3.000-\r\n\r\n", reply(200, 2, ""));
        assertEquals(1, client.state);
    }

    @Test
    public void rtspWriteFailureReachesTheSession() {
        new StreamClient("ua", Uri.parse(CAM), (message, cause) -> got.add(cause), null,
                new MessageChannel(new MessageWriter(new PipedOutputStream()), Runnable::run)).start();
        assertTrue(got.get(0) instanceof IOException);
    }

    @Test
    public void rtspUnauthorizedRetriesOnceWithDigest() {
        start("rtsp://user:pass@127.0.0.1:8554/cam");
        reply(200, 1, "");
        assertTrue(reply(401, 2, "WWW-Authenticate: Basic realm=\"cam\"", "WWW-Authenticate: Digest realm=\"cam\", nonce=\"abc\"", "")
                .startsWith("DESCRIBE " + CAM + V + "3\r\nUser-Agent: ua\r\nAccept: application/sdp\r\nAuthorization: Digest username=\"user\", "
                + "realm=\"cam\", nonce=\"abc\", uri=\"" + CAM + "\", response=\"1885ea3ec246c160a40af56ad3b29b98\"\r\n"));
        assertEquals("", reply(401, 3, "WWW-Authenticate: Basic realm=\"cam\"", ""));
        assertEquals("DESCRIBE 401", got.get(0));
        assertEquals("Basic dXNlcjpwYXNz", new AuthInfo(1, "cam", null, null).authorization(client.credentials, null, 2));
    }

    @Test
    public void rtspUnsupportedTransportOnlyWithoutTcp() {
        start(CAM);
        send(10, "Transport", "RTP/AVP;unicast");
        send(10, "Transport", "RTP/AVP/TCP");
        reply(461, 2, "");
        reply(461, 3, "");
        assertEquals(List.of("SETUP 461", UnsupportedTransportException.class, playback.RtspPlaybackException.class),
                List.of(got.get(2), got.get(1).getClass(), got.get(3).getClass()));
    }

    @Test
    public void rtspRedirectDescribesAtTheNewLocation() {
        start("rtsp://user:pass@127.0.0.1:8554/cam");
        assertTrue(reply(302, 1, "Location: rtsp://127.0.0.3/x", "").startsWith("DESCRIBE rtsp://127.0.0.3/x "));
        assertEquals("user", client.credentials.first);
        assertTrue(reply(301, 2, "Location: rtsp://other:pw@127.0.0.2/live", "").startsWith("DESCRIBE rtsp://127.0.0.2/live "));
        assertEquals(List.of(0, "other", "pw"), List.of(client.state, client.credentials.first, client.credentials.second));
        reply(302, 3, "");
        assertEquals("Redirection without new location.", got.get(0));
    }

    @Test
    public void rtspFailuresAndUnmatchedReplies() {
        start("rtsp://u:p@127.0.0.1/c");
        assertEquals("", reply(200, 1, "Public: OPTIONS, SETUP", ""));
        send(2);
        send(10);
        send(2);
        send(2);
        send(2);
        assertEquals("", reply(200, 9, ""));
        reply(404, 2, "");
        reply(404, 2, "");
        reply(200, 3, "Transport: RTP/AVP", "");
        reply(200, 4, "", "not sdp");
        reply(401, 5, "");
        start(CAM);
        send(2);
        reply(401, 2, "WWW-Authenticate: Basic realm=\"cam\"", "");
        assertEquals(Arrays.asList("DESCRIBE not supported.", null, "DESCRIBE 404"), got.subList(0, 3));
        assertTrue(got.get(4).toString().endsWith("Missing mandatory session or transport header"));
        assertEquals(List.of(playback.RtspPlaybackException.class, "DESCRIBE 401", 12), List.of(got.get(9).getClass(), got.get(10), got.size()));
    }

    @Test
    public void rtspServerRequestIsAnsweredWith405() {
        start(CAM);
        client.sessionId = "s1";
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: ua\r\nSession: s1\r\n\r\n", receive("GET_PARAMETER " + CAM + " RTSP/1.0", 7, ""));
        assertEquals(8, client.messageSender.b);
        assertThrows(IllegalArgumentException.class, () -> receive("FETCH " + CAM + " RTSP/1.0", 8, ""));
        assertEquals("", out.toString());
    }

    @Test
    public void metricsReachTheSession() {
        var service = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IMediaMetricsManager.class}, (proxy, method, arguments) -> got.add(arguments[1]) ? null : null);
        var listener = new MetricsListener(new PlaybackSession("s", new MediaMetricsManager((IMediaMetricsManager) service, 0)));
        var error = new PlaybackErrorEvent.Builder().setException(new Exception()).build();
        var events = List.of(new NetworkEvent.Builder().build(), error, new PlaybackMetrics.Builder().build(), new PlaybackStateEvent.Builder().build());
        for (int kind = 0; kind < 4; kind++) {
            run(listener, kind, events.get(kind));
        }
        new TaskRunnable(listener, error).run();
        assertEquals(List.of(events.get(0), error, events.get(2), events.get(3), error), got);
    }

    @Test
    public void analyticsEventWaitsForTheLock() throws Exception {
        var player = new platform.Player();
        var periodId = player.analyticsCollector.periodQueue.readingPeriodId = new source.PeriodId();
        player.analyticsCollector.listeners.add((time, id, event) -> got.addAll(List.of(time.second, id)));
        var lock = new nx1();
        var thread = new Thread(() -> run(new ValuePair(null, new platform.PlayerHolder(player)), 4, lock));
        synchronized (lock) {
            thread.start();
            thread.join(200);
            assertTrue(got.isEmpty());
        }
        thread.join();
        assertEquals(List.of(periodId, 1013), got);
        assertSame(periodId, player.analyticsCollector.eventTimes.get(1013).second);
    }

    @Test
    public void rendererEventIsPostedToTheListener() {
        var event = new RendererEvent();
        run(new TargetHolder(new MediaRenderer(new ValuePair(null, (ValueConsumer) got::add))), 5, event);
        run(new TargetHolder(new MediaRenderer(new ValuePair(new Handler(Looper.getMainLooper()), (ValueConsumer) got::add))), 5, event);
        assertTrue(got.isEmpty());
        idle(0);
        assertEquals(List.of(event), got);
    }

    private Uri playlist(String text) throws IOException {
        var file = new File(context.getCacheDir(), "p.m3u8");
        Files.writeString(file.toPath(), text);
        return Uri.fromFile(file);
    }

    @Test
    public void refreshReloadsOnlyTheNamedPlaylist() throws IOException {
        var tracker = new PlaylistTracker();
        var uri = playlist("#EXT-X-ENDLIST");
        tracker.bundles.put(uri, new PlaylistBundle(uri));
        tracker.bundles.put(Uri.EMPTY, new PlaylistBundle(Uri.EMPTY));
        run(new PlaylistRefreshTask(new TargetHolder(new PlaylistTrackerRef(tracker))), 11, new PlaylistInfo(uri));
        assertEquals(Arrays.asList("#EXT-X-ENDLIST", null), Arrays.asList(tracker.bundles.get(uri).playlist, tracker.bundles.get(Uri.EMPTY).playlist));
    }

    @Test
    public void livePlaylistReloadsAfterTargetDuration() throws IOException {
        var uri = playlist("#EXT-X-TARGETDURATION:4");
        var bundle = new PlaylistBundle(uri);
        run(bundle, 12, uri);
        playlist("#EXT-X-ENDLIST");
        idle(3);
        assertTrue(bundle.refreshScheduled && bundle.playlist.endsWith(":4"));
        idle(1);
        run(bundle, 12, Uri.parse("file:///missing"));
        assertTrue(!bundle.refreshScheduled && bundle.playlist.endsWith("LIST"));
    }

    @Test
    public void constraintTrackingResult() {
        var worker = new ConstraintTrackingWorker();
        worker.c = true;
        run(worker, 6, new SettableResult<>());
        assertTrue(worker.d.value instanceof androidx.work.o_2);
        worker = new ConstraintTrackingWorker();
        var inner = new SettableResult<>();
        run(worker, 6, inner);
        assertFalse(worker.d.isDone());
        inner.set("done");
        assertEquals("done", worker.d.value);
    }

    @Test
    public void settableResultRules() throws Exception {
        var result = new SettableResult<>();
        result.set("a");
        result.set("b");
        var cancelled = new SettableResult<>();
        var outer = new SettableResult<>();
        outer.setFuture(cancelled);
        cancelled.cancel(true);
        var failed = new SettableResult<>();
        failed.setFuture(new SettableResult<>() {{ setException(new IOException()); }});
        assertEquals(List.of("a", true, IOException.class), List.of(result.get(), outer.isCancelled(), failed.value.getClass()));
    }

    @Test
    public void orderedExecutorRunsTasksOneAtATime() {
        var handed = new ArrayDeque<Runnable>();
        var executor = new executors.OrderedExecutor(handed::add);
        executor.execute(() -> got.add(1));
        executor.execute(() -> { throw new IllegalStateException(); });
        executor.execute(() -> got.add(3));
        assertEquals(1, handed.size());
        handed.poll().run();
        assertThrows(IllegalStateException.class, () -> handed.poll().run());
        handed.poll().run();
        assertEquals(List.of(1, 3), got);
    }

    @Test
    public void callbacksGetTheirArguments() {
        run((tracking.RecordSink) (key, value) -> got.addAll(List.of(key, value)), 17, new tracking.RecordEntry("k", "v"));
        run((ValueConsumer) got::add, 23, "accepted");
        var update = new extractor.SourceUpdate();
        run((source.MediaPeriodTask) got::add, 24, update);
        run((result.ResultHandler) got::add, 28, new refs.ValueRef("value"));
        run((result.ResultHandler) got::add, 29, new Exception((String) null));
        assertEquals(List.of("k", "v", "accepted", update, "value"), got.subList(0, 5));
        assertNull(((errors.CallbackError) got.get(5)).getMessage());
    }

    @Test
    public void taskStateChangesInOrder() {
        var node = new TaskNode(new TaskState("old", null, null), () -> got.add("changed"));
        run(node, 20, new TaskState("new", () -> got.add(node.state.getKey()), null));
        assertEquals(List.of("old", "changed", "new"), List.of(got.get(0), got.get(1), node.state.getKey()));
    }

    @Test
    public void taskGraphTakesTheNode() {
        var graph = new zl0();
        var earlier = new TaskNode(null, null);
        var node = new TaskNode(new TaskState("k", null, new builders.GenericBuilder(0)), null);
        node.state.handle.source = new TaskHandle(CompletableFuture.completedFuture(null));
        graph.e.add(earlier);
        graph.f.add(node);
        graph.g.put("k", node);
        run(graph, 21, node);
        assertEquals(List.of(List.of(node, earlier), Set.of(node, earlier), Set.of(), node), List.of(graph.steps, graph.e, graph.f, graph.g.get("k")));
        node.state.handle.source = new TaskHandle(new CompletableFuture<>());
        run(graph, 21, node);
        assertTrue(graph.g.isEmpty());
    }

    @Test
    public void workListenersAndCancellation() {
        var processor = new WorkProcessor();
        var id = new WorkId("w");
        processor.listeners.add((workId, reschedule) -> got.addAll(List.of(workId, reschedule, Thread.holdsLock(processor.lock))));
        run(processor, 25, id);
        var runner = new WorkRunner();
        var inner = new SettableResult<>();
        run(runner, 26, inner);
        assertFalse(inner.isCancelled());
        runner.resultFuture.cancel(true);
        run(runner, 26, inner);
        assertEquals(List.of(id, false, true, true), List.of(got.get(0), got.get(1), got.get(2), inner.isCancelled()));
    }

    @Test
    public void nativeAdLoadFailureReachesListener() {
        var error = new com.ironsource.mediationsdk.logger.IronSourceError(509, "no fill");
        var ad = new com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd((failed, reason) -> got.addAll(List.of(failed, reason)));
        run(ad, 13, error);
        assertEquals(List.of(ad, error), got);
    }

    @Test
    public void scriptMessageGoesToDartOnlyForKnownChannels() {
        var registry = new InstanceRegistry();
        var codec = new Codec(registry);
        var channel = new ScriptChannel(new ChannelApi(new BridgeHolder(null, registry, (Messenger) (name, message, reply) -> {
            got.addAll(List.of(name, codec.decode(message)));
            reply.accept(codec.encode(null));
        })));
        run(channel, 14, "lost");
        registry.addInstance(channel);
        run(channel, 14, "hello");
        assertEquals(List.of("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", List.of(channel, "hello")), got);
        assertEquals(Arrays.asList(null, "ü"), codec.decode(codec.encode(Arrays.asList(null, "ü"))));
    }

    @Test
    public void downloaderCallbackChannel() {
        var sink = new ResultSinkImpl();
        run(context, 16, sink);
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("com.bbflight.background_downloader.callbackDispatcherRawHandle", 7).commit();
        run(context, 16, sink);
        assertFalse(sink.completed);
        var information = new io.flutter.view.FlutterCallbackInformation("dispatcher");
        EngineHost.callbacks.put(7L, information);
        run(context, 16, sink);
        var spec = EngineHost.last.executor.executed.get(0);
        var channel = downloader.CallbackRegistry.methodChannel;
        assertEquals(List.of(information, "flutter_assets", context.getAssets(), channel, EngineHost.last.executor.messenger,
                "com.bbflight.background_downloader.callbacks"), List.of(spec.information, spec.bundlePath, spec.assets, sink.result, channel.messenger, channel.name));
        run(null, 16, sink = new ResultSinkImpl());
        assertTrue(sink.completed && sink.result == null);
    }

    @Test
    public void perfPreferencesLoadOnce() {
        var preferences = new perf.PerfPreferences();
        run(preferences, 7, null);
        assertNull(preferences.preferences);
        run(preferences, 7, context);
        var loaded = preferences.preferences;
        run(preferences, 7, context.createDeviceProtectedStorageContext());
        assertEquals(List.of(loaded, loaded), List.of(context.getSharedPreferences("FirebasePerfSharedPrefs", 0), preferences.preferences));
    }

    @Test
    public void uploadAtHighestPriorityReleasesTheLatch() {
        var latch = new CountDownLatch(2);
        run(new upload.UploadScheduler(new BridgeHolder(new DeliveryContext("cct", DeliveryPriority.DEFAULT), null, null)), 9, latch);
        run(new upload.UploadScheduler(new BridgeHolder(null, null, null)), 9, latch);
        var upload = TransportRuntimeAccess.getInstance().uploader.uploads.get(0);
        var sent = (DeliveryContext) upload.first;
        assertEquals(List.of(0L, "cct", DeliveryPriority.HIGHEST, 1), List.of(latch.getCount(), sent.backendName, sent.priority, upload.second));
    }

    @Test
    public void appStartTraceIsLogged() {
        var trace = new com.google.firebase.perf.metrics.AppStartTrace(new com.google.firebase.perf.transport.TransportManager());
        var builder = new perfmetrics.TraceRecordBuilder();
        builder.name = "_as";
        run(trace, 10, builder);
        assertEquals(List.of("_as", perfmetrics.AppProcessState.FOREGROUND_BACKGROUND),
                List.of(((perfmetrics.TraceRecord) trace.b.logged.get(0).first).name, trace.b.logged.get(0).second));
    }

    @Test
    public void jobIsFinishedWithoutReschedule() {
        var service = Robolectric.setupService(JobInfoSchedulerService.class);
        service.onStartJob(null);
        idle(0);
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void appReleaseCompletesTheTask() {
        var app = new app.AppInstance("app");
        var tasks = List.of(new TaskCompletionSource<>(), new TaskCompletionSource<>());
        run("app", 27, tasks.get(0));
        run("app", 27, tasks.get(1));
        assertTrue(tasks.get(0).getTask().isSuccessful() && tasks.get(1).getTask().getException() instanceof IllegalStateException);
        assertThrows(IllegalStateException.class, app::release);
    }
}
