/*
 * Text watcher for MediaActivity's search field that re-filters through MediaActivity.filterUsers.
 * Only onTextChanged does any work.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralario.fullanalyzer.MediaActivity;

/**
 * Filters the user list each time the search text changes.
 */
public class MediaSearchWatcher implements TextWatcher {

  public final MediaActivity mediaActivity;

  public MediaSearchWatcher(MediaActivity activity) {
    this.mediaActivity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Nothing is filtered until userAdapter is set, so edits made before the list exists are
    // ignored.
    if (mediaActivity.userAdapter != null) {
      // The query is read back from the field, not taken from s, and then trimmed. For example, "
      // bob" becomes "bob".
      String query = mediaActivity.binding.searchEdit.getText().toString().trim();
      MediaActivity.filterUsers(mediaActivity, query);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
