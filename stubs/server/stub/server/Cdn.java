package stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stands in for the app's download host (cdn.example), which can't be had here. It is an HTTPS proxy on 127.0.0.1,
 * reached through the JVM settings https.proxyHost and https.proxyPort: a CONNECT to cdn.example:443 is answered in
 * TLS with the key in the store named by javax.net.ssl.trustStore (the build makes one for cdn.example, and the tests
 * trust it), and GET /android_apk/k4l_config.json gives the app release the stand-in holds. Other hosts are refused.
 */
final class Cdn {
    private static final String HOST = "cdn.example:443";
    private final ServerSocket socket;
    private final Supplier<JsonObject> release;

    Cdn(ExecutorService pool, Supplier<JsonObject> release) throws IOException {
        this.release = release;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> tunnel(client));
                } catch (IOException e) {
                    // closed
                }
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    private void tunnel(Socket client) {
        try (Socket raw = client) {
            String[] connect = head(raw.getInputStream()).split(" ");
            if (!"CONNECT".equals(connect[0]) || !HOST.equalsIgnoreCase(connect[1])) {
                answer(raw.getOutputStream(), "403 Forbidden", "text/plain", "only " + HOST + " is served");
                return;
            }
            raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            try (SSLSocket tls = (SSLSocket) tls().getSocketFactory().createSocket(raw, "cdn.example", 443, false)) {
                tls.setUseClientMode(false);
                String[] get = head(tls.getInputStream()).split(" ");
                if ("GET".equals(get[0]) && "/android_apk/k4l_config.json".equals(get[1])) {
                    answer(tls.getOutputStream(), "200 OK", "application/json", release.get().toString());
                } else {
                    answer(tls.getOutputStream(), "404 Not Found", "text/plain", "not found");
                }
            }
        } catch (Exception e) {
            // the client went away or refused the handshake
        }
    }

    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "PKCS12"));
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /** Reads a request's head up to its blank line, byte by byte so that nothing after it is taken; returns its first line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            byte[] seen = head.toByteArray();
            int n = seen.length;
            if (n >= 4 && seen[n - 4] == '\r' && seen[n - 3] == '\n' && seen[n - 2] == '\r' && seen[n - 1] == '\n') {
                break;
            }
        }
        return head.toString(StandardCharsets.US_ASCII.name()).split("\r\n")[0];
    }

    private static void answer(OutputStream out, String status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }
}
