/*
 * Click handler that does nothing further when MediaFragment.isLoggedIn fails. If the shared
 * bannerEnabled flag is set, it opens MediaActivity with WHAT 116. Otherwise it opens ProActivity
 * for a result under request code 116. MediaFragment.onActivityResult handles that result on
 * RESULT_OK by setting the flag and saving SECRET.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.MediaActivity;
import com.bralario.fullanalyzer.ProActivity;

public class MediaSecretProListener implements View.OnClickListener {
    public final MediaFragment fragment;

    public MediaSecretProListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MediaFragment.isLoggedIn(fragment)) {
            if (fragment.state.bannerEnabled) {
                Intent intent = new Intent(fragment.getActivity(), MediaActivity.class);
                intent.putExtra("WHAT", 116);
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), ProActivity.class);
                intent.putExtra("WHAT", 116);
                fragment.startActivityForResult(intent, 116);
            }
        }
    }
}
