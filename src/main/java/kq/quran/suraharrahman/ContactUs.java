/*
 * Shows the contact address and turns a tap on it into an ACTION_SENDTO intent with a mailto: URI,
 * which Android passes to a mail app.
 */
package kq.quran.suraharrahman;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ContactUs extends Activity {
    private static final String EMAIL = "contact@examplestudio.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // A tap on the address opens the mail composer, the way the donation number opens a call.
        TextView tvEmail = findViewById(R.id.tv_email);
        tvEmail.setText(EMAIL);
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI is "mailto:" followed by the same constant shown in the view; AppTest
                // checks that this URI equals "mailto:" plus the displayed text.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL)));
            }
        });
    }
}
