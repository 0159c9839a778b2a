/*
 * One listener serves both buttons of the custom_dialog layout. The activity given to the
 * constructor is the one that yes finishes, and MainActivity opens this dialog from its quit
 * button and from Back.
 */
package kq.quran.suraharrahman;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The exit dialog: yes finishes the activity, no only closes the dialog.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {
            activity.finish();
        }
        // Runs for both buttons, so the dialog never stays open over an activity that yes has just
        // finished.
        dismiss();
    }
}
