/*
 * Backend stand-in: the small replacement of the app's backend, used by the tests and by the start
 * command. It answers on 127.0.0.1 only the endpoints the app calls, from seed.json and what earlier
 * requests stored. It is not the real backend.
 */
package pgo.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/**
 * The HTTP server: one context that hands every request to the router. Requests are handled one at
 * a time on the server's thread, so the store needs no locking.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final Store store;
    private final String baseUrl;

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Store store = Store.fromSeed();
        BackendServer backend = new BackendServer(httpServer, store);
        Router router = new Router();
        FileRoutes.register(router, store);
        AuthRoutes.register(router, store, backend.baseUrl);
        MastersRoutes.register(router);
        SearchRoutes.register(router, store);
        TicketRoutes.register(router, store);
        BusinessAdRoutes.register(router, store);
        ExtrasRoutes.register(router, store);
        RentalAdRoutes.register(router, store, backend.baseUrl);
        ShellRoutes.register(router, store, backend.baseUrl);
        BookingRoutes.register(router, store);
        httpServer.createContext("/", router::dispatch);
        httpServer.setExecutor(null);
        httpServer.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL the app uses as its base (system property pgo.base_url), ending with "/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** Every SMS the server has sent, oldest first, as written to its log. */
    public List<String> sentSms() {
        return store.sentSms();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }
}
