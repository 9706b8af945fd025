/*
 * Click handler that forwards action code 120 to the listener field of the SliderFragment passed
 * to its constructor.
 */
package app.ui;

import android.view.View;

public class ExportClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public ExportClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onAction(120);
    }
}
