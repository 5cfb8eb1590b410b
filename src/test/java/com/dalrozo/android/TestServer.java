/*
 * Starts the back-end jar as a child process once per JVM. It runs on a port pair where P serves
 * HTTP and P+1 serves socket.io, and start waits until P accepts connections before writing the
 * three URLs to system properties. Every call, first or later, then copies those properties into
 * AppConstants. The child process is destroyed by a shutdown hook when the JVM exits.
 */
package com.dalrozo.android;

import com.dalrozo.android.utils.AppConstants;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the back-end stand-in (stubs/server) once per JVM on a free port P (socket.io on P+1) and
 * points the app's settings at it. Token lifetimes, when given, are its further start arguments.
 */
public final class TestServer {

    private TestServer() {
    }

    /**
     * Synchronized so that concurrent callers cannot both pass the check and start two servers.
     * Token lifetimes only reach the server on the call that starts it; arguments given on later
     * calls are ignored.
     */
    public static synchronized void start(String... tokenLifetimes) {
        // A system property marks the start, as test classes may be loaded by several class loaders.
        if (System.getProperty("dalrozo.test.server") == null) {
            try {
                int port = freePort();
                File jar = new File("stubs/server/target/backend-stub.jar");
                // This exception is caught below and rethrown as the "did not start" error, with
                // this message as its cause.
                if (!jar.isFile()) throw new IllegalStateException("Build it first: mvn -q -f stubs/server/pom.xml package");
                File log = new File("target/backend-stub-test.log");
                log.getParentFile().mkdirs();
                // Runs the jar with the same Java installation that runs the tests, and passes the
                // chosen port as its first argument.
                List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-jar", jar.getPath(), String.valueOf(port)));
                command.addAll(List.of(tokenLifetimes));
                // The server's output is appended to target/backend-stub-test.log, which tests may
                // read to see the requests it received.
                Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                waitFor(port);
                System.setProperty("dalrozo.api.url", "http://127.0.0.1:" + port + "/");
                System.setProperty("dalrozo.socket.url", "http://127.0.0.1:" + (port + 1));
                System.setProperty("dalrozo.media.url", "http://127.0.0.1:" + port + "/");
                // The marker is set last, so a start that throws before this point leaves it unset
                // and the next call tries again.
                System.setProperty("dalrozo.test.server", "started");
            } catch (Exception e) {
                throw new IllegalStateException("Back-end stand-in did not start", e);
            }
        }
        // Runs on every call, so an AppConstants class loaded by another class loader also gets
        // the URLs.
        AppConstants.API_BASE_URL = System.getProperty("dalrozo.api.url");
        AppConstants.SOCKET_URL = System.getProperty("dalrozo.socket.url");
        AppConstants.MEDIA_URL = System.getProperty("dalrozo.media.url");
    }

    /**
     * Up to 50 tries. Each binds port 0 so the OS picks a free port P, releases it, and keeps P
     * only when P+1 can also be bound. The check P < 65535 keeps P+1 a valid port number.
     */
    private static int freePort() throws Exception {
        for (int i = 0; i < 50; i++) {
            int port;
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            if (port < 65535 && isFree(port + 1)) return port;
        }
        throw new IllegalStateException("No free port pair");
    }

    private static boolean isFree(int port) {
        try (ServerSocket s = new ServerSocket(port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * At most 100 tries. Each try allows up to 500 ms to connect, then pauses 200 ms on failure.
     * Only P is polled, not P+1.
     */
    private static void waitFor(int port) throws Exception {
        // Counted tries, not the clock: Robolectric fakes System.currentTimeMillis.
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (Exception e) {
                Thread.sleep(200);
            }
        }
        throw new IllegalStateException("Back-end stand-in not listening on " + port);
    }
}
