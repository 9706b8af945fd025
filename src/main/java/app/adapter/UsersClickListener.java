/*
 * Click handler for a row of UsersAdapter that opens the Instagram profile of the user at its
 * position through InstagramClickListener.openProfile.
 */
package app.adapter;

import android.view.View;

/**
 * Opens the clicked user's Instagram profile, trying the Instagram app first, like
 * InstagramClickListener does for UserStatAdapter.
 */
public class UsersClickListener implements View.OnClickListener {
    public final int position;
    public final UsersAdapter.UsersViewHolder holder;

    public UsersClickListener(UsersAdapter.UsersViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is captured when the listener is made, so if the adapter's users list
        // shifts afterwards, a different user's profile opens.
        InstagramClickListener.openProfile(holder.adapter.context, holder.adapter.users.get(position).getUsername());
    }
}
