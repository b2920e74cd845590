package stub.server;

import com.google.gson.Gson;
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
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stands in for the app's download hosts (cdn.example and locales.example), which can't be had here. It is an HTTPS
 * proxy on 127.0.0.1, reached through the JVM settings https.proxyHost and https.proxyPort: a CONNECT to either host's
 * port 443 is answered in TLS with the key in the store named by javax.net.ssl.trustStore (the build makes one for
 * both hosts, and the tests trust it). GET https://cdn.example/android_apk/k4l_config.json gives the app release the
 * stand-in holds; GET https://locales.example/locales/android/aycr_locale.zip gives a zip, built from the seed when
 * asked, with one file per language (such as ja.json) that maps each category's dict_key to its name in that language.
 * Other hosts are refused.
 */
final class Cdn {
    private static final String CDN = "cdn.example", LOCALES = "locales.example";
    private final ServerSocket socket;
    private final Supplier<JsonObject> release;
    private final Supplier<Map<String, Map<String, String>>> translations;

    Cdn(ExecutorService pool, Supplier<JsonObject> release, Supplier<Map<String, Map<String, String>>> translations) throws IOException {
        this.release = release;
        this.translations = translations;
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
            String host = connect.length > 1 ? connect[1].toLowerCase() : "";
            if (!"CONNECT".equals(connect[0]) || !host.equals(CDN + ":443") && !host.equals(LOCALES + ":443")) {
                answer(raw.getOutputStream(), "403 Forbidden", "text/plain", text("only " + CDN + " and " + LOCALES + " are served"));
                return;
            }
            host = host.substring(0, host.length() - ":443".length());
            raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            try (SSLSocket tls = (SSLSocket) tls().getSocketFactory().createSocket(raw, host, 443, false)) {
                tls.setUseClientMode(false);
                String[] get = head(tls.getInputStream()).split(" ");
                String url = "GET".equals(get[0]) ? host + get[1] : "";
                if (url.equals(CDN + "/android_apk/k4l_config.json")) {
                    answer(tls.getOutputStream(), "200 OK", "application/json", text(release.get().toString()));
                } else if (url.equals(LOCALES + "/locales/android/aycr_locale.zip")) {
                    answer(tls.getOutputStream(), "200 OK", "application/zip", zip(translations.get()));
                } else {
                    answer(tls.getOutputStream(), "404 Not Found", "text/plain", text("not found"));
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

    /** One entry per language, named as the app looks for it (zh_TW.json, en.json, ...), holding dict_key → name. */
    private static byte[] zip(Map<String, Map<String, String>> translations) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, Map<String, String>> language : translations.entrySet()) {
                zip.putNextEntry(new ZipEntry(language.getKey() + ".json"));
                zip.write(text(new Gson().toJson(language.getValue())));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] text(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void answer(OutputStream out, String status, String type, byte[] bytes) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }
}
