/*
 * Downloads the current user's complete following and follower lists page by page and keeps
 * followers in FollowerDatabase tables "followers" and "gained". From these it derives the mutual,
 * fans, not-following-back, gained and lost lists in settings.interstitialAd. doInBackground runs
 * fetchFollowing and then fetchFollowers. Each ends by calling applyChanges, which does nothing
 * until both requests are finished, so the lists are built at the end of fetchFollowers. The SOUND
 * preference switches follower storage from a first baseline to tracking gains.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.bralario.app.App;
import com.bralario.data.Users;

import app.network.ApiRequest;
import app.download.AdConfig;
import app.storage.FollowerDatabase;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowersTask extends AsyncTask {
    public FollowListener listener;
    public FollowerDatabase database;
    public AdConfig settings;
    public FollowRequest followersRequest;
    public FollowRequest followingRequest;
    /**
     * Set by either fetch on any exception and read in onPostExecute; the fetch methods do not
     * rethrow, so doInBackground always returns null.
     */
    public boolean failed;

    public FollowersTask(Context context, FollowListener l) {
        settings = AdConfig.getInstance();
        listener = l;
        database = new FollowerDatabase(context);
    }

    public final void applyChanges() {
        System.out.println("WWWWWWWW check:");
        // Both lists must be complete; otherwise the derived lists would be built from partial
        // data.
        if (followersRequest != null && followersRequest.finished &&
                followingRequest != null && followingRequest.finished) {
            // From now on fetchFollowers treats followers missing from the "followers" table as
            // gained. commit writes the preference synchronously.
            App.editor.putBoolean("SOUND", true).commit();

            // Replaced with the database contents, which fetchFollowers has just refreshed.
            settings.interstitialAd.gainedFollowers = database.getUsers("gained");


            // fans and notFollowingBack start with the full lists and are trimmed below.
            settings.interstitialAd.fans.addAll(followersRequest.users);
            settings.interstitialAd.notFollowingBack.addAll(followingRequest.users);

            // users in both lists are mutual and leave the followers-only list
            for (int i = followersRequest.users.size() - 1; i >= 0; i--) {
                for (int ii = followingRequest.users.size() - 1; ii >= 0; ii--) {
                    if (followersRequest.users.get(i).getId().equals(followingRequest.users.get(ii).getId())) {
                        settings.interstitialAd.mutualFollowers.add(followingRequest.users.get(ii));
                        // Removal uses index i of followersRequest.users, so it lines up only when
                        // fans started empty. Going backwards keeps lower indices valid. Example:
                        // followers [A,B,C] and following [B] give a match at i=1, so B goes to
                        // mutualFollowers and fans becomes [A,C].
                        if (i < settings.interstitialAd.fans.size()) {
                            settings.interstitialAd.fans.remove(i);
                        }
                    }
                }
            }
            System.out.println("WWWWWWWW check 11:");
            // followed users who follow back leave the following-only list
            for (int i = followingRequest.users.size() - 1; i >= 0; i--) {
                for (int ii = followersRequest.users.size() - 1; ii >= 0; ii--) {
                    if (followersRequest.users.get(ii).getId().equals(followingRequest.users.get(i).getId())) {
                        // Same index scheme as above, using the following list's index i against
                        // notFollowingBack; the size check stops removal past the list's end.
                        if (i < settings.interstitialAd.notFollowingBack.size()) {
                            settings.interstitialAd.notFollowingBack.remove(i);
                        }
                    }
                }
            }

            // stored users missing from the current followers are lost followers
            ArrayList<Users> users = database.getUsers("followers");
            // Gained users are included so that someone who followed after the baseline and later
            // left also counts as lost.
            if (database.getUsers("gained").size() > 0) {
                users.addAll(database.getUsers("gained"));
            }

            for (int i = 0; i < users.size(); i++) {
                if (!containsUser(users.get(i))) {
                    settings.interstitialAd.lostFollowers.add(users.get(i));
                }
            }
            System.out.println("WWWWWWWW check: 22");
            // lostFollowers may still hold entries from earlier runs; anyone found in the current
            // followers is dropped. The loop runs backwards so removals do not skip entries.
            for (int i = settings.interstitialAd.lostFollowers.size() - 1; i >= 0; i--) {
                if (containsUser(settings.interstitialAd.lostFollowers.get(i))) {
                    settings.interstitialAd.lostFollowers.remove(i);
                }
            }
            // Gained users who no longer follow are dropped from the in-memory list only; the
            // "gained" table is not changed here.
            for (int i = settings.interstitialAd.gainedFollowers.size() - 1; i >= 0; i--) {
                if (!containsUser(settings.interstitialAd.gainedFollowers.get(i))) {
                    settings.interstitialAd.gainedFollowers.remove(i);
                }
            }
        }
    }

    public final void fetchFollowers() {
        System.out.println("WWWWWWWW followers:");
        try {
            followersRequest = new FollowRequest(App.getUserId());
            // null marks the first page, which is requested without a max_id query.
            String max_id = null;
            do {
                StringBuilder urlB = new StringBuilder();
                if (max_id == null) {
                    urlB = new StringBuilder(ApiRequest.api() + "friendships/");
                    urlB.append(followersRequest.userId).append("/followers/").toString();
                } else {
                    urlB = new StringBuilder(ApiRequest.api() + "friendships/");
                    urlB.append(followersRequest.userId).append("/followers/?max_id=").append(max_id).toString();
                }
                System.out.println("WWWWWWWW followers URL:" + urlB.toString());
                HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(urlB.toString()).openConnection();
                followersRequest.setHeaders(httpUrlConnection);
                JSONObject maxid_node = new JSONObject(followersRequest.readResponse(httpUrlConnection));
                System.out.println("WWWWWWWW FRD Object:" + maxid_node.toString());
                JSONArray users = maxid_node.getJSONArray("users");
                for (int i = 0; i < users.length(); i++) {
                    Users user = new Users();
                    user.setId(users.getJSONObject(i).optString("pk"));
                    user.setUsername(users.getJSONObject(i).optString("username"));
                    user.setFullName(users.getJSONObject(i).optString("full_name"));
                    user.setPrivate(users.getJSONObject(i).optBoolean("is_private"));
                    user.setProfilePicUrl(users.getJSONObject(i).optString("profile_pic_url"));
                    user.setType(1);
                    // after the first full sync, followers not yet stored are recorded as gained
                    if (App.prefs.getBoolean("SOUND", false)) {
                        // A follower already stored in "followers" has its details refreshed, and
                        // one also in "gained" is refreshed there too. Only unseen followers are
                        // inserted as gained.
                        if (!database.containsUser(users.getJSONObject(i).optString("pk"), "followers")) {
                            database.insertUser(user, "gained");
                        } else {
                            database.updateUser(user, "followers");
                        }
                        if (database.containsUser(users.getJSONObject(i).optString("pk"), "gained")) {
                            database.updateUser(user, "gained");
                        }
                    } else {
                        // First sync: every follower goes into "followers" as the baseline for
                        // later comparisons.
                        database.insertUser(user, "followers");
                    }

                    followersRequest.users.add(user);
                }
                // A missing next_max_id becomes the string "null", which ends the do-while after
                // this page.
                if (maxid_node.has("next_max_id")) {
                    max_id = maxid_node.optString("next_max_id");
                } else {
                    max_id = "null";
                }
                httpUrlConnection.disconnect();
            } while (!max_id.equals("null"));
            // Published and marked finished only after the last page. An exception leaves finished
            // false, so applyChanges never builds the derived lists.
            settings.interstitialAd.followers = followersRequest.users;
            followersRequest.finished = true;
            System.out.println("WWWWWWWW check followers:");

            applyChanges();
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }

    }

    public final void fetchFollowing() {
        try {
            // The following list is held in memory only; nothing is written to the database.
            followingRequest = new FollowRequest(App.getUserId());
            String max_id = null;
            do {
                StringBuilder urlBuilder = new StringBuilder();
                if (max_id == null) {
                    urlBuilder = new StringBuilder(ApiRequest.api() + "friendships/");
                    urlBuilder.append(followingRequest.userId).append("/following/").toString();
                } else {
                    urlBuilder = new StringBuilder(ApiRequest.api() + "friendships/");
                    urlBuilder.append(followingRequest.userId).append("/following/?max_id=").append(max_id).toString();
                }
                HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(urlBuilder.toString()).openConnection();
                followingRequest.setHeaders(httpUrlConnection);
                JSONObject maxid_node = new JSONObject(followingRequest.readResponse(httpUrlConnection));
                System.out.println("WWWWWWWW FRD11 Object:" + maxid_node.toString());
                JSONArray users = maxid_node.getJSONArray("users");
                for (int i = 0; i < users.length(); i++) {
                    Users user = new Users();
                    user.setId(users.getJSONObject(i).optString("pk"));
                    user.setUsername(users.getJSONObject(i).optString("username"));
                    user.setFullName(users.getJSONObject(i).optString("full_name"));
                    user.setPrivate(users.getJSONObject(i).optBoolean("is_private"));
                    user.setProfilePicUrl(users.getJSONObject(i).optString("profile_pic_url"));
                    user.setType(1);
                    followingRequest.users.add(user);
                }
                if (maxid_node.has("next_max_id")) {
                    max_id = maxid_node.optString("next_max_id");
                } else {
                    max_id = "null";
                }
                httpUrlConnection.disconnect();
            } while (!max_id.equals("null"));
            settings.interstitialAd.following = followingRequest.users;
            followingRequest.finished = true;
            System.out.println("WWWWWWWW check following:");

            applyChanges();
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            // Order matters: following must finish first, so that applyChanges at the end of
            // fetchFollowers sees both requests done. If fetchFollowing fails, the derived lists
            // are not built.
            fetchFollowing();
            fetchFollowers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // onFollowFailed precedes onFollowDone, which always runs.
        if (failed)
            listener.onFollowFailed();
        listener.onFollowDone();
    }

    public interface FollowListener {
        void onFollowFailed();

        void onFollowDone();
    }

    /**
     * Linear search by id over the fetched followers. It expects followersRequest to be set, which
     * holds when it is called from applyChanges.
     */
    public boolean containsUser(Users us) {
        for (int i = 0; i < followersRequest.users.size(); i++) {
            if (followersRequest.users.get(i).getId().equals(us.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds one list's paging results; finished is raised only after its final page.
     */
    public class FollowRequest extends ApiRequest {
        public String userId;
        public ArrayList<Users> users;
        public boolean finished;
        public FollowRequest(String id) {
            super();
            finished = false;
            users = new ArrayList<>();
            userId = id;
        }
    }
}
