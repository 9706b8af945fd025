/*
 * Opens FriendsActivity with WHAT set to 103 only when MainFragment.isLoggedIn(owner) returns
 * true. There is no lock check, and the activity is started without asking for a result.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.FriendsActivity;

public class FriendsClickListener implements View.OnClickListener
{
	public final MainFragment owner;
	public FriendsClickListener(final MainFragment owner)
	{
		super();
		this.owner = owner;
	}
	@Override
	public void onClick(final View view)
	{
		if(MainFragment.isLoggedIn(owner) == true)
		{
			final Intent intent = new Intent(this.owner.getActivity(), FriendsActivity.class);
			this.owner.state.getClass();
			intent.putExtra("WHAT", 103);
			this.owner.startActivity(intent);
		}
	}
}
