package me.welvovex.ameed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: launches main, creates the service main starts, idles the main
 * looper; then prints what the search page lists and saves the screen as target/start.png.
 * Run it with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		android.widget.ListView list = main._search._recyclerview.getObject();
		System.out.println("Search page lists " + list.getCount() + " words:");
		for (int i = 0; i < list.getChildCount(); i++)
			System.out.println("  " + ((android.widget.TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(0)).getText());
		View root = activity.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/start.png");
	}
}
