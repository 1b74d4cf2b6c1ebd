// Stand-in for the navigation drawer library (de.amberhome.navdrawer.NavigationDrawer), on plain
// views: a content panel that fills the parent and a navigation panel of the given width on the
// given side, shown while the drawer is open. A transparent view over the content, under the
// navigation panel, is shown with it: a tap beside the open drawer closes it and goes no further.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
	public static final int GRAVITY_RIGHT = Gravity.RIGHT;
	public static final int LOCK_MODE_LOCKED_CLOSED = 1;
	private final PanelWrapper content = new PanelWrapper(), navigation = new PanelWrapper();
	private View shade;

	public void Initialize2(BA ba, String eventName, PanelWrapper parent, int width, final int gravity) {
		content.Initialize(ba, "");
		navigation.Initialize(ba, "");
		parent.AddView(content.getObject(), 0, 0, -1, -1);
		shade = new View(parent.getObject().getContext());
		shade.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CloseDrawer2(gravity);
			}
		});
		shade.setVisibility(View.GONE);
		parent.AddView(shade, 0, 0, -1, -1);
		int left = gravity == Gravity.RIGHT ? parent.getWidth() - width : 0;
		parent.AddView(navigation.getObject(), left, 0, width, -1);
		navigation.getObject().setClickable(true);
		navigation.setVisible(false);
	}

	public PanelWrapper getNavigationPanel() {
		return navigation;
	}

	public PanelWrapper getContentPanel() {
		return content;
	}

	public void OpenDrawer2(int gravity) {
		shade.setVisibility(View.VISIBLE);
		shade.bringToFront();
		navigation.setVisible(true);
		navigation.getObject().bringToFront();
	}

	public void CloseDrawer2(int gravity) {
		shade.setVisibility(View.GONE);
		navigation.setVisible(false);
	}

	public boolean IsDrawerOpen2(int gravity) {
		return navigation.getObject().getVisibility() == View.VISIBLE;
	}

	/** Locked closed closes the drawer. */
	public void SetLockMode(int gravity, int mode) {
		if (mode == LOCK_MODE_LOCKED_CLOSED)
			CloseDrawer2(gravity);
	}
}
