// Stand-in for the fragments library's manager (com.aghajari.fragments.Amir_FragmentManager).
package com.aghajari.fragments;

import android.app.FragmentManager;

import anywheresoftware.b4a.BA;

public class Amir_FragmentManager {
	private FragmentManager manager;

	public void Initialize(BA ba) {
		manager = BA.activity(ba).getFragmentManager();
	}

	public void PopBackStack() {
		manager.popBackStack();
	}
}
