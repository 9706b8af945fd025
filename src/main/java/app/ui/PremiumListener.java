/*
 * Click handler that does nothing further when MainFragment.isLoggedIn fails. If App.isPremium is
 * true, it opens FriendsActivity with WHAT 102. Otherwise it opens ProActivity for a result under
 * request code 102. On RESULT_OK, MainFragment.onActivityResult then saves PREMIUM and notifies
 * the callback with 123.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.app.App;
import com.bralario.fullanalyzer.FriendsActivity;
import com.bralario.fullanalyzer.ProActivity;

public class PremiumListener implements View.OnClickListener {
    public final MainFragment fragment;

    public PremiumListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainFragment.isLoggedIn(fragment)) {
            if (App.isPremium()) {
                Intent intent = new Intent(fragment.getActivity(), FriendsActivity.class);
                intent.putExtra("WHAT", 102);
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), ProActivity.class);
                intent.putExtra("WHAT", 102);
                fragment.startActivityForResult(intent, 102);
            }
        }
    }
}
