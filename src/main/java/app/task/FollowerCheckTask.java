/*
 * Checks each given user's public profile page and collects those whose page shows the
 * missing-page text, then publishes that list as settings.interstitialAd.blocked. Users are
 * checked one request at a time, in list order. On the main thread, the listener gets
 * onCheckFailed when an exception occurred, then onCheckDone in every case.
 */
package app.task;

import android.os.AsyncTask;

import com.bralario.data.Users;

import app.network.ApiRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.download.AdConfig;

public class FollowerCheckTask extends AsyncTask {
    public ArrayList<Users> users;
    /**
     * Filled during doInBackground and handed to AdConfig as a whole once every user has been
     * checked.
     */
    public ArrayList<Users> unavailable;
    public CheckListener listener;
    public AdConfig settings;

    public FollowerCheckTask(CheckListener l, ArrayList<Users> users) {
        unavailable = new ArrayList<>();
        settings = AdConfig.getInstance();
        listener = l;
        this.users = users;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            for (int i = 0; i < users.size(); i++) {
                UserRequest request = new UserRequest(users.get(i).getUsername());
                // The profile address is the web() base with the username appended directly.
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ApiRequest.web() + request.username).openConnection();
                request.setHeaders(httpURLConnection);
                String response = request.readResponse(httpURLConnection);
                // a missing profile page marks the account as unavailable
                if (response.contains("Sorry, this page isn")) {
                    unavailable.add(users.get(i));
                }
                httpURLConnection.disconnect();
            }
            // Assigned only after the loop completes. An exception partway leaves blocked at its
            // previous value and unavailable partly filled.
            settings.interstitialAd.blocked = unavailable;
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
            listener.onCheckFailed();
        // Runs after onCheckFailed as well, so the listener always gets a final call.
        listener.onCheckDone();
    }

    public interface CheckListener {
        void onCheckFailed();
        void onCheckDone();
    }

    public class UserRequest extends ApiRequest {
        public String username;
        public UserRequest(String username) {
            super();
            this.username = username;
        }
    }
}
