// Stand-in for the B4A runtime's Typeface constants: FONTAWESOME from the asset b4a_fontawesome.otf.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static Typeface getFONTAWESOME() {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), "b4a_fontawesome.otf");
	}
}
