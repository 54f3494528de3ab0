package cx.makaveli.androidsecretcodes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class AboutActivity extends Activity {

	// text views
	private TextView tvAppName;
	private TextView tvAppVersion;
	private TextView tvDeveloperInfo;
	private TextView tvPoweredBy;
	
	// share texts
	private final String SHARE_APP_URL = "https://market.android.com/details?id=cx.makaveli.androidsecretcodes";
	/**
	 * The fields below use SHARE_APP_URL and SHARE_APP_DESCRIPTION by simple name, so those two
	 * must stay declared first; Java rejects a forward reference here.
	 */
	private final String SHARE_APP_DESCRIPTION = "Discover the secret world of your Android device!";
	private final String SHARE_URL_FACEBOOK = "http://www.facebook.com/share.php?u=" + SHARE_APP_URL;
	/**
	 * Each link is built once per instance, with the texts appended unchanged, so editing the two
	 * constants above changes every share target.
	 */
	private final String SHARE_URL_TWITTER = "http://twitter.com/home?status="
			+ SHARE_APP_URL + " - " + SHARE_APP_DESCRIPTION;
	private final String SHARE_URL_STUMBLEUPON = "http://www.stumbleupon.com/submit?url="
			+ SHARE_APP_URL + "&title=" + SHARE_APP_DESCRIPTION;
	private final String SHARE_URL_DIGG = "http://digg.com/submit?url=" + SHARE_APP_URL;
	private final String SHARE_URL_DELICIOUS = "http://www.delicious.com/save?url="
			+ SHARE_APP_URL + "&title=" + SHARE_APP_DESCRIPTION; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initializeComponents has to run after this call, because findViewById finds nothing
		// until a layout is set.
		setContentView(R.layout.activity_about);
		
		// initialize components of the activity
		initializeComponents();
	}
	
	/*
	 * Initializes components of the activity
	 */
	public void initializeComponents() {
		// set pointers of TextView's to the resources
		tvAppName = findViewById(R.id.tv_app_name);
		tvAppVersion = findViewById(R.id.tv_app_version);
		tvDeveloperInfo = findViewById(R.id.tv_app_developer);
		tvPoweredBy = findViewById(R.id.tv_powered_by);
		
		// set typeface of TextView's
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ZeroTrees.ttf");
		// One Typeface instance is shared by all four views; createFromAsset throws if the font
		// file is missing from assets.
		tvAppName.setTypeface(typeface);
		tvAppVersion.setTypeface(typeface);
		tvDeveloperInfo.setTypeface(typeface);
		tvPoweredBy.setTypeface(typeface);
		
		// set on click listener to the "powered by" text view
		tvPoweredBy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// visit the website of the "powered by" company
				openWebsite("http://www.poweredby.example");
			}
		});
	}
	
	/*
	 * Opens given web address in a browser
	 */
	private void openWebsite(String url) {
		// If no installed app handles the URI, startActivity throws ActivityNotFoundException, and
		// nothing here catches it.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}
	
	/*
	 * Logo click event handler
	 */
	public void goMakaveli(View view) {
		// visit the developer's website
		openWebsite("http://www.developer.example");
	}
	
	/*
	 * Opens given url in a browser
	 */
	private void share(String url) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}
	
	/*
	 * Facebook img click handler
	 */
	public void shareFacebook(View view) {
		// These handlers keep the public signature with a single View that a layout onClick
		// attribute needs; the View itself is not used.
		share(SHARE_URL_FACEBOOK);
	}
	
	/*
	 * Twitter img click handler
	 */
	public void shareTwitter(View view) {
		share(SHARE_URL_TWITTER);
	}
	
	/*
	 * Stumbleupon img click handler
	 */
	public void shareStumble(View view) {
		share(SHARE_URL_STUMBLEUPON);
	}
	
	/*
	 * Digg img click handler
	 */
	public void shareDigg(View view) {
		share(SHARE_URL_DIGG);
	}
	
	/*
	 * Delicious img click handler
	 */
	public void shareDelicious(View view) {
		share(SHARE_URL_DELICIOUS);
	}	
}
