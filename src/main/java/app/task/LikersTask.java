/*
 * For each media in settings.interstitialAd.posts, fetches its likers with one request per post
 * and counts in settings.interstitialAd.likers how many posts each user liked. likesProgress
 * climbs from 50 to 100 as posts complete. A post whose request or JSON fails is logged and
 * skipped. Only errors outside that per-post handling end the task with onLikersFailed; otherwise
 * likesLoaded is set and onLikersDone fires.
 */
package app.task;

import android.os.AsyncTask;

import com.bralario.data.Users;

import com.bralario.model.Media;

import app.network.ApiRequest;
import app.download.AdConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LikersTask extends AsyncTask {
    public LikersListener listener;
    public AdConfig settings;

    public LikersTask(LikersListener l) {
        listener = l;
        settings = AdConfig.getInstance();
    }

    /**
     * Linear search by id. It returns the list's own object, so changing the result changes the
     * stored entry.
     */
    public Users findUser(String userId) {
        for (int i = 0; i < settings.interstitialAd.likers.size(); i++) {
            if (settings.interstitialAd.likers.get(i).getId().equals(userId)) {
                return settings.interstitialAd.likers.get(i);
            }
        }
        return null;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            MediaRequest request = new MediaRequest(settings.interstitialAd.posts);
            for (int i = 0; i < request.medias.size(); i++) {
                StringBuilder urlBuilder = new StringBuilder(ApiRequest.api() + "media/");
                urlBuilder.append(request.medias.get(i).getId()).append("/likers/").toString();
                System.out.println("WWWWWWWW LIKE URL:" + urlBuilder.toString());
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlBuilder.toString()).openConnection();
                request.setHeaders(urlConnection);
                try {
                    String response = request.readResponse(urlConnection);
                    System.out.println("WWWWWWWW LIKE json:" + response);
                    JSONObject likers_node = new JSONObject(response);
                    JSONArray likers = likers_node.getJSONArray("users");
                        for (int ii = 0; ii < likers.length(); ii++) {
                            String userId = likers.getJSONObject(ii).optString("pk");
                            Users found = findUser(userId);
                            if (found != null) {
                                // The count is raised on the shared object; the index search and
                                // set below write that same user back to its position.
                                found.setLikeCount(found.getLikeCount() + 1);
                                ArrayList<Users> users = settings.interstitialAd.likers;
                                int repl = 0;
                                for (int iii = 0; iii < settings.interstitialAd.likers.size(); iii++) {
                                    if (settings.interstitialAd.likers.get(iii).getId().equals(userId)) {
                                        repl = iii;
                                        break;
                                    }
                                }
                                users.set(repl, found);
                            } else {
                                Users user = new Users();
                                user.setId(userId);
                                user.setUsername(likers.getJSONObject(ii).optString("username"));
                                user.setFullName(likers.getJSONObject(ii).optString("full_name"));
                                user.setPrivate(likers.getJSONObject(ii).optBoolean("is_private"));
                                user.setProfilePicUrl(likers.getJSONObject(ii).optString("profile_pic_url"));
                                user.setType(1);
                                // A user's first liked post starts the tally at 1.
                                user.setLikeCount(1);
                                settings.interstitialAd.likers.add(user);
                            }
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                urlConnection.disconnect();
                // Integer division over the post count: with 4 posts the values are 62, 75, 87 and
                // 100. An empty post list skips the loop, so no division happens.
                settings.interstitialAd.likesProgress = 50 + ((i + 1) * 50 / request.medias.size());
            }
            // Set even if some posts were skipped by the inner catch.
            settings.interstitialAd.likesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Exactly one callback fires, unlike the other tasks in this package.
        if (result != null)
            listener.onLikersFailed();
        else listener.onLikersDone();
    }

    public interface LikersListener {
        void onLikersFailed();
        void onLikersDone();
    }

    public class MediaRequest extends ApiRequest {
        public ArrayList<Media> medias;
        public MediaRequest(ArrayList<Media> mds) {
            super();
            medias = mds;
        }
    }
}
