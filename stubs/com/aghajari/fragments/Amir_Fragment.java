// Stand-in for the fragments library (com.aghajari.fragments.Amir_Fragment), on the platform
// android.app.Fragment. Its view is a panel the size of its container, built once by
// <name>_oncreateview(panel) and attached again when the fragment comes back; it also raises
// <name>_onresume, _onpause and _ondestroy.
package com.aghajari.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_Fragment extends AbsObjectWrapper<Fragment> {
	public void Initialize(BA ba, String eventName, String tag) {
		PanelFragment f = new PanelFragment();
		f.ba = ba;
		f.eventName = eventName.toLowerCase(BA.cul);
		setObject(f);
	}

	public static class PanelFragment extends Fragment {
		BA ba;
		String eventName;
		private PanelWrapper panel;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			if (panel != null) {
				if (panel.getObject().getParent() instanceof ViewGroup)
					((ViewGroup) panel.getObject().getParent()).removeView(panel.getObject());
				return panel.getObject();
			}
			PanelWrapper c = new PanelWrapper();
			c.setObject(container);
			panel = new PanelWrapper();
			panel.Initialize(ba, "");
			panel.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, c.getWidth(), c.getHeight()));
			ba.raiseEvent(this, eventName + "_oncreateview", panel);
			return panel.getObject();
		}

		@Override
		public void onResume() {
			super.onResume();
			ba.raiseEvent(this, eventName + "_onresume");
		}

		@Override
		public void onPause() {
			super.onPause();
			ba.raiseEvent(this, eventName + "_onpause");
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			ba.raiseEvent(this, eventName + "_ondestroy");
		}
	}
}
