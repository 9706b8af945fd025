/*
 * Click handler that does nothing further when MainFragment.isLoggedIn fails. If the shared
 * rewardEnabled flag is set, it opens FriendsActivity with WHAT 105. Otherwise it opens
 * ProActivity for a result under request code 105. MainFragment.onActivityResult handles that
 * result on RESULT_OK by setting the flag and saving the day of month.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.FriendsActivity;
import com.bralario.fullanalyzer.ProActivity;

public class FriendsProListener implements View.OnClickListener {
    public final MainFragment fragment;

    public FriendsProListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainFragment.isLoggedIn(fragment)) {
            if (fragment.state.rewardEnabled) {
                Intent intent = new Intent(fragment.getActivity(), FriendsActivity.class);
                intent.putExtra("WHAT", 105);
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), ProActivity.class);
                intent.putExtra("WHAT", 105);
                fragment.startActivityForResult(intent, 105);
            }
        }
    }
}
