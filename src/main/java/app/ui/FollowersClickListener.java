/*
 * Handles the tile bound to request code 106. After EngagementFragment.checkAccess confirms a
 * session, an unlocked first group (interstitialLoaded) opens MediaActivity with WHAT 106, and a
 * locked group starts ProActivity for a result.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.MediaActivity;
import com.bralario.fullanalyzer.ProActivity;

public class FollowersClickListener implements View.OnClickListener
{
	public final EngagementFragment owner;
	public FollowersClickListener(final EngagementFragment owner)
	{
		super();
		this.owner = owner;
	}
	@Override
	public void onClick(final View view)
	{
		if(EngagementFragment.checkAccess(owner) == true)
		{
			if(this.owner.settings.interstitialLoaded == true)
			{
				final Intent intent = new Intent(this.owner.getActivity(), MediaActivity.class);
				this.owner.settings.getClass();
				intent.putExtra("WHAT", 106);
				this.owner.startActivity(intent);
			}
			else
			{
				final Intent intent = new Intent(this.owner.getActivity(), ProActivity.class);
				this.owner.settings.getClass();
				intent.putExtra("WHAT", 106);
				this.owner.settings.getClass();
				// With 106 as both extra and request code, a RESULT_OK reply makes
				// onActivityResult unlock the first group and store the BESTFOLLOWER day.
				this.owner.startActivityForResult(intent, 106);
			}
		}
	}
}
