/*
 * Fetches remote ad settings on a background thread and writes them into the shared AdConfig
 * singleton. doInBackground posts the package name to an endpoint decrypted from a string
 * resource, reads the "data" array, takes ad unit ids from its first entry and sorts entries into
 * three app lists. checkPlayStore then runs and may reset the ids, and the lists are shuffled. Any
 * exception before that point stops the rest of the work, and the Listener learns of it in
 * onPostExecute.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.download.AdConfig;
import app.download.AesDecryptor;
import app.network.HttpPoster;

import com.bralario.ads.App;
import com.bralario.fullanalyzer.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads ad unit ids and promoted app lists into the shared AdConfig. The listener hears onError on
 * the main thread, and onLoaded runs afterwards, even after a failure, with response possibly null.
 */
public class ConfigLoader extends AsyncTask {
    public Context context;
    public AdConfig settings;
    /**
     * Holds the raw server reply so onPostExecute can pass it to onLoaded; it stays null when the
     * post itself throws.
     */
    public String response;
    public Listener listener;

    public ConfigLoader(Context c, Listener l) {
        settings = AdConfig.getInstance();
        context = c;
        listener = l;
    }

    // an app that is not reachable on Play Store gets its ad units switched off
    public final void checkPlayStore() {
        HttpURLConnection httpUrlConnection = null;
        try {
            httpUrlConnection = (HttpURLConnection) new URL("https://play.google.com/store/apps/details?id=" + context.getPackageName()).openConnection();
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.connect();
            // The response code is read before disconnecting, because after disconnect the
            // connection can no longer be queried.
            int responseCode = httpUrlConnection.getResponseCode();
            httpUrlConnection.disconnect();

            // Only an exact 200 keeps the server ids; any other code sets all four ids to the
            // string "0". An exception, such as having no network, leaves them unchanged.
            if (responseCode != 200) {
                settings.bannerAdUnitId = "0";
                settings.interstitialAdUnitId = "0";
                settings.nativeAdUnitId = "0";
                settings.rewardAdUnitId = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            // Both addresses come from string resources decrypted with AesDecryptor; url_pic is
            // later used as a prefix for each entry's logo name.
            String url_cfg = AesDecryptor.decrypt("header", context.getResources().getString(R.string.gcm_key));
            String url_pic = AesDecryptor.decrypt("header", context.getResources().getString(R.string.pic_key));
            FormRequest request = new FormRequest("");
            request.params = new ArrayList<>();
            request.params.add(new BasicNameValuePair("app", context.getPackageName()));
            // The target address goes to post here, not to the FormRequest constructor.
            response = request.post(url_cfg);
            // getJSONArray throws when the reply is not JSON or has no "data" key; the catch turns
            // that into a returned exception, so onError fires.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            // Only popularApps is cleared here; appList and featuredApps are appended to.
            settings.popularApps.clear();
            for (int i = 0; i < data.length(); i++) {
                // The first entry carries the ad unit ids. If any of its seven keys is missing,
                // getString throws and the whole load stops before checkPlayStore and the
                // shuffles.
                if (i == 0) {
                    settings.bannerAdUnitId = data.getJSONObject(i).getString("banner");
                    settings.interstitialAdUnitId = data.getJSONObject(i).getString("interstitial");
                    settings.nativeAdUnitId = data.getJSONObject(i).getString("native");
                    settings.rewardAdUnitId = data.getJSONObject(i).getString("video");
                    // these keys must be present but their values are not kept
                    data.getJSONObject(i).getString("fb_banner");
                    data.getJSONObject(i).getString("fb_interstitial");
                    data.getJSONObject(i).getString("fb_native");
                }
                // Routing goes by key presence in priority order: "ads" goes to popularApps, else
                // "int" to appList, else "ntv_big" to featuredApps. An entry with none of these
                // keys is not listed.
                if (data.getJSONObject(i).has("ads")) {
                    App app = new App();
                    app.setLogo(url_pic + data.getJSONObject(i).getString("logo"));
                    app.setPackageName(data.getJSONObject(i).getString("package"));
                    settings.popularApps.add(app);
                } else if (data.getJSONObject(i).has("int")) {
                    App app = new App();
                    app.setLogo(url_pic + data.getJSONObject(i).getString("logo"));
                    app.setPackageName(data.getJSONObject(i).getString("package"));
                    settings.appList.add(app);
                } else if (data.getJSONObject(i).has("ntv_big")) {
                    App app = new App();
                    app.setLogo(url_pic + data.getJSONObject(i).getString("logo"));
                    app.setPackageName(data.getJSONObject(i).getString("package"));
                    settings.featuredApps.add(app);
                }
            }
            // Runs after parsing, so its "0" values override the ids just read from the server.
            checkPlayStore();
            Collections.shuffle(settings.popularApps);
            Collections.shuffle(settings.appList);
            Collections.shuffle(settings.featuredApps);
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // onError is delivered before onLoaded, and onLoaded always follows.
        if (result != null)
            listener.onError();
        listener.onLoaded(response);
    }

    public interface Listener {
        void onLoaded(String response);
        void onError();
    }

    public class FormRequest extends HttpPoster {
        public FormRequest(String url) {
        }
    }
}
