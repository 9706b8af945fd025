/*
 * Click handler that starts FriendsActivity with extra WHAT set to 100 once
 * MainFragment.isLoggedIn passes. If the check fails, the fragment has already sent action 121 to
 * its callback, and nothing starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.FriendsActivity;

public class FriendsFollowingListener implements View.OnClickListener {
    public final MainFragment fragment;

    public FriendsFollowingListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainFragment.isLoggedIn(fragment)) {
            Intent intent = new Intent(fragment.getActivity(), FriendsActivity.class);
            intent.putExtra("WHAT", 100);
            fragment.startActivity(intent);
        }
    }
}
