package belritor.wordtojpg.converter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app (README: mvn test -Dtest=StartApp ...): not a test, left out of mvn test by its name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppHost.startServer();
		AppHost h = AppHost.launch();
		h.pump(1000);
		View root = h.activity.getWindow().getDecorView();
		print(root);
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}

	/** Each visible view (the leaves of the tree) with its text. */
	static void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
		else
			System.out.println(v.getClass().getSimpleName() + ": " + (v instanceof TextView ? ((TextView) v).getText() : ""));
	}
}
