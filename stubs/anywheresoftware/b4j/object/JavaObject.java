// Stand-in for the JavaObject library (anywheresoftware.b4j.object.JavaObject): calls by name
// through Java reflection, and interfaces implemented by a proxy that raises <name>_event.
package anywheresoftware.b4j.object;

import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	private boolean isStatic;

	@Override
	public void setObject(Object object) {
		super.setObject(object);
		isStatic = false;
	}

	/** The activity in front. */
	public JavaObject InitializeContext(BA ba) {
		setObject(BA.activity(ba));
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		isStatic = true;
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : classFor(className).getConstructors()) {
			if (matches(c.getParameterTypes(), a)) {
				setObject(c.newInstance(a));
				return this;
			}
		}
		throw new NoSuchMethodException("No constructor of " + className + " takes these arguments.");
	}

	public JavaObject InitializeArray(String className, Object[] items) throws ClassNotFoundException {
		Object arr = Array.newInstance(classFor(className), items.length);
		for (int i = 0; i < items.length; i++)
			Array.set(arr, i, items[i]);
		setObject(arr);
		return this;
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(method) && matches(m.getParameterTypes(), a)) {
				try {
					m.setAccessible(true);
					return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), a);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		throw new NoSuchMethodException(cls.getName() + "." + method);
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	public Object GetField(String field) throws Exception {
		Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
		return cls.getField(field).get(isStatic ? null : getObject());
	}

	/** An implementation of the interface whose every call raises eventName_event(method, args) on the main thread. */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> iface = classFor(interfaceName);
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, new InvocationHandler() {
			public Object invoke(final Object proxy, final Method method, final Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "JavaObject event " + event;
				}
				Runnable r = new Runnable() {
					public void run() { ba.raiseEvent(proxy, event, method.getName(), args); }
				};
				// On the main thread this stub runs the event sub at once, before the call
				// returns, unlike the JavaObject library, which always queues the event to run
				// later.
				if (Looper.myLooper() == Looper.getMainLooper())
					r.run();
				else
					BA.post(r, 0);
				return returnValue;
			}
		});
	}

	private static Class<?> classFor(String name) throws ClassNotFoundException {
		ClassLoader cl = JavaObject.class.getClassLoader();
		String n = name;
		while (true) {
			try {
				return Class.forName(n, true, cl);
			} catch (ClassNotFoundException e) {
				int i = n.lastIndexOf('.');
				if (i < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, i) + "$" + n.substring(i + 1);
			}
		}
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			if (args[i] == null) {
				if (t.isPrimitive())
					return false;
				continue;
			}
			if (t.isPrimitive())
				t = Array.get(Array.newInstance(t, 1), 0).getClass();
			if (!t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
