package kq.quran.suraharrahman.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a note with one button that closes it.
 */
public class NoteDialog extends AlertDialog {
    public NoteDialog(Context context, String note) {
        super(context);
        setMessage(note);
        setButton(BUTTON_POSITIVE, "OK", (DialogInterface.OnClickListener) null);
    }
}
