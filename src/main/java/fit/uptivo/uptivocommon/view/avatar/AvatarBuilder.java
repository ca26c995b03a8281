package fit.uptivo.uptivocommon.view.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

/**
 * Util to create an avatar image from a name.
 * The layout must contain {@link R.id#avatar_text}.
 * Requires an activity context to inflate the layout.
 */
public class AvatarBuilder {

	private static int[] backgroundColor = {
			0xfff44336,
			0xffFF4081,
			0xff9C27B0,
			0xff673AB7,
			0xff3F51B5,
			0xff2196F3,
			0xff03A9F4,
			0xff00BCD4,
			0xff009688,
			0xff4CAF50,
			0xff8BC34A,
			0xffCDDC39,
			0xffFFC107,
			0xffFF9800,
			0xffFF5722,
			0xff795548,
			0xff9E9E9E,
			0xff607D8B
	};

	/**
	 * The seed is the name length, so names of equal length share a color. E.g. length 12 picks
	 * index 12 (0xffFFC107), and length 19 wraps to index 1.
	 */
	private static int getBackgroundColor(int seed){
		return backgroundColor[seed % backgroundColor.length];
	}

	/**
	 * Returns the initials from a name.
	 * E.g: from "Frank Castle" returns "FC".
	 * @param name string to get initials from
	 * @return initials
	 */
	private static String getText(String name){
		final String[] words = name.split("[\\s-\\\\.,]");
		final StringBuilder stringBuilder = new StringBuilder();
		for (String word:words) {
			final String trim = word.replaceAll("[^a-zA-Z0-9]", "");
			// words.length also counts empty pieces, so a leading separator gives a single word
			// only one letter. "Frank Castle" gives "FC", "Frank" alone gives "FR", and at most
			// three letters are kept. A name with no letters or digits gives "".
			if(trim.length() > 0)
				stringBuilder.append(
						trim.substring(
								0,
								words.length >= 2 ? 1 : Math.min(2, trim.length())
						)
				);
		}
		return stringBuilder.substring(0, Math.min(3, stringBuilder.length())).toUpperCase();
	}

	/**
	 * Creates a bitmap from a {@code name string} with a pseudo random background color.
	 * E.g. from "Frank Castle" creates an image with background color and {@code FC}.
	 * @param name name to build the avatar for
	 * @return bitmap with image
	 */
	public static Bitmap build(String name) {
		if(name == null || name.isEmpty())
			return null;

		int avatarSize = 500; // Specify the desired size of the bitmap

		Context context = ContextProvider.getInstance().getActivityContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.avatar_layout, null);

		int width = 500; // Specify the desired width of the bitmap
		int height = 500; // Specify the desired height of the bitmap
		// Lays the view out at 500x500 first so getWidth()/getHeight() below return 500, not 0. A
		// zero size would make createBitmap throw.
		layout.layout(0, 0, width, height);

		int bgColor = getBackgroundColor(name.length());
		final int color = getLightenColor(bgColor, 80);

		final RelativeLayout avatarBackgroud = layout.findViewById(R.id.avatar_backgroud);
		avatarBackgroud.setBackgroundColor(bgColor);

		TextView avatarText = layout.findViewById(R.id.avatar_text);
		avatarText.setTextColor(color);
		avatarText.setText(getText(name));

		width = Math.min(layout.getWidth(), avatarSize);
		height = Math.min(layout.getHeight(), avatarSize);
		layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

		final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		layout.draw(canvas);

		return bitmap;
	}

	/**
	 * Changes a color hexadecimal integer by value
	 *
	 * @param color color to change
	 * @param value change factor
	 * @return changed color
	 */
	private static int getLightenColor(int color, int value){
		// Mask before shifting so the alpha byte does not sign-extend into red. E.g. 0xfff44336
		// with value 80 gives red 255 (clamped), green 147, blue 134, which is 0xffff9386.
		int red = (color & 0xFFFFFF) >> 16;
		int green = color >> 8 & 0xFF;
		int blue = color & 0xFF;

		red = (red + value > 255) ? 255 : Math.max((red + value), 0);
		green = (green + value > 255) ? 255 : Math.max((green + value), 0);
		blue = (blue + value > 255) ? 255 : Math.max((blue + value), 0);

		// Alpha is always forced to opaque.
		return (int)(0xff << 24 | (red << 16) | (green << 8) | blue);
	}
}
