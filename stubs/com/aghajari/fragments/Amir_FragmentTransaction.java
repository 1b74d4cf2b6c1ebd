// Stand-in for the fragments library's transaction (com.aghajari.fragments.Amir_FragmentTransaction),
// on the platform FragmentManager of the activity in front.
package com.aghajari.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Amir_FragmentTransaction {
	private FragmentManager manager;
	private FragmentTransaction transaction;

	public void Initialize(BA ba) {
		manager = BA.activity(ba).getFragmentManager();
		transaction = manager.beginTransaction();
	}

	/** Shows the fragment in the container view, which gets an id when it has none. */
	public void Replace3(Object container, Object fragment) {
		View v = (View) container;
		if (v.getId() == View.NO_ID)
			v.setId(View.generateViewId());
		transaction.replace(v.getId(), (Fragment) fragment);
	}

	public void AddToBackStack(String name) {
		transaction.addToBackStack(name);
	}

	/** Runs the transaction at once: the app adds its dialogs above the page right after this. */
	public void Commit() {
		transaction.commit();
		manager.executePendingTransactions();
	}
}
