/*
 * Shows the verses of one sura as pages that flip. The activity reads two extras, a translation
 * switch and a language, and stores them in static fields. It then gives a FlipViewController one
 * of two adapters. Each adapter fills a static list of rows, and each row names three verse images
 * from the app's assets plus three translations. getView binds one row to one page. The English
 * adapter puts its translations into TextViews, while the Urdu one loads them as more asset
 * images. Both adapters read FlipImages.trans each time they bind a page, so onCreate must set it
 * before the flip view asks for pages.
 */
package kq.quran.suraharrahman;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;
import com.aphidmobile.utils.IO;

import java.util.ArrayList;
import java.util.List;

public class FlipImages extends Activity {

	/**
	 * Created in onCreate and also set as the activity's whole content view. It is kept in a field
	 * so onResume and onPause can pass the lifecycle on to it.
	 */
	private FlipViewController flipView;
	/**
	 * Static so the nested static adapters can read it as FlipImages.trans. True means
	 * translations are bound under each verse image. If an intent carries no extras it is not
	 * reassigned, so it keeps the value from an earlier launch in the same process.
	 */
	static boolean trans;
	/**
	 * Picks the adapter. Only the exact string "urdu" selects the image-translation adapter, and
	 * any other value selects the text one. The match is case-sensitive, so "Urdu" gives the
	 * English adapter. Like trans, it keeps an earlier launch's value when no extras arrive.
	 */
	static String Language;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display on while this window is visible, so the screen timeout does not blank
		// the page during reading.
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Requests the slide-in and slide-out animations for the transition that opened this
		// activity.
		this.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);

		// getExtras returns null when the intent carries no extras. In that case both static
		// fields skip assignment and hold whatever they held before.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			trans = extras.getBoolean("trans");
			Language = extras.getString("language");
		}
		flipView = new FlipViewController(this);
		// equals is called on Language, so it must already be non-null here, either from these
		// extras or from an earlier launch.
		if (Language.equals("urdu"))
			flipView.setAdapter(new MyBaseAdapterUrdu(this));
		else
			flipView.setAdapter(new MyBaseAdapter(this));
		// The flip view fills the whole screen; no layout file is inflated for the activity
		// itself. Each page's layout comes from the adapter.
		setContentView(flipView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Passes resume and pause on to the flip view, which exposes these methods for its host
		// activity to call at matching points of the lifecycle.
		flipView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		flipView.onPause();
	}

	/**
	 * Adapter for the English path. It holds 27 rows, one per flipped page, each with three verse
	 * images and three sentences of text shown beneath them.
	 */
	private static class MyBaseAdapter extends BaseAdapter {

		/**
		 * One page. The three image fields are asset file names shown top to bottom in iv1, iv2
		 * and iv3. The three translations pair with them by index, so translation2 belongs under
		 * imageFilename2.
		 */
		private static class Data {

			public String imageFilename, imageFilename2,imageFilename3;
			public String translation,translation2,translation3;

			private Data(String filename, String filename2,String filename3,
					String translation,String translation2,String translation3) {

				this.imageFilename = filename;
				this.imageFilename2 = filename2;
				this.imageFilename3 = filename3;
				this.translation = translation;
				this.translation2 = translation2;
				this.translation3 = translation3;

			}
		}

		/**
		 * Built from the context passed to the constructor. getView also uses its context to reach
		 * the AssetManager for every bitmap.
		 */
		private LayoutInflater inflater;

		/**
		 * Static, so every instance of this adapter shares one list. Only this class's constructor
		 * fills or empties it.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();

		private MyBaseAdapter(Context context) {
			inflater = LayoutInflater.from(context);

			// Empties the shared list before refilling it. Without this, a second launch would
			// append onto the first, and getCount would report 54 rows with the last 27 repeating
			// the first. Removing index 0 again and again shifts the remaining rows down until
			// none are left.
			while (IMG_DESCRIPTIONS.size() > 0) 
				 IMG_DESCRIPTIONS.remove(0);
			
			// Rows are added in page order, so position 0 in getView is this first row and the
			// flip view starts on it.
			IMG_DESCRIPTIONS
					.add(new Data(  
							"bismillah.jpg",
							"55_1.png",
							"55_2.png",
							"In the name of Allah, the Most Beneficent, the Most Merciful.",
							"The Most Compassionate (is He),",
							"Who (Himself) taught the Qur\ufffdan to (the Arab Messenger [blessings and peace be upon him])."));

			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_3.png",
							"55_4.png",
							"55_5.png",
							"He is the One Who created (this Absolutely Perfect) man.",
							"He alone taught him the art of expression and communication (i.e. taught the True Messenger ma kana wa ma yakun)",
							"The sun and the moon are rotating according to the configuration determined (by Him)."
							));


			IMG_DESCRIPTIONS
					.add(new Data(   
							"55_6.png",
							"55_7.png",
							"55_8.png",
							"And the herbs spread over the earth and all (species of) the trees prostrate themselves (to Him alone).",
							"And He is the One Who has maintained the sky raised high and (He is the One) Who has set up the balance (for justice),",
							"So that you violate not the balance while weighing."
									));


			IMG_DESCRIPTIONS
					.add(new Data( 
							"55_9.png",
							"55_10.png",
							"55_11.png",
							"And keep weighing justly and do not make the balance fall short.",
							"He is the One Who has spread out the earth for the creatures.",
							"There are fruits in it and blossom-bearing date-palms,"));

			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_12.png",
							"55_13.png",
							"55_14.png",
							"And chaff-covered grain and fragrant (fruits) blooms.",
							"So, (O assembly of jinn and men,) which of your Lord\ufffds blessings will you deny?",
							"He is the One Who created man from a dry mud sounding like earthenware,"));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_15.png",
							"55_16.png",
							"55_17.png",
							"And created the jinn from a flame of fire.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"(He alone is) the Lord of both the easts and (He alone is) the Lord of both the wests."
							));


			IMG_DESCRIPTIONS
					.add(new Data(   
							"55_18.png",
							"55_19.png",
							"55_20.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"He is the One Who has made the two seas flow that join each other;",
							"There is a barrier between them; they cannot breach (their respective) limits."
							));

			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_21.png",
							"55_22.png",
							"55_23.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"The pearls (shading green) and corals (shading red) come forth from both (the seas).",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_24.png",
							"55_25.png",
							"55_26.png",
							"(Under) His (control) are (also) the big vessels with lofty sails raised high (anchoring or sailing) in the sea like mountains.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"Whoever is on the earth will perish."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_27.png",
							"55_28.png",
							"55_29.png",
							"And the Essence of your Lord, Who is the Master of Glory and Splendour and the Master of Bounty and Honour will remain.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"All that are in the heavens and the earth beg from Him alone. Every moment His Glory manifests anew."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_30.png",
							"55_31.png",
							"55_32.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"O both the groups (of men and jinn,) soon shall We attend to your account.",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_33.png",
							"55_34.png",
							"55_35.png",
							"O company of the jinn and men! If you have the power to go across the boundaries of the heaven and the earth (and overpower the universe), then go ahead. Whichever station (heavenly sphere) you will go to, there too will be His Kingdom alone.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"The flames of pure (i.e. smokeless) fire will be sent upon both of you and (flameless) smoke (too will be sent) and you both will be unable to escape from them."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_36.png",
							"55_37.png",
							"55_38.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"And when heavens will split apart and will become rosy like burnt oil (or red leather),",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_39.png",
							"55_40.png",
							"55_41.png",
							"That Day no man or jinn will be asked about his sin.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"The evildoers will be recognized by the darkness of their faces and so they will be pulled, seized by their forelocks and feet."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_42.png",
							"55_43.png",
							"55_44.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"(It will be said to them:) \ufffdIt is this Hell which the evildoers used to deny.\ufffd",
							"They will move about in that (Hell) and in the boiling hot water."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_45.png",
							"55_46.png",
							"55_47.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"And whoever fears standing before his Lord (for Meeting), for him are two Gardens.",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_48.png",
							"55_49.png",
							"55_50.png",
							"They are (green and fresh Gardens) with deep thick branches.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"Two springs are flowing in both of them."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_51.png",
							"55_52.png",
							"55_53.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"In them are two kinds of every fruit.",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_54.png",
							"55_55.png",
							"55_56.png",
							"The residents of Paradise will be reclining on couches lined with fine and thick brocade (i.e. satin) and the fruits of both the Gardens will be hanging low (over them).",
							"So which of your Lord\ufffds blessings will you both deny?",
							"And in them will be (chaste maidens) with downcast looks, untouched either by any man or by any jinn."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_57.png",
							"55_58.png",
							"55_59.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"As if they (chaste maidens) were rubies and pearls.",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_60.png",
							"55_61.png",
							"55_62.png",
							"The reward of good cannot be anything but good.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"And apart from these two there are also two more gardens (for them)."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_63.png",
							"55_64.png",
							"55_65.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"Both appear deep green tinting black.",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_66.png",
							"55_67.png",
							"55_68.png",
							"There are two springs which will be gushing with force in these two (as well).",
							"So which of your Lord\ufffds blessings will you both deny?",
							"In them also there are fruits, date-palms and pomegranates."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_69.png",
							"55_70.png",
							"55_71.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"In them are pious and beautiful (chaste maidens as well).",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_72.png",
							"55_73.png",
							"55_74.png",
							"The maidens who are veiling, confined in tents.",
							"So which of your Lord\ufffds blessings will you both deny?",
							"Untouched before either by any man or jinn."
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_75.png",
							"55_76.png",
							"55_77.png",
							"So which of your Lord\ufffds blessings will you both deny?",
							"(The residents of Paradise) will be (sitting) reclining on cushions over green carpets and rare and exquisite fine rugs.",
							"So which of your Lord\ufffds blessings will you both deny?"
							));


			// Last page. Its second and third images break from the 55_ numbering of the earlier
			// rows, and its three texts pair with them by index as in the other rows.
			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_78.png",
							"bismillah.jpg",
							"36_1.png",
							"Most Blessed is the Name of your Lord, the Master of Glory and Splendour and the Master of Bounty and Honour.",
							"In the name of Allah, the Most Beneficent, the Most Merciful.",
							"Ya-Sin. (Only Allah and the Messenger [blessings and peace be upon him] know the real meaning.)"
							));
		 			
		}

		@Override
		public int getCount() {
			// Always 27 once a constructor call has finished, because the list is rebuilt from
			// empty each time.
			return IMG_DESCRIPTIONS.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position itself, not the Data row. Code that needs the row must
			// index IMG_DESCRIPTIONS instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			// Positions double as ids. They do not change after construction, because only the
			// constructor adds rows.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;
			// Reuses a page view handed back by the flip view, so only a null convertView costs an
			// inflation. Inflating with a null parent means the root's layout params are not
			// resolved against a parent.
			if (v == null) {
				v = inflater.inflate(R.layout.flip_images2_translation, null);
			}

			// Position 0 gives the first row added in the constructor and position 26 the last.
			// Any position outside 0 to 26 makes get throw IndexOutOfBoundsException.
			Data data = IMG_DESCRIPTIONS.get(position);
		      

			((ImageView) v.findViewById(R.id.iv1)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.imageFilename));
			((ImageView) v.findViewById(R.id.iv2)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.imageFilename2));
			((ImageView) v.findViewById(R.id.iv3)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.imageFilename3));
			// The three verse images above are decoded from assets on every bind, including for
			// reused views, because the view keeps no record of which row it last showed. When
			// trans is false, the three TextViews are never written here and keep what the
			// inflated layout holds.
			if(FlipImages.trans){	
			((TextView) v.findViewById(R.id.tv1)).setText(data.translation );
			((TextView) v.findViewById(R.id.tv2)).setText(data.translation2);
			((TextView) v.findViewById(R.id.tv3)).setText(data.translation3);
			}

			return v;
		}

	}

	/**
	 * Urdu counterpart of MyBaseAdapter, with its own static list and its own layout. It uses the
	 * same verse image names, but its translation fields hold asset file names of ready-made Urdu
	 * images rather than text.
	 */
	private static class MyBaseAdapterUrdu extends BaseAdapter {

		/**
		 * Same fields as MyBaseAdapter.Data but a separate class, so rows of one adapter cannot be
		 * placed in the other's list.
		 */
		private static class Data {

			public String imageFilename, imageFilename2,imageFilename3;
			public String translation,translation2,translation3;

			private Data(String filename, String filename2,String filename3,
					String translation,String translation2,String translation3) {

				this.imageFilename = filename;
				this.imageFilename2 = filename2;
				this.imageFilename3 = filename3;
				this.translation = translation;
				this.translation2 = translation2;
				this.translation3 = translation3;

			}
		}

		/**
		 * Its context supplies the AssetManager for both the verse images and the translation
		 * images.
		 */
		private LayoutInflater inflater;

		/**
		 * Separate from the English list, so building one adapter leaves the other adapter's list
		 * untouched.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<Data>();

		private MyBaseAdapterUrdu(Context context) {
			inflater = LayoutInflater.from(context);

			// Same reset as the English adapter, so repeated launches still leave exactly 27 rows.
			while (IMG_DESCRIPTIONS.size() > 0) 
				 IMG_DESCRIPTIONS.remove(0);
			
			// The rows hold the same verse image names in the same order as the English adapter,
			// so page N shows the same verses in either language.
			IMG_DESCRIPTIONS
					.add(new Data(  
							"bismillah.jpg",
							"55_1.png",
							"55_2.png",
							"bismillahUrdu.gif",
							"1.gif",
							"2.gif"));

			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_3.png",
							"55_4.png",
							"55_5.png",
							"3.gif",
							"4.gif",
							"5.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(   
							"55_6.png",
							"55_7.png",
							"55_8.png",
							"6.gif",
							"7.gif",
							"8.gif"
									));


			IMG_DESCRIPTIONS
					.add(new Data( 
							"55_9.png",
							"55_10.png",
							"55_11.png",
							"9.gif",
							"10.gif",
							"11.gif"));

			// Here and in later rows, nemat.gif fills the translation slots where the English row
			// has the repeated refrain sentence. One asset is reused there instead of a numbered
			// .gif.
			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_12.png",
							"55_13.png",
							"55_14.png",
							"12.gif",
							"nemat.gif",
							"14.gif"));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_15.png",
							"55_16.png",
							"55_17.png",
							"15.gif",
							"nemat.gif",
							"17.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(   
							"55_18.png",
							"55_19.png",
							"55_20.png",
							"nemat.gif",
							"19.gif",
							"20.gif"
							));

			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_21.png",
							"55_22.png",
							"55_23.png",
							"nemat.gif",
							"22.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_24.png",
							"55_25.png",
							"55_26.png",
							"24.gif",
							"nemat.gif",
							"26.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_27.png",
							"55_28.png",
							"55_29.png",
							"27.gif",
							"nemat.gif",
							"29.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_30.png",
							"55_31.png",
							"55_32.png",
							"nemat.gif",
							"31.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_33.png",
							"55_34.png",
							"55_35.png",
							"33.gif",
							"nemat.gif",
							"35.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_36.png",
							"55_37.png",
							"55_38.png",
							"nemat.gif",
							"37.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_39.png",
							"55_40.png",
							"55_41.png",
							"39.gif",
							"nemat.gif",
							"41.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_42.png",
							"55_43.png",
							"55_44.png",
							"nemat.gif",
							"43.gif",
							"44.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_45.png",
							"55_46.png",
							"55_47.png",
							"nemat.gif",
							"46.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_48.png",
							"55_49.png",
							"55_50.png",
							"48.gif",
							"nemat.gif",
							"50.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_51.png",
							"55_52.png",
							"55_53.png",
							"nemat.gif",
							"52.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_54.png",
							"55_55.png",
							"55_56.png",
							"54.gif",
							"nemat.gif",
							"56.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_57.png",
							"55_58.png",
							"55_59.png",
							"nemat.gif",
							"58.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_60.png",
							"55_61.png",
							"55_62.png",
							"60.gif",
							"nemat.gif",
							"62.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_63.png",
							"55_64.png",
							"55_65.png",
							"nemat.gif",
							"64.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_66.png",
							"55_67.png",
							"55_68.png",
							"66.gif",
							"nemat.gif",
							"68.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_69.png",
							"55_70.png",
							"55_71.png",
							"nemat.gif",
							"70.gif",
							"nemat.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_72.png",
							"55_73.png",
							"55_74.png",
							"72.gif",
							"nemat.gif",
							"74.gif"
							));


			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_75.png",
							"55_76.png",
							"55_77.png",
							"nemat.gif",
							"76.gif",
							"nemat.gif"
							));


			// Last page. Its verse images are the same three as the English last row. The second
			// and third translation slots point to bismillah_translation.jpg and 036001u.gif
			// instead of the numbered .gif series.
			IMG_DESCRIPTIONS
					.add(new Data(  
							"55_78.png",
							"bismillah.jpg",
							"36_1.png",
							"78.gif",
							"bismillah_translation.jpg",
							"036001u.gif"
							));
		}

		@Override
		public int getCount() {
			// 27 rows, the same page count as the English adapter, since both constructors add one
			// row per page.
			return IMG_DESCRIPTIONS.size();
		}

		@Override
		public Object getItem(int position) {
			// As in the English adapter, this returns the position, not the Data row.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;
			if (v == null) {
				// Uses a different layout from the English adapter. That layout must contain the
				// ImageViews iv11, iv22 and iv33, which receive the translations.
				v = inflater.inflate(R.layout.flip_images_urdu_translation, null);
			}

			// Same bounds as the English adapter: positions 0 to 26.
			Data data = IMG_DESCRIPTIONS.get(position);
		      

			((ImageView) v.findViewById(R.id.iv1)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.imageFilename));
			((ImageView) v.findViewById(R.id.iv2)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.imageFilename2));
			((ImageView) v.findViewById(R.id.iv3)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.imageFilename3));
			// The translation images are decoded from assets on every bind, like the verse images.
			// When trans is false, iv11, iv22 and iv33 keep whatever the layout sets.
			if(FlipImages.trans){	
			// Urdu translations are shown as images rather than text
			((ImageView) v.findViewById(R.id.iv11)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.translation));
			((ImageView) v.findViewById(R.id.iv22)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.translation2));
			((ImageView) v.findViewById(R.id.iv33)).setImageBitmap(IO
					.readBitmap(inflater.getContext().getAssets(), data.translation3));
			}

			return v;
		}

	}
}
