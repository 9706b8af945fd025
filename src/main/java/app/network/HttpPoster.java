/*
 * Sends params as a URL-encoded form POST and returns the response body as text. Callers fill the
 * public params list before calling post. The list is never cleared, so a reused instance posts
 * its old pairs again. The body is read as ISO-8859-1 line by line and each line gets a newline
 * appended, so a body of a, CR LF, b comes back as a, LF, b, LF.
 */
package app.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import app.log.LogHelper;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpPoster {
    public List<NameValuePair> params = new ArrayList<NameValuePair>();
    public InputStream responseStream = null;
    public String responseText = null;

    public String post(String urlString) {
        try {

            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(urlString);
            UrlEncodedFormEntity uee = new UrlEncodedFormEntity(params);
            httpPost.setEntity(uee);

            HttpEntity httpEntity;

            HttpResponse httpResponse = httpClient.execute(httpPost);
            httpEntity = httpResponse.getEntity();
            // If any step above throws, responseStream is not replaced. On a first call it is
            // still null, so the reader below throws and its catch logs the error.
            responseStream = httpEntity.getContent();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String line = null;
        try {
            // The 8 is the reader's buffer size in characters.
            BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);

            StringBuilder sb = new StringBuilder();

            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            responseStream.close();
            responseText = sb.toString();

        } catch (Exception e) {
            LogHelper.logError(e, LogHelper.newBuilder("Error converting result "), "Buffer Error");
        }

        // If the post or the reading fails, this returns the value stored by an earlier call on
        // this instance, or null if there was none.
        return responseText;

    }

}
