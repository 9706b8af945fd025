/*
 * Background task that reads the signed-in user's feed page by page and turns each item into a
 * Media object. It sums the like and comment counts as it goes, then writes the list and the
 * totals to the shared InterstitialAd in AdConfig. Each page's next_max_id becomes the cursor of
 * the next request until more_available is false. onPostExecute starts the followers step whatever
 * the outcome.
 */
package app.analyzer.data.task;

import android.os.AsyncTask;

import app.download.AdConfig;
import app.network.ApiRequest;

import com.bralario.model.Media;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pages through the signed-in user's feed into the posts list, with the like and comment totals
 * over all posts, then hands on to the followers request, also after a failure.
 */
public class MediaTask extends AsyncTask {
    public MediaTaskListener listener;
    public AdConfig settings;

    public MediaTask(MediaTaskListener l) {
        listener = l;
        // The singleton is read here, but interstitialAd and its userId are read in the
        // background; if interstitialAd is null then, the resulting exception is caught and
        // nothing is stored.
        settings = AdConfig.getInstance();
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            ApiRequest request = new ApiRequest();
            ArrayList<Media> posts = new ArrayList<>();
            int likes = 0;
            int comments = 0;
            // Null means the first page; later values are the cursor taken from the previous page.
            String max_id = null;
            do {
                String url = ApiRequest.api() + "feed/user/" + settings.interstitialAd.userId + "/";
                if (max_id != null) {
                    url += "?max_id=" + max_id;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                request.setHeaders(connection);
                JSONObject feed = new JSONObject(request.readResponse(connection));
                // The body has already been read in full, so disconnecting here loses nothing.
                connection.disconnect();
                JSONArray items = feed.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    Media media = new Media();
                    media.setId(item.optString("id"));
                    // Takes the first image candidate; an item without image_versions2 throws
                    // JSONException, which ends the whole load and drops every page read so far.
                    media.setImageUrl(item.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0).optString("url"));
                    // The like count is kept in the top field and the comment count in height, so
                    // readers of posts get them back through getTop and getHeight.
                    media.setTop(item.optInt("like_count"));
                    media.setHeight(item.optInt("comment_count"));
                    media.setTimestamp(item.optLong("taken_at"));
                    media.setType(1);
                    posts.add(media);
                    likes += media.getTop();
                    comments += media.getHeight();
                }
                // Example: a page with more_available true and next_max_id X makes the next url
                // end in ?max_id=X, and a page with more_available false ends the loop.
                max_id = feed.optBoolean("more_available") ? feed.optString("next_max_id") : null;
            } while (max_id != null);
            // Published only after every page was read, so no partial list is exposed.
            settings.interstitialAd.posts = posts;
            // Written only after a full run, so after a failure the values from an earlier load
            // remain.
            settings.interstitialAd.likeCount = likes;
            settings.interstitialAd.commentCount = comments;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground returns, including when it returned after a
        // caught exception.
        listener.startFriendshipRequest();
    }

    public interface MediaTaskListener {
        void startFriendshipRequest();
    }
}
