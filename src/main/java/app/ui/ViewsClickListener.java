/*
 * Handles request code 109, the first tile of the second group. With a session, a set
 * nativeEnabled flag opens MediaActivity directly; otherwise ProActivity is started for a result
 * under 109.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.bralario.fullanalyzer.MediaActivity;
import com.bralario.fullanalyzer.ProActivity;

public class ViewsClickListener implements View.OnClickListener
{
	public final EngagementFragment owner;
	public ViewsClickListener(final EngagementFragment owner)
	{
		super();
		this.owner = owner;
	}
	@Override
	public void onClick(final View view)
	{
		if(EngagementFragment.checkAccess(owner) == true)
		{
			if(this.owner.settings.nativeEnabled == true)
			{
				final Intent intent = new Intent(this.owner.getActivity(), MediaActivity.class);
				this.owner.settings.getClass();
				intent.putExtra("WHAT", 109);
				this.owner.startActivity(intent);
			}
			else
			{
				final Intent intent = new Intent(this.owner.getActivity(), ProActivity.class);
				this.owner.settings.getClass();
				intent.putExtra("WHAT", 109);
				this.owner.settings.getClass();
				// onActivityResult maps a successful 109 to nativeEnabled and the GHOST day entry,
				// unlocking this tile along with the other two tiles that check nativeEnabled.
				this.owner.startActivityForResult(intent, 109);
			}
		}
	}
}
