// Stand-in for the B4A panel (anywheresoftware.b4a.objects.PanelWrapper) and its layout loader:
// res/layout/<name>.xml is inflated into the panel; a view's id name binds the module field
// _<name> when that is a wrapper, and is the view's event prefix.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new BALayout(BA.viewContext(ba)));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp;
		if (getObject() instanceof BALayout) {
			lp = new BALayout.LayoutParams(left, top, width, height);
		} else {
			FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(width, height);
			f.leftMargin = left;
			f.topMargin = top;
			lp = f;
		}
		getObject().addView(view, lp);
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/**
	 * Inflates an Android XML layout resource found by name, where B4A loads a Designer layout
	 * file from the assets; a missing resource throws RuntimeException here.
	 */
	public void LoadLayout(String layout, BA ba) throws Exception {
		Context c = BA.viewContext(ba);
		int id = c.getResources().getIdentifier(layout, "layout", c.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layout);
		ViewGroup g = getObject();
		int first = g.getChildCount();
		LayoutInflater.from(c).inflate(id, g, true);
		for (int i = first; i < g.getChildCount(); i++)
			bind(ba, g.getChildAt(i));
	}

	@SuppressWarnings("unchecked")
	private static void bind(BA ba, View v) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> w = null;
			Field f = null;
			if (ba.module != null) {
				try {
					f = ba.module.getClass().getField("_" + name.toLowerCase(BA.cul));
				} catch (NoSuchFieldException e) {
					f = null;
				}
			}
			if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
				w = (ViewWrapper<View>) f.get(ba.module);
				if (w == null) {
					w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
					f.set(ba.module, w);
				}
			} else {
				w = new ConcreteViewWrapper();
			}
			w.bindLayoutView(ba, name, v);
		}
		if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(ba, ((ViewGroup) v).getChildAt(i));
		}
	}
}
