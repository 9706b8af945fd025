/*
 * Click handler that forwards action code 119 to the listener field of the SliderFragment passed
 * to its constructor.
 */
package app.ui;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public ReloadClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onAction(119);
    }
}
