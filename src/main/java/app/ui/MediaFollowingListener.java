/*
 * Click handler that starts MediaActivity with extra WHAT set to 113 once MediaFragment.isLoggedIn
 * passes. If the check fails, the fragment has already sent action 121 to its callback.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.MediaActivity;

public class MediaFollowingListener implements View.OnClickListener {
    public final MediaFragment fragment;

    public MediaFollowingListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MediaFragment.isLoggedIn(fragment)) {
            Intent intent = new Intent(fragment.getActivity(), MediaActivity.class);
            intent.putExtra("WHAT", 113);
            fragment.startActivity(intent);
        }
    }
}
