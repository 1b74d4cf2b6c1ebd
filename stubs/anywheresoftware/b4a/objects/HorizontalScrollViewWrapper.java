// Stand-in for the B4A horizontal scroll view (anywheresoftware.b4a.objects.HorizontalScrollViewWrapper).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int x) {
		getObject().scrollTo(x, 0);
	}
}
