/*
 * Supplies a ListView with one row per SecretCode, showing its code and description plus a
 * tap-to-execute label, all three in a font loaded from the app's assets on each row request.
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

public class SCAdapter extends BaseAdapter {
	private Context mContext;
	private List<SecretCode> mListSecretCodes;

	public SCAdapter(Context context, List<SecretCode> listSecretCodes) {
		this.mContext = context;
		this.mListSecretCodes = listSecretCodes;
	}

	@Override
	public int getCount() {
		return mListSecretCodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mListSecretCodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position serves as the row id, so ids hold only while the list order stays fixed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SecretCode sc = mListSecretCodes.get(position);

		// A recycled row is reused as is; otherwise the secret code row layout is inflated without
		// a parent.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.secret_codes_row, null);
		}

		// set typefaces of text components
		Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/BebasNeue.otf");
		TextView tvCode = convertView.findViewById(R.id.tv_code);
		tvCode.setTypeface(typeface);
		TextView tvDescription = convertView.findViewById(R.id.tv_description);
		// This view only gets the font here; its text is never set by this adapter.
		TextView tvTapToExecute = convertView.findViewById(R.id.tv_tap_to_execute);
		tvTapToExecute.setTypeface(typeface);
		
		tvCode.setText(sc.getCode());
		tvDescription.setText(sc.getDescription());
		tvDescription.setTypeface(typeface);

		return convertView;
	}

}
