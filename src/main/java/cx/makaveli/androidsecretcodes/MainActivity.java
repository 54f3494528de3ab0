package cx.makaveli.androidsecretcodes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the device categories and opens SecretCodes with the asset file of the chosen one.
 */
public class MainActivity extends Activity {

	// used to display select category
	private ListView lvSelectCategory;
	// list of categories
	private ArrayList<Category> categoryList;
	// single category
	private Category category;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// initialize components of the activity
		initializeComponents();
	}
	
	/*
	 * Initializes components of the activity
	 */
	public void initializeComponents() {
		// set pointers to activity components
		lvSelectCategory = findViewById(R.id.lv_select_category);
		
		// add {samsung, motorola, lg, sonyericsson} secret codes
		categoryList = new ArrayList<Category>();
		
		// The one category field is reassigned for each entry. The list keeps every object
		// created, so reusing the field leaves earlier entries intact.
		category = new Category();
		category.setName("SAMSUNG SECRETS");
		category.setDescription("THIS CATEGORY CONTAINS SECRET CODES FOR SAMSUNG DEVICES. " +
				"THESE CODES MAY WORK ON OTHER DEVICES TOO. USE AT YOUR OWN RISK.");
		categoryList.add(category);
		
		category = new Category();
		category.setName("MOTOROLA SECRETS");
		category.setDescription("THIS CATEGORY CONTAINS SECRET CODES FOR MOTOROLA DEVICES. " +
				"TO EXECUTE CODES PRESS THE DIAL BUTTON IF NECESSARY. USE AT YOUR OWN RISK.");
		categoryList.add(category);
		
		category = new Category();
		category.setName("LG SECRETS");
		category.setDescription("THIS CATEGORY CONTAINS SECRET CODES FOR LG DEVICES. " +
				"TO EXECUTE CODES PRESS THE DIAL BUTTON IF NECESSARY. USE AT YOUR OWN RISK.");
		categoryList.add(category);
		
		category = new Category();
		category.setName("SONY ERICSSON SECRETS");
		category.setDescription("THIS CATEGORY CONTAINS SECRET CODES FOR SONY ERICSSON DEVICES. " +
				"TO EXECUTE CODES PRESS THE DIAL BUTTON IF NECESSARY. USE AT YOUR OWN RISK.");
		categoryList.add(category);
		
		// pass static category list to adapter
		CategoryAdapter categoryAdapter = new CategoryAdapter(this, categoryList);
		lvSelectCategory.setAdapter(categoryAdapter);
		
		// item click listener of category list view
		lvSelectCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Positions follow the add order above, so inserting or reordering a category
				// needs the same change here. Any other position does nothing.
				switch (position) {
				case 0:
					loadSecretCodes("codes/samsung.codez");
					break;
				case 1:
					loadSecretCodes("codes/motorola.codez");
					break;
				case 2:
					loadSecretCodes("codes/lg.codez");
					break;
				case 3:
					loadSecretCodes("codes/sonyericsson.codez");
					break;
				}
			}
		});
	}
	
	/*
	 * Loads the SecretCodes activity and passes file name of the codes file
	 */
	private void loadSecretCodes(String dataFileName) {
		// The asset path is passed under the key SECRET_CODES_FILE_NAME, which SecretCodes reads
		// back, so both sides must use the same string.
		Intent intent = new Intent(getApplicationContext(), SecretCodes.class);
		intent.putExtra("SECRET_CODES_FILE_NAME", dataFileName);
		startActivity(intent);
	}
	
	/*
	 * Displays the About activity
	 */
	public void displayAbout(View view) {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}
}
