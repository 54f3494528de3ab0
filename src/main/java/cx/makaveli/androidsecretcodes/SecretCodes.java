package cx.makaveli.androidsecretcodes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Shows the codes from the asset file named by the SECRET_CODES_FILE_NAME extra. After the user
 * confirms, it opens the dialer with the chosen code.
 */
public class SecretCodes extends Activity {

	private ListView lvSecretCodes;
	private ArrayList<SecretCode> secretCodes;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secret_codes);
		
		initializeComponents();
	}

	/*
	 * Initializes components of the activity
	 */
	public void initializeComponents() {
		// get category data from calling activity
		String dataFileName = getIntent().getStringExtra("SECRET_CODES_FILE_NAME");
		// set pointers of activity components to the resources
		lvSecretCodes = findViewById(R.id.lv_secret_codes);
		
		// load secret codes
		secretCodes = loadSecretCodes(dataFileName);
		SCAdapter scAdapter = new SCAdapter(this, secretCodes);
		lvSecretCodes.setAdapter(scAdapter);
		
		// on item click handler of the secret code list
		lvSecretCodes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// get execute code
				final String executeCode = ((SecretCode) adapterView.getItemAtPosition(position)).getCode();

				// ask user about executing the selected secret code
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SecretCodes.this);
				alertDialogBuilder.setTitle("Message");
				alertDialogBuilder.setIcon(R.drawable.robot_dialog_icon);
				alertDialogBuilder.setMessage("Are you sure want to execute selected secret code?");
				// yes button
				alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					// The dialer opens only after Yes. executeCode is final so this inner listener
					// can capture it.
					public void onClick(DialogInterface dialog, int id) {
						// execute it with proper code
						executeSecretCode(executeCode);
					}
				});
				// no button
				alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// cancel
						dialog.cancel();
					}
				});
				// show the dialog
				alertDialogBuilder.show();
			}
		});
	}
	
	/*
	 * Loads the secret codes into ArrayList<SecretCode> structure from a resource
	 */
	private ArrayList<SecretCode> loadSecretCodes(String dataFileName) {
		// initialize variables
		ArrayList<SecretCode> listSecretCodes = new ArrayList<SecretCode>();
		AssetManager assetManager = getApplicationContext().getAssets();
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufferedReader = null;

		// On IOException the user sees a toast, and the codes read so far are returned, possibly
		// none.
		try {
			// open input stream
			inputStream = assetManager.open(dataFileName);
			inputStreamReader = new InputStreamReader(inputStream);
			bufferedReader = new BufferedReader(inputStreamReader);
			// read the codefile
			SecretCode secretCode;
			String currentLine;
			String[] segments;
			// Each non-empty line must be "code:description". For example, "*#1#:Info" gives code
			// "*#1#" and description "Info". Text after a second ':' is dropped. A line without
			// ':' throws ArrayIndexOutOfBoundsException, which is not caught here. A line of only
			// spaces is not skipped.
			while ((currentLine = bufferedReader.readLine()) != null) {
				// check if currentLine is not empty
				if (!currentLine.equals("")) {
					// parse segments of the currentLine
					segments = currentLine.split(":");
					// create a SecretCode instance and add to listSecretCodes list
					secretCode = new SecretCode();
					secretCode.setCode(segments[0]);
					secretCode.setDescription(segments[1]);
					listSecretCodes.add(secretCode);
				}
			}
		} catch (IOException e) {
			// display fail message
			Toast.makeText(this, "Could not load secret codes.", Toast.LENGTH_LONG).show();
		} finally {
			// close input stream and string buffers that were opened
			try {
				// Each reference is null-checked because opening can fail before the later objects
				// are created.
				if (inputStream != null) {
					inputStream.close();
				}
				if (inputStreamReader != null) {
					inputStreamReader.close();
				}
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException e) {
				// display fail message
				Toast.makeText(this, "Could not close the input stream.", Toast.LENGTH_LONG).show();
			}
		}
		return listSecretCodes;
	}
	
	/*
	 * Execute the secret code on the phone
	 */
	private void executeSecretCode(String code) {
		// escape '#' characters
		code = code.replaceAll("#", Uri.encode("#"));
		// add proper string at begin
		code = "tel:" + code; 
		// execute it
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		// '#' is percent-encoded first because in a tel: URI it would start a fragment and cut the
		// code short; "*#1#" becomes "tel:*%231%23". ACTION_DIAL only fills in the dialer, so
		// nothing runs until the user presses dial.
		callIntent.setData(Uri.parse(code));
		startActivity(callIntent);
	}
	
	// Menu creator function
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Returning true makes the menu show.
        return true;
    }
 
	// Menu items' on click event handlers
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.menuQuit:
            finish();
            break;
        case R.id.menuAbout:
            // displayAbout does not use its View, so null is enough.
            displayAbout(null);
            break;
        }
        // Every item, known or not, is reported as handled.
        return true;
    }
    
	/*
	 * Displays the About activity
	 */
	public void displayAbout(View view) {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}
}
