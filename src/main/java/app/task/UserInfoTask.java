/*
 * Requests the current user's info endpoint once and copies counts, id, names and the HD picture
 * URL into settings.interstitialAd.
 */
package app.task;

import android.os.AsyncTask;

import com.bralario.app.App;
import app.network.ApiRequest;
import app.download.AdConfig;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Loads profile counts and names of the current user into the shared AdConfig. Both callbacks run
 * on the main thread, and onInfoDone always follows, even after onInfoFailed.
 */
public class UserInfoTask extends AsyncTask {
    public InfoListener listener;
    public AdConfig settings;

    public UserInfoTask(InfoListener l) {
        settings = AdConfig.getInstance();
        listener = l;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            UserRequest request = new UserRequest(App.getUserId());
            // The address is the api() base followed by users/<id>/info/, using the id from
            // App.getUserId.
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ApiRequest.api() + "users/" + request.userId + "/info/").openConnection();
            request.setHeaders(httpURLConnection);
            String response = request.readResponse(httpURLConnection);
            // getJSONObject throws when "user" is missing, which is reported through onInfoFailed.
            JSONObject user_node = new JSONObject(response).getJSONObject("user");
            // Counts are stored as strings; optString gives an empty string when a key is absent.
            settings.interstitialAd.followerCount = user_node.optString("follower_count");
            settings.interstitialAd.followingCount = user_node.optString("following_count");
            settings.interstitialAd.postCount = user_node.optString("media_count");
            settings.interstitialAd.userId = user_node.optString("pk");
            settings.interstitialAd.username = user_node.optString("username");
            settings.interstitialAd.fullName = user_node.optString("full_name");
            // This throws when the HD picture info is missing, after the fields above are already
            // written, so that case leaves a partial update followed by onInfoFailed.
            settings.interstitialAd.profilePicUrl = user_node.getJSONObject("hd_profile_pic_url_info").optString("url");
            // Skipped when any earlier step throws.
            httpURLConnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result != null)
            listener.onInfoFailed();
        listener.onInfoDone();
    }

    public interface InfoListener {
        void onInfoFailed();
        void onInfoDone();
    }

    public class UserRequest extends ApiRequest {
        public String userId;
        public UserRequest(String id) {
            super();
            userId = id;
        }
    }
}
