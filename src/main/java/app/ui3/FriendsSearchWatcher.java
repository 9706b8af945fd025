/*
 * Text watcher that re-filters FriendsActivity's list each time the search field changes. Only
 * onTextChanged does any work.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralario.fullanalyzer.FriendsActivity;

public class FriendsSearchWatcher implements TextWatcher {

  public final FriendsActivity friendsActivity;

  public FriendsSearchWatcher(FriendsActivity activity) {
    this.friendsActivity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filtering is skipped until the adapter exists, so typing before the list is set up does
    // nothing.
    if (friendsActivity.adapter != null) {
      // Reads the field's text rather than the argument s, and trims it, so " ann " filters as
      // "ann".
      String query = friendsActivity.binding.searchEdit.getText().toString().trim();
      FriendsActivity.filterUsers(friendsActivity, query);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
