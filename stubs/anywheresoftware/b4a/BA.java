// Stand-in for the B4A runtime core (anywheresoftware.b4a.BA), written from this app's calls:
// sub tables by reflection, events, WaitFor/Sleep bookkeeping, contexts and value conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	private static final HashMap<String, BA> components = new HashMap<String, BA>();
	private static final HashMap<Integer, ActivityResultListener> resultListeners = new HashMap<Integer, ActivityResultListener>();
	private static java.lang.ref.WeakReference<Activity> lastActivity;
	private static Exception lastException;
	private static int nextRequestCode = 1;
	private static Handler handler;

	public HashMap<String, Method> htSubs;
	public BA processBA;
	public Service service;
	public final Context context;
	public final Object module;
	private final HashMap<String, ArrayList<Waiter>> waiters = new HashMap<String, ArrayList<Waiter>>();

	/** Activity and service modules: subs are static methods of the component class. */
	public BA(Context context, Object module, HashMap<String, Method> htSubs, String packageName, String className) {
		this.context = context;
		this.module = module;
		this.htSubs = htSubs;
		applicationContext = context.getApplicationContext();
		if (context instanceof Activity)
			lastActivity = new java.lang.ref.WeakReference<Activity>((Activity) context);
		components.put(className, this);
	}

	/** Class modules: subs are instance methods of the module. */
	public BA(BA parent, Object module, HashMap<String, Method> htSubs, String className) {
		this.context = parent == null ? applicationContext : parent.context;
		this.processBA = parent == null ? null : (parent.processBA != null ? parent.processBA : parent);
		this.module = module;
		this.htSubs = htSubs;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		boolean completed;
		Object returnValue;
		Waiter completionWaiter;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface ActivityResultListener {
		void ResultArrived(int resultCode, Intent data);
	}

	static final class Waiter {
		final BA ba;
		final ResumableSub rs;
		final Object sender;
		Waiter(BA ba, ResumableSub rs, Object sender) { this.ba = ba; this.rs = rs; this.sender = sender; }
		void resume(final Object[] result) {
			post(new Runnable() { public void run() { resumeNow(ba, rs, result); } }, 0);
		}
	}

	public static void resumeNow(BA ba, ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void post(Runnable r, long delay) {
		if (handler == null || handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(r, delay);
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	/**
	 * Always false in this stub; B4A's own runtime gives true when the app runs in its rapid
	 * debugger shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		event = event.toLowerCase(cul);
		ArrayList<Waiter> list = waiters.get(event);
		if (list != null) {
			for (Waiter w : list) {
				if (w.sender == null || w.sender == sender) {
					list.remove(w);
					senderHolder.set(sender);
					resumeNow(w.ba, w.rs, params);
					return null;
				}
			}
		}
		try {
			if (module instanceof SubDelegator) {
				Object r = ((SubDelegator) module).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			senderHolder.set(sender);
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : module, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		post(new Runnable() {
			public void run() { raiseEvent2(sender, false, event, throwErrorIfMissing, params); }
		}, 0);
	}

	/** Parks rs until the event is raised on this BA, or until the awaited sub returns. */
	public void waitFor(String event, ResumableSub rs, Object sender) {
		Waiter w = new Waiter(this, rs, sender);
		if (sender instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) sender).getObject() instanceof ResumableSub) {
			ResumableSub inner = (ResumableSub) ((AbsObjectWrapper<?>) sender).getObject();
			if (inner.completed)
				w.resume(new Object[] {inner.returnValue});
			else
				inner.completionWaiter = w;
			return;
		}
		event = event.toLowerCase(cul);
		if (!waiters.containsKey(event))
			waiters.put(event, new ArrayList<Waiter>());
		waiters.get(event).add(w);
	}

	public static void returnFrom(final ResumableSub rs, final Object value) {
		post(new Runnable() {
			public void run() {
				if (rs.completed)
					return;
				rs.completed = true;
				rs.returnValue = value;
				if (rs.completionWaiter != null)
					resumeNow(rs.completionWaiter.ba, rs.completionWaiter.rs, new Object[] {value});
			}
		}, 0);
	}

	public static Object callSubNew(Object component, String sub) {
		BA target = null;
		if (component instanceof Class)
			target = components.get(((Class<?>) component).getName());
		else if (component instanceof B4AClass.ImplB4AClass)
			target = ((B4AClass.ImplB4AClass) component).ba;
		return target == null ? null : target.raiseEvent(null, sub);
	}

	/** The activity in front: this BA's own context when it is one, else the last activity created. */
	public static Activity activity(BA ba) {
		if (ba != null && ba.context instanceof Activity)
			return (Activity) ba.context;
		return lastActivity == null ? null : lastActivity.get();
	}

	/** A context that can host views. */
	public static Context viewContext(BA ba) {
		Activity a = activity(ba);
		return a != null ? a : applicationContext;
	}

	public void startActivityForResult(ActivityResultListener listener, Intent intent) {
		int code = nextRequestCode++;
		resultListeners.put(code, listener);
		activity(this).startActivityForResult(intent, code);
	}

	/** Called by the activity with the results it receives. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ActivityResultListener l = resultListeners.remove(requestCode);
		if (l != null)
			l.ResultArrived(resultCode, data);
	}

	/**
	 * Empty body: no pause state is kept, so raiseEvent2 delivers events while the activity is
	 * paused and its allowDuringPause argument has no effect; B4A's runtime drops such events
	 * unless allowDuringPause is true.
	 */
	public void setActivityPaused(boolean paused) {
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static Exception getLastException() {
		return lastException;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		return NumberToString(Double.parseDouble(Float.toString(value)));
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			if (cases[i] == null ? value == null : cases[i].equals(value))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
