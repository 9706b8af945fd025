/*
 * Click handler that does nothing further when MediaFragment.isLoggedIn fails. If the shared
 * bannerEnabled flag is set, it opens MediaActivity with WHAT 115. Otherwise it opens ProActivity
 * for a result under request code 115. MediaFragment.onActivityResult handles that result on
 * RESULT_OK by setting the flag and saving SECRET.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.MediaActivity;
import com.bralario.fullanalyzer.ProActivity;

public class MediaSecretListener implements View.OnClickListener {
    public final MediaFragment fragment;

    public MediaSecretListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MediaFragment.isLoggedIn(fragment)) {
            if (fragment.state.bannerEnabled) {
                Intent intent = new Intent(fragment.getActivity(), MediaActivity.class);
                intent.putExtra("WHAT", 115);
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), ProActivity.class);
                intent.putExtra("WHAT", 115);
                fragment.startActivityForResult(intent, 115);
            }
        }
    }
}
