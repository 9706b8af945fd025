/*
 * Click handler that forwards action code 121 to the listener field of the SliderFragment passed
 * to its constructor.
 */
package app.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public DismissClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onAction(121);
    }
}
