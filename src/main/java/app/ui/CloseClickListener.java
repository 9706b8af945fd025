/*
 * Click handler that forwards action code 122 to the listener field of the SliderFragment passed
 * to its constructor.
 */
package app.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public CloseClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onAction(122);
    }
}
