// Stand-in for the app's backend and its socket.io peer: a small in-memory server on one loopback port that
// serves the REST API (base URL + "api/v1/..."), the presigned upload and media URLs, and the socket.io
// "/chat" namespace (default path /socket.io), all through one netty-socketio SocketIOServer.
// Start it in-process with StubServer.start(0), or standalone: java -cp ... stubserver.StubServer [port].
// Seeded accounts (see seed.json) log in with the password Password123.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.scheduler.CancelableScheduler;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    /** A mail the server "sent" (kind: verify-email, reset-password or notification; token for the first two). */
    public record Mail(String to, String kind, String token, String subject, String text, Instant sentAt) {}

    private final int port;
    private final Store store;
    private final Api api;
    private final ScheduledExecutorService scheduler;
    private final SocketIOServer server;

    private StubServer(int port) {
        this.port = port;
        this.store = new Store(this::baseUrl);
        Seed.load(store);
        this.scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-moderation");
            t.setDaemon(true);
            return t;
        });
        this.api = new Api(store, scheduler);
        Configuration cfg = new Configuration();
        cfg.setHostname("127.0.0.1");
        cfg.setPort(port);
        cfg.setAllowCustomRequests(true); // requests outside /socket.io go on to the REST handler
        cfg.setMaxHttpContentLength(32 * 1024 * 1024);
        cfg.setMaxFramePayloadLength(4 * 1024 * 1024);
        cfg.getSocketConfig().setReuseAddress(true);
        this.server = new SocketIOServer(cfg);
        releaseDefaultInitializer(server);
        RestHandler rest = new RestHandler(api);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline p) {
                super.addSocketioHandlers(p);
                p.addBefore(WRONG_URL_HANDLER, "rest", rest);
            }
        });
        store.hub = new ChatHub(server, store, api);
    }

    /**
     * SocketIOServer builds a default channel initializer, with its own timer thread, that setPipelineFactory
     * replaces and stop() never reaches: stop that timer here so it does not leak.
     */
    private static void releaseDefaultInitializer(SocketIOServer server) {
        try {
            Field factory = SocketIOServer.class.getDeclaredField("pipelineFactory");
            factory.setAccessible(true);
            Field scheduler = SocketIOChannelInitializer.class.getDeclaredField("scheduler");
            scheduler.setAccessible(true);
            ((CancelableScheduler) scheduler.get(factory.get(server))).shutdown();
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // another netty-socketio version: the unused timer only costs a thread
        }
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) {
        RuntimeException last = null;
        for (int attempt = 0; attempt < 10; attempt++) {
            StubServer s = new StubServer(port != 0 ? port : freePort());
            try {
                s.server.start();
                return s;
            } catch (RuntimeException e) { // the port was taken in between: try another one
                s.stop();
                last = e;
                if (port != 0) break;
            }
        }
        throw new IllegalStateException("stub server could not bind", last);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/": the app's base URL for Retrofit ("api/v1/...") and for the socket (+ "chat"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        // SocketIOServer.stop() waits out Netty's default 2 s quiet period per event loop group; end them at once first
        for (String name : List.of("bossGroup", "workerGroup")) {
            try {
                Field f = SocketIOServer.class.getDeclaredField(name);
                f.setAccessible(true);
                EventLoopGroup group = (EventLoopGroup) f.get(server);
                if (group != null) group.shutdownGracefully(0, 2, TimeUnit.SECONDS);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // server.stop() below still ends them, only slower
            }
        }
        server.stop();
        scheduler.shutdownNow();
    }

    // ---- test hooks

    /** Every mail sent to this address, oldest first. */
    public List<Mail> mails(String email) {
        synchronized (store) {
            List<Mail> out = new ArrayList<>();
            for (Mail m : store.mails) {
                if (m.to().equalsIgnoreCase(email.trim())) out.add(m);
            }
            return out;
        }
    }

    /** The token of the latest mail of this kind ("verify-email" or "reset-password") to this address, or null. */
    public String lastToken(String email, String kind) {
        List<Mail> list = mails(email);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).kind().equals(kind) && list.get(i).token() != null) return list.get(i).token();
        }
        return null;
    }

    /** The reports received so far (targetType, targetId, reason, reporterId), oldest first. */
    public List<Map<String, Object>> reports() {
        synchronized (store) {
            return new ArrayList<>(store.reports);
        }
    }

    /** Lifetime of access tokens issued from now on (default 900 s). */
    public void setAccessTokenTtlSeconds(long seconds) {
        synchronized (store) {
            store.accessTtlSeconds = seconds;
        }
    }

    /** How long a pet stays "pending" before the moderator decides (default 1500 ms). */
    public void setModerationDelayMillis(long millis) {
        synchronized (store) {
            store.moderationDelayMillis = millis;
        }
    }

    /** Confirms a billing order as the payment provider would (the pay endpoint itself leaves it pending). */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            api.markOrderPaid(orderId);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("StubServer listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Plain HTTP requests that are not socket.io: hands them to Api and writes its answer. */
    @ChannelHandler.Sharable
    private static final class RestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        private final Api api;

        RestHandler(Api api) {
            this.api = api;
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
            byte[] body = ByteBufUtil.getBytes(req.content());
            Api.Response r = api.handle(req.method().name(), req.uri(), name -> req.headers().get(name), body);
            FullHttpResponse resp = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(r.status()),
                    Unpooled.wrappedBuffer(r.body()));
            resp.headers().set(HttpHeaderNames.CONTENT_TYPE, r.contentType());
            resp.headers().set(HttpHeaderNames.CONTENT_LENGTH, r.body().length);
            for (Map.Entry<String, String> h : r.headers().entrySet()) resp.headers().set(h.getKey(), h.getValue());
            if (HttpUtil.isKeepAlive(req)) {
                resp.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                ctx.writeAndFlush(resp);
            } else {
                ctx.writeAndFlush(resp).addListener(ChannelFutureListener.CLOSE);
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
