/*
 * Supplies a ListView with one row per Category from the list it is given, filling each row's name
 * and description and giving both a font loaded from the app's assets.
 */
package cx.makaveli.androidsecretcodes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

	private Context mContext;
	private List<Category> mListCategory;
	
	/**
	 * Keeps the caller's list itself, so row count and contents are read from that list.
	 */
	public CategoryAdapter(Context context, List<Category> listCategory) {
		this.mContext = context;
		this.mListCategory = listCategory;
	}
	
	@Override
	public int getCount() {
		return mListCategory.size();
	}

	@Override
	public Object getItem(int position) {
		return mListCategory.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the row id, so ids hold only while the list order stays fixed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Category cat = mListCategory.get(position);
		
		// A recycled row keeps its layout; only a missing row is inflated, with no parent, so it
		// is not attached yet.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.select_category_row, null);
		}
		
		// set typefaces of text components
		Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/BebasNeue.otf");
		TextView tvCategoryName = convertView.findViewById(R.id.tv_category_name);
		tvCategoryName.setTypeface(typeface);
		TextView tvCategoryDescription = convertView.findViewById(R.id.tv_category_description);
		
		tvCategoryName.setText(cat.getName());
		tvCategoryDescription.setText(cat.getDescription());
		tvCategoryDescription.setTypeface(typeface);
		
		return convertView;
	}

}
