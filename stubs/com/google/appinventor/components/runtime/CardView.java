// Stand-in for the card list extension component the screens use: one card per item, a file path,
// showing the file's name and, where the file is a picture, the picture, with a button. The
// card's button raises ButtonClick(index from 1, item); a tap on the card raises AfterPicking(item).
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public class CardView implements Component {
	public final ScrollView view;
	public String buttonText = "";
	public int cardColor;
	public int textColor;
	public int buttonColor;
	public int buttonTextColor;
	private final LinearLayout cards;
	private final Form form;

	public CardView(Form container) {
		form = container;
		view = new ScrollView(container);
		cards = new LinearLayout(container);
		cards.setOrientation(LinearLayout.VERTICAL);
		view.addView(cards);
		container.layout.addView(view);
	}

	/** Shows one card for each item, in order, in place of the cards shown before. */
	public void Elements(List<String> items) {
		cards.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			String item = items.get(i);
			int index = i + 1;
			LinearLayout card = new LinearLayout(form);
			card.setOrientation(LinearLayout.VERTICAL);
			card.setBackgroundColor(cardColor);
			card.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "AfterPicking", item));
			TextView name = new TextView(form);
			name.setText(new File(item).getName());
			name.setTextColor(textColor);
			card.addView(name);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			Bitmap picture = BitmapFactory.decodeFile(item, options);
			if (picture != null) {
				ImageView image = new ImageView(form);
				image.setImageBitmap(picture);
				image.setAdjustViewBounds(true);
				card.addView(image);
			}
			android.widget.Button button = new android.widget.Button(form);
			button.setText(buttonText);
			button.setBackgroundColor(buttonColor);
			button.setTextColor(buttonTextColor);
			button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ButtonClick", index, item));
			card.addView(button);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, 16);
			cards.addView(card, params);
		}
	}

	@Override
	public Form $form() {
		return form;
	}
}
