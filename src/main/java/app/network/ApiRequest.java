/*
 * Shared helper for HTTP calls. api() and web() build the base addresses, and setHeaders attaches
 * the stored session cookie and a fixed user agent. readResponse reads the body of a success or an
 * error response as UTF-8 text. Callers open the connection, call setHeaders before anything is
 * read, then call readResponse.
 */
package app.network;

import com.bralario.app.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Base of the requests to Instagram: it sends the signed-in user's session and reads the answer.
 */
public class ApiRequest {
    /**
     * Instagram's API address. The system property "instagram.host" points it, with web(), at
     * another server, such as the local stand-in that runs and tests use.
     */
    public static String api() {
        // The property replaces the host part only and /api/v1/ is appended to it, so a trailing
        // slash in the value gives a double slash.
        return System.getProperty("instagram.host", "https://i.instagram.com") + "/api/v1/";
    }

    // Instagram's web address, where the profile and sign-in pages are.
    public static String web() {
        return System.getProperty("instagram.host", "https://www.instagram.com") + "/";
    }

    /**
     * Must run before the connection connects, since HttpURLConnection rejects request properties
     * once it is connected.
     */
    public void setHeaders(HttpURLConnection connection) {
        connection.setRequestProperty("Cookie", App.getSession());
        connection.setRequestProperty("User-Agent", "Instagram 10.26.0 Android");
    }

    /**
     * The answer's body as text. An error status has a body too: a missing profile answers 404
     * with the page that says so.
     */
    public String readResponse(HttpURLConnection connection) throws IOException {
        // getResponseCode sends the request if it has not gone out yet; any status of 400 or more
        // is read from the error stream.
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
            out.write(buffer, 0, read);
        }
        in.close();
        // Bytes are gathered first and decoded once, so a multi-byte UTF-8 character split across
        // two reads stays whole.
        return out.toString("UTF-8");
    }
}
