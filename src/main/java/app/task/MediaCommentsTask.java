/*
 * For each media in settings.interstitialAd.posts, pages through its comments and counts in
 * settings.interstitialAd.commenters how many comments each user wrote. commentsProgress moves
 * from 0 to 50 as posts complete. Unlike LikersTask, there is no per-post catch, so any failing
 * request or malformed comment ends the whole task with onCommentsFailed. Otherwise commentsLoaded
 * is set and onCommentsDone fires.
 */
package app.task;

import android.os.AsyncTask;

import com.bralario.data.Users;

import com.bralario.model.Media;

import app.network.ApiRequest;
import app.download.AdConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaCommentsTask extends AsyncTask {
    public CommentsListener listener;
    public AdConfig settings;

    public MediaCommentsTask(CommentsListener l) {
        listener = l;
        settings = AdConfig.getInstance();
    }

    /**
     * Linear search by id that returns the stored object itself, so incrementing its count updates
     * the list entry.
     */
    public Users findUser(String userId) {
        for (int i = 0; i < settings.interstitialAd.commenters.size(); i++) {
            if (settings.interstitialAd.commenters.get(i).getId().equals(userId)) {
                return settings.interstitialAd.commenters.get(i);
            }
        }
        return null;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            MediaRequest request = new MediaRequest(settings.interstitialAd.posts);
            for (int i = 0; i < request.medias.size(); i++) {
                // null requests the first page without a min_id query; it is reset for each post.
                String max_min_id = null;
                // keep paging while the response returns a cached comments cursor
                do {
                    StringBuilder urlB = new StringBuilder();
                    if (max_min_id == null) {
                        urlB = new StringBuilder(ApiRequest.api() + "media/");
                        urlB.append(request.medias.get(i).getId()).append("/comments/").toString();
                    } else {
                        urlB = new StringBuilder(ApiRequest.api() + "media/");
                        // The cursor is URL-encoded because it goes into a query string.
                        urlB.append(request.medias.get(i).getId()).append("/comments/?min_id=").append(URLEncoder.encode(max_min_id, "UTF-8")).toString();
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(urlB.toString()).openConnection();
                    request.setHeaders(httpURLConnection);
                    String response = request.readResponse(httpURLConnection);
                    JSONObject mediasNode = new JSONObject(response);
                    JSONArray comments = mediasNode.getJSONArray("comments");
                    for (int ii = 0; ii < comments.length(); ii++) {
                        // getJSONObject throws when a comment has no "user" object, which aborts
                        // the task for all remaining posts.
                        String userId = comments.getJSONObject(ii).getJSONObject("user").optString("pk");
                        Users found = findUser(userId);
                        if (found != null) {
                            // Same pattern as LikersTask: the shared object is incremented and
                            // written back at its own index.
                            found.setCommentCount(found.getCommentCount() + 1);
                            ArrayList<Users> users = settings.interstitialAd.commenters;
                            int repl = 0;
                            for (int iii = 0; iii < settings.interstitialAd.commenters.size(); iii++) {
                                if (settings.interstitialAd.commenters.get(iii).getId().equals(userId)) {
                                    repl = iii;
                                    break;
                                }
                            }
                            users.set(repl, found);
                        } else {
                            Users user = new Users();
                            user.setId(userId);
                            user.setUsername(comments.getJSONObject(ii).getJSONObject("user").optString("username"));
                            user.setFullName(comments.getJSONObject(ii).getJSONObject("user").optString("full_name"));
                            user.setPrivate(comments.getJSONObject(ii).getJSONObject("user").optBoolean("is_private"));
                            user.setProfilePicUrl(comments.getJSONObject(ii).getJSONObject("user").optString("profile_pic_url"));
                            user.setType(1);
                            // A user's first comment starts the tally at 1.
                            user.setCommentCount(1);
                            settings.interstitialAd.commenters.add(user);
                        }
                    }
                    // optString gives an empty string for a missing key, so paging stops when
                    // there is no cursor or when the cursor lacks the cached-comments marker.
                    max_min_id = mediasNode.optString("next_min_id");
                    httpURLConnection.disconnect();
                } while (max_min_id != null && max_min_id.contains("cached_comments_cursor"));
                // Integer division over the post count: with 3 posts the values are 16, 33 and 50,
                // covering the first half of the scale LikersTask finishes.
                settings.interstitialAd.commentsProgress = (i + 1) * 50 / request.medias.size();
            }
            // Reached only when every post and page was read without an exception.
            settings.interstitialAd.commentsLoaded = true;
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
            listener.onCommentsFailed();
        else listener.onCommentsDone();
    }

    public interface CommentsListener {
        void onCommentsFailed();
        void onCommentsDone();
    }

    public class MediaRequest extends ApiRequest {
        public ArrayList<Media> medias;
        public MediaRequest(ArrayList<Media> mds) {
            super();
            medias = mds;
        }
    }
}
