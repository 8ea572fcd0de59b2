/*
 * Binds a socket on a free loopback port at construction and starts a daemon thread that serves
 * one connection at a time. A request must carry the exact Basic header built from user and a
 * random password. A GET for an existing regular file then gets that file back with a guessed
 * content type; any other request gets a 401 or a 404.
 */
package app.browser;

import android.net.Uri;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * HTTP server on localhost that serves the device's files by path (GET /sdcard/x.html serves /sdcard/x.html)
 * to whoever gives its user and password (Basic auth), so another app can open a local page.
 */
public final class LocalServer {
    public final String user = "user";
    public final String password;
    public final ServerSocket socket;
    /** The Authorization header value that lets a request in (user and password are fixed for the server's life). */
    private final String expected;

    public LocalServer() throws IOException {
        // Sixteen random bytes become a 32-character lowercase hex password, two digits per byte.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        this.password = sb.toString();
        this.expected = "Basic " + Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // Port 0 lets the system pick a free port, which is read back from socket; the socket
        // accepts connections only over the loopback interface.
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "LocalServer");
        // As a daemon, the thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            // The client socket is closed after each request. Any IOException, a 10-second read
            // timeout included, drops that client, and the loop keeps accepting until socket is
            // closed.
            try (Socket client = socket.accept()) {
                client.setSoTimeout(10_000);
                serve(client);
            } catch (IOException ignored) {
            }
        }
    }

    private void serve(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        OutputStream out = client.getOutputStream();
        String requestLine = in.readLine();
        if (requestLine == null) {
            return;
        }
        boolean authorized = false;
        String line;
        // Headers run up to the first empty line; the header name is matched without regard to
        // case, its value exactly.
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Authorization")
                    && line.substring(colon + 1).trim().equals(expected)) {
                authorized = true;
            }
        }
        String[] parts = requestLine.split(" ");
        if (!authorized) {
            respond(out, "401 Unauthorized", "WWW-Authenticate: Basic realm=\"files\"\r\n", "text/plain", null);
            return;
        }
        // The query is cut off and the rest percent-decoded, so GET /sdcard/a%20b.html?x=1 reads
        // /sdcard/a b.html. A request line without a target gives /, which is not a regular file,
        // so the answer is 404.
        String path = parts.length > 1 ? Uri.decode(parts[1].split("\\?")[0]) : "/";
        File file = new File(path);
        if (!parts[0].equals("GET") || !file.isFile()) {
            respond(out, "404 Not Found", "", "text/plain", null);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        respond(out, "200 OK", "Content-Length: " + file.length() + "\r\n", type != null ? type : "application/octet-stream", file);
    }

    private static void respond(OutputStream out, String status, String headers, String type, File body) throws IOException {
        // Each header passed in must end in CRLF; the blank line after Connection: close ends the
        // head, and the file body follows, copied in 8192-byte chunks.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\n" + headers + "Connection: close\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        if (body != null) {
            try (InputStream in = new FileInputStream(body)) {
                kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
            }
        }
        out.flush();
    }
}
