/*
 * Opens an Instagram profile when a UserStatAdapter row is tapped. onClick looks up the username
 * at the stored position in the holder's adapter and passes it to openProfile. That method first
 * targets the Instagram app, and if starting it throws, it retries with a plain view intent.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InstagramClickListener implements View.OnClickListener {
    public final int position;
    public final UserStatAdapter.UserStatViewHolder holder;

    public InstagramClickListener(UserStatAdapter.UserStatViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        openProfile(holder.adapter.context, holder.adapter.users.get(position).getUsername());
    }

    /**
     * Shared with UsersClickListener.
     */
    public static void openProfile(Context context, String username) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/" + username));
            // Restricting the intent to this package makes startActivity throw when that app is
            // absent, which is what sends control into the catch block.
            intent.setPackage("com.instagram.android");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // the Instagram app is not available, open the profile in a browser
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/" + username));
            context.startActivity(browse);
        }
    }
}
