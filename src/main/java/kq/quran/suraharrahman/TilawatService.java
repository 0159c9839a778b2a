/*
 * Plays one recitation track in a started service and toggles it between playing and paused, using
 * static flags kept in MainActivity. onCreate picks the track from MainActivity.flag_lang and
 * flag_voice, creates that language's static MediaPlayer and starts it at once, going foreground
 * first on Android O and later. Each later onStartCommand reads the language's pause flag (0 not
 * yet started, 1 paused, 2 playing), flips it and resumes or pauses the player. Resuming also
 * starts the run loop on a new thread, which polls the player once a second. onDestroy releases
 * the player in use and sets all three pause flags back to 0.
 */
package kq.quran.suraharrahman;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

public class TilawatService extends Service implements SeekBar.OnSeekBarChangeListener, Runnable 
{
	/**
	 * One static player per language, shared with the rest of the app; only the one matching
	 * flag_lang at creation is assigned, so the others may be null.
	 */
	static MediaPlayer mpArabic;
	static MediaPlayer mpUrdu;
	static MediaPlayer mpEnglish;
	
	@Override
	public IBinder onBind(Intent arg0) 
	{
		return null;
	}
	
	@Override
	public void onCreate() 
	{
		super.onCreate();	
		
		// Must run before playback starts, because from O a started service has to call
		// startForeground soon after it is launched.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			oreoStartService();
		
		//========================================================ARABIC=========//
		if(MainActivity.flag_lang == 0 && MainActivity.flag_voice == 0)
		{
			mpArabic = MediaPlayer.create(TilawatService.this, R.raw.arabic0);
			mpArabic.start();
		}	
		else if(MainActivity.flag_lang == 0 && MainActivity.flag_voice == 1)
		{
			mpArabic = MediaPlayer.create(TilawatService.this, R.raw.arabic1);
			mpArabic.start();
		}	
		
		//========================================================URDU=========//
		else if(MainActivity.flag_lang == 1 && MainActivity.flag_voice == 0)
		{
			mpUrdu = MediaPlayer.create(TilawatService.this, R.raw.urdu0);
			mpUrdu.start();
		}
		
		else if(MainActivity.flag_lang == 1 && MainActivity.flag_voice == 1)
		{
			mpUrdu = MediaPlayer.create(TilawatService.this, R.raw.urdu1);
			mpUrdu.start();
		}
		
		//====================================================ENGLISH=========//
		else if(MainActivity.flag_lang == 2)
		{
			// English has one recording, so flag_voice is not checked for language 2.
			mpEnglish = MediaPlayer.create(TilawatService.this, R.raw.english0);
			mpEnglish.start();
		}
	}
	
