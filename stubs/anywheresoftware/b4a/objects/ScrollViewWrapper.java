// Stand-in for the B4A scroll view (anywheresoftware.b4a.objects.ScrollViewWrapper) with its inner panel.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int innerHeight) {
		ScrollView sv = new ScrollView(BA.viewContext(ba));
		sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(-1, innerHeight));
		innerInitialize(ba, "", sv);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) getObject().getChildAt(0));
		return p;
	}
}
