/*
 * Shows a donation screen with a banner ad, keeps the screen on and slides in from the right. The
 * phone text and its icon both lead to CallPhone, which calls the number directly when CALL_PHONE
 * is granted and otherwise opens the dialer with it.
 */
package kq.quran.suraharrahman;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class VoluntreeDonation extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.voluntree_donation);
		
		// The flag holds only while this activity's window is showing.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//Activity Opening Anim
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);	
		
		//=== Ads Initialization========================//
		AdView adView = findViewById(R.id.ad);
		// A default request with no targeting; loadAd fetches the banner on its own.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Listeners are set after setContentView, because findViewById needs the inflated layout
		// and would return null before it.
		Initiallize();	
	}
	
	private static final String SHARED_FILE_NAME = "JaneDoe.png";

			
//==================================================================
	private void Initiallize()
	{
		TextView tvPhoneCall = findViewById(R.id.tv_phone);
		tvPhoneCall.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				CallPhone();
			}
		});
		
		// The icon gets the same handler as the text, so a tap on either makes the same call.
		ImageView ivPhoneCall = findViewById(R.id.iv_phone);
		ivPhoneCall.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				CallPhone();
			}
		});
	}

	private void CallPhone()
	{
		String uri = "tel:" + "+15555550100";    
		// ACTION_CALL dials at once instead of opening the dialer. It needs the CALL_PHONE
		// permission, and without it startActivity throws a SecurityException, so the dialer
		// is opened with the number instead.
		Intent intent = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
				== PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
		intent.setData(Uri.parse(uri));
		// The screen opens either the call or the dialer, depending on the permission checked
		// above.
		startActivity(intent);  
	}
	
}
