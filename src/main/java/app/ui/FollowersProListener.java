/*
 * Click handler that does nothing further when MainFragment.isLoggedIn fails. If the shared
 * interstitialShown flag is set, it opens FriendsActivity with WHAT 101. Otherwise it opens
 * ProActivity for a result under request code 101. MainFragment.onActivityResult handles that
 * result on RESULT_OK by setting the flag and saving the day of month.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.FriendsActivity;
import com.bralario.fullanalyzer.ProActivity;

public class FollowersProListener implements View.OnClickListener {
    public final MainFragment fragment;

    public FollowersProListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainFragment.isLoggedIn(fragment)) {
            if (fragment.state.interstitialShown) {
                Intent intent = new Intent(fragment.getActivity(), FriendsActivity.class);
                intent.putExtra("WHAT", 101);
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), ProActivity.class);
                intent.putExtra("WHAT", 101);
                fragment.startActivityForResult(intent, 101);
            }
        }
    }
}