	private void oreoStartService()
	{
		// Notification
			Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
			// FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same intent, so
			// tapping the notification always opens MainActivity through this fresh one.
			PendingIntent pi = PendingIntent.getActivity(this, 0, notificationIntent,	PendingIntent.FLAG_CANCEL_CURRENT);
			// The channel id given here must match the id of the channel created below, or the
			// notification is not shown on O and later.
			NotificationCompat.Builder builder = 	new NotificationCompat.Builder(this, "589");
		
			
			NotificationCompat.InboxStyle inboxStyle = 	new NotificationCompat.InboxStyle();
			inboxStyle.addLine("Innovations by Jane Doe");
			
			Notification notification = builder
					.setSmallIcon(R.drawable.ic_notification)
					.setTicker("Surah Ar Rahman with mp3")
					.setWhen(0)
					.setAutoCancel(true)
					.setContentTitle("Surah Ar Rahman with mp3")
					.setContentIntent(pi)
					.setStyle(inboxStyle)
					.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher))
					.setContentText("Recitation of Surah Ar Rahman with mp3...")
					.build();		
			
			NotificationManager notice_manager=(NotificationManager) 
					getSystemService(NOTIFICATION_SERVICE);
			
			int notification_id = 1;	
			
			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
			 {
			        CharSequence name = "surah_ar_rahman_recitation_channel";
			        int importance = NotificationManager.IMPORTANCE_HIGH;
			        // Creating a channel that already exists with the same id does nothing, so
			        // repeated service starts are harmless here.
			        NotificationChannel mChannel = new NotificationChannel("589", name, importance);
			        notice_manager.createNotificationChannel(mChannel);
			 }
						
			// notify and startForeground use the same id, so they post one notification rather
			// than two.
			notice_manager.notify(notification_id,notification);
			//set this notification in foreground (required for services from Oreo, API level 26)
			startForeground(notification_id,notification);
	}
	
	/**
	 * Android calls onCreate before the first onStartCommand, so on first start the player is
	 * already playing and flag 0 only needs to become 2.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{	
		//==================================================ARABIC============//
		  if(MainActivity.flag_lang == 0 &&  MainActivity.flag_audio_isPauseArabic == 0)
		  {
			  // Playback was started in onCreate, so only the polling thread is launched here.
			  MainActivity.flag_audio_isPauseArabic = 2;
			  
			  Thread seekBarThread = new Thread(TilawatService.this);
			  seekBarThread.start();
		  }
		
		  else if(MainActivity.flag_lang == 0 && MainActivity.flag_audio_isPauseArabic == 1)
		  {
			  MainActivity.flag_audio_isPauseArabic = 2; 
			  mpArabic.start();						
							
			  Thread seekBarThread = new Thread(TilawatService.this);
			  seekBarThread.start();
							
			  // Remaining time worked in doubles, for example duration 300000 ms and position
			  // 75500 ms leave 224500 ms, giving 224.5 s, minutesR 3 and secondsR (int)(224.5 -
			  // 180) = 44.
			  double durationT = mpArabic.getDuration();
			  double timeElapsed = mpArabic.getCurrentPosition();
							
			  durationT = durationT - timeElapsed;
			  int minutesR = (int) ((durationT/1000)/60);
			  int secondsR = (int) ((durationT/1000) - (minutesR*60)); 
							
			  Toast.makeText(TilawatService.this, "Remaining time : "+minutesR+" mints and "+secondsR+" sec", Toast.LENGTH_LONG).show();					
		  }		
					
		  else if(MainActivity.flag_lang == 0 && MainActivity.flag_audio_isPauseArabic == 2)
		  {
			  // A second tap while playing (flag 2) pauses and records flag 1, so the next start
			  // resumes at the same position.
			  MainActivity.flag_audio_isPauseArabic = 1; 
						
			  mpArabic.pause();
		  }
		
		  //======================================================URDU==========//
		  else if(MainActivity.flag_lang == 1 && MainActivity.flag_audio_isPauseUrdu == 0)
		  {
			  MainActivity.flag_audio_isPauseUrdu = 2;
			  
			  Thread seekBarThread = new Thread(TilawatService.this);
			  seekBarThread.start();
		  }
		
		
		  else if(MainActivity.flag_lang == 1 && MainActivity.flag_audio_isPauseUrdu == 1)
		  {
			  MainActivity.flag_audio_isPauseUrdu = 2; 
			  mpUrdu.start();					

			  Thread seekBarThread = new Thread(TilawatService.this);
			  seekBarThread.start();
						
			  double durationT = mpUrdu.getDuration();
			  double timeElapsed = mpUrdu.getCurrentPosition();
						
			  durationT = durationT - timeElapsed;
			  int minutesR = (int) ((durationT/1000)/60);
			  int secondsR = (int) ((durationT/1000) - (minutesR*60)); 
						
			  Toast.makeText(TilawatService.this, "Remaining time : "+minutesR+" mints and "+secondsR+" sec", Toast.LENGTH_LONG).show();					
		  }
		
		  else if(MainActivity.flag_lang == 1 && MainActivity.flag_audio_isPauseUrdu == 2)
		  {
			  MainActivity.flag_audio_isPauseUrdu = 1; 
						
			  mpUrdu.pause();		
		  }
			
		 //=========================================================ENGLISH=========//
			  else if(MainActivity.flag_lang == 2 && MainActivity.flag_audio_isPauseEnglish == 0)
			  {
				  MainActivity.flag_audio_isPauseEnglish = 2;
				  
				  Thread seekBarThread = new Thread(TilawatService.this);
				  seekBarThread.start();
			  }		
			  
			  
			  else if(MainActivity.flag_lang == 2 && MainActivity.flag_audio_isPauseEnglish == 1)
			  {
				  MainActivity.flag_audio_isPauseEnglish = 2; 
				  mpEnglish.start();					
								
				  Thread seekBarThread = new Thread(TilawatService.this);
				  seekBarThread.start();
								
				  double durationT = mpEnglish.getDuration();
				  double timeElapsed = mpEnglish.getCurrentPosition();
								
				  durationT = durationT - timeElapsed;
				  int minutesR = (int) ((durationT/1000)/60);
				  int secondsR = (int) ((durationT/1000) - (minutesR*60)); 
								
				  Toast.makeText(TilawatService.this, "Remaining time : "+minutesR+" mints and "+secondsR+" sec", Toast.LENGTH_LONG).show();					
			  }	

			  else if(MainActivity.flag_lang == 2 && MainActivity.flag_audio_isPauseEnglish == 2)
			  {
				  MainActivity.flag_audio_isPauseEnglish = 1; 			
						
				  mpEnglish.pause();
			  }
					  		 
		  
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate again.
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() 
	{	
		super.onDestroy();	
		
		// rewind, stop and release the player that was in use (onCreate makes a new one), then clear all pause states
				
		if(MainActivity.flag_audio_isPauseArabic == 1 || MainActivity.flag_audio_isPauseArabic == 2)
		{
			// The else-if chain checks Arabic, then Urdu, then English, and releases only the
			// first player whose flag shows it was started (1 or 2).
			mpArabic.seekTo(0);
			mpArabic.stop();		
			mpArabic.release();
		}	
				
		else if(MainActivity.flag_audio_isPauseUrdu == 1 || MainActivity.flag_audio_isPauseUrdu == 2)
		{
			mpUrdu.seekTo(0);
			mpUrdu.stop();		
			mpUrdu.release();
		}	
				
		else if(MainActivity.flag_audio_isPauseEnglish == 1 || MainActivity.flag_audio_isPauseEnglish == 2)
		{
			mpEnglish.seekTo(0);
			mpEnglish.stop();		
			mpEnglish.release();
		}	
	
		// Resetting to 0 makes the next service start take the fresh-start branch, which matches
		// onCreate building a new player.
		MainActivity.flag_audio_isPauseArabic = 0;
		MainActivity.flag_audio_isPauseUrdu = 0;
		MainActivity.flag_audio_isPauseEnglish = 0;
	}

	@Override
	public void onRebind(Intent intent) 
	{	
		super.onRebind(intent);
	}

	@Override
	public boolean onUnbind(Intent intent) 
	{	
		return super.onUnbind(intent);
	}

	// seekbar for Media Player
			
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
		{	
			// Only drags by the user seek, so progress set from code does not feed back into the
			// player; progress is used directly as a position in milliseconds.
			if(MainActivity.flag_lang == 0)
				{
					if(fromUser)	
					{
						try
						{
							mpArabic.seekTo(progress);
						}
						catch(Exception e)
						{
							// seekTo throws if the player is null or released; the drag is then
							// ignored.
							return;
						}				
					}
				}
			
			else if(MainActivity.flag_lang == 1)
			{
				if(fromUser)	
				{
					try
					{
						mpUrdu.seekTo(progress);
					}
					catch(Exception e)
					{
						return;
					}				
				}
			}	
			
			else if(MainActivity.flag_lang == 2)
			{
				if(fromUser)	
				{
					try
					{
						mpEnglish.seekTo(progress);
					}
					catch(Exception e)
					{
						return;
					}				
				}
			}	
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}

		/**
		 * Runs on the thread started from onStartCommand and works on the player for the current
		 * language.
		 */
		@Override
		public void run()
		{		
			int currentPos;
			
			if(MainActivity.flag_lang == 0)
			{
				// The duration is read once, so the loop ends once the position reaches it.
				int total = mpArabic.getDuration();
				currentPos = 0;

				while(mpArabic != null && currentPos < total )
				{
					try 
					{
						// Sleeping first means the first position read comes one second after the
						// thread starts.
						Thread.sleep(1000);
						currentPos= mpArabic.getCurrentPosition();
					} 
					catch(Exception e)
					{
						// An interrupt, or a call on a player that is already released, ends the
						// thread quietly.
						return;
					}					
					
					// A change of language ends this loop at once, because the player it is
					// polling is no longer the active one.
					if(MainActivity.flag_lang == 1 || MainActivity.flag_lang == 2)
						return;
					
					// A paused or finished player ends the loop; resuming starts a new thread, so
					// only one loop polls at a time.
					if(!mpArabic.isPlaying())
						break;
				}
			}
			
			else if(MainActivity.flag_lang == 1)
			{
				int total = mpUrdu.getDuration();
				currentPos = 0;

				while(mpUrdu != null && currentPos < total )
				{
					try 
					{
						Thread.sleep(1000);
						currentPos= mpUrdu.getCurrentPosition();
					} 
					catch(Exception e)
					{
						return;
					}
					
					if(MainActivity.flag_lang == 0 || MainActivity.flag_lang ==2)
						return;
					
					if(!mpUrdu.isPlaying())
						break;	
				}
			}
			
			else if(MainActivity.flag_lang == 2)
			{
				int total = mpEnglish.getDuration();
				currentPos = 0;

				while(mpEnglish != null && currentPos < total )
				{
					try 
					{
						Thread.sleep(1000);
						currentPos= mpEnglish.getCurrentPosition();
					} 
					catch(Exception e)
					{
						return;
					}
					
					if(MainActivity.flag_lang == 0 || MainActivity.flag_lang == 1)
						return;
					
					if(!mpEnglish.isPlaying())
						break;
				}
			}
		}
}
