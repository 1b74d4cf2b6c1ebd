package me.welvovex.ameed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app the way the host does, and reads what its pages show. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected main activity;

	@Before
	public void newProcess() throws Exception {
		starter.processBA = null;
		java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsInitialized");
		f.setAccessible(true);
		f.set(null, false);
	}

	/** Launches main, creates the service it starts, and idles past the splash. */
	protected main start() {
		activity = Robolectric.buildActivity(main.class).setup().get();
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		idle(1500);
		return activity;
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Idles the main looper until the condition holds, for work on other threads. */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
		if (!condition.getAsBoolean())
			throw new AssertionError("condition not reached");
	}

	/** The words the rows of a list show, from the first label of each row. */
	protected static List<String> rows(ListView list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		List<String> words = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			words.add(((TextView) holder(list, i).getChildAt(0)).getText().toString());
		return words;
	}

	/** The view holder panel of a shown row. */
	protected static ViewGroup holder(ListView list, int row) {
		return (ViewGroup) ((ViewGroup) list.getChildAt(row)).getChildAt(0);
	}

	/** Presses and releases the back key on the activity. */
	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	/** Taps the middle of the view with a real touch through the window, so a view drawn above it gets the tap. */
	protected void touch(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		View screen = activity.getWindow().getDecorView();
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Whether a shown label on the screen has this text. */
	protected boolean shows(String text) {
		return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) != null;
	}

	/** The first view in the tree under v that matches. */
	protected static View find(View v, java.util.function.Predicate<View> match) {
		if (match.test(v))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = find(((ViewGroup) v).getChildAt(i), match);
				if (r != null)
					return r;
			}
		return null;
	}

	/** The module whose page a fragment shows. */
	@SuppressWarnings("unchecked")
	protected static <T> T module(com.aghajari.fragments.Amir_Fragment fragment) {
		try {
			java.lang.reflect.Field f = fragment.getObject().getClass().getDeclaredField("ba");
			f.setAccessible(true);
			return (T) ((anywheresoftware.b4a.BA) f.get(fragment.getObject())).module;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static ListView searchList() {
		return main._search._recyclerview.getObject();
	}
}
