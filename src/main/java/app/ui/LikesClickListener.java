/*
 * Follows the same flow for request code 107. Without a session, checkAccess asks the host to log
 * in and nothing opens; otherwise interstitialLoaded chooses between MediaActivity and
 * ProActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.MediaActivity;
import com.bralario.fullanalyzer.ProActivity;

public class LikesClickListener implements View.OnClickListener
{
	public final EngagementFragment owner;
	public LikesClickListener(final EngagementFragment owner)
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
				intent.putExtra("WHAT", 107);
				this.owner.startActivity(intent);
			}
			else
			{
				final Intent intent = new Intent(this.owner.getActivity(), ProActivity.class);
				this.owner.settings.getClass();
				intent.putExtra("WHAT", 107);
				this.owner.settings.getClass();
				// A RESULT_OK reply under 107 sets interstitialLoaded in onActivityResult, so the
				// next click on any first-group tile goes straight to MediaActivity.
				this.owner.startActivityForResult(intent, 107);
			}
		}
	}
}
