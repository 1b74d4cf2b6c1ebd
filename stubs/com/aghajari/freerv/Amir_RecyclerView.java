// Stand-in for the recycler library's view (com.aghajari.freerv.Amir_RecyclerView): its own event
// prefix raises <name>_getitemoffsets(rect, item, position), applied as row spacing, and
// <name>_onscrollstatechanged(state). DefaultAdapter() takes the prefix "rv".
package com.aghajari.freerv;

import android.graphics.Rect;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * In this stub, Initializer's ListView and Build do nothing, and Adapter2 reads the adapter stored
 * by setAdapter or DefaultAdapter, so one of those must be called first.
 */
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
	private RecyclerView.Adapter<?> adapter;

	public Initializer Initializer(BA ba, String eventName) {
		innerInitialize(ba, eventName, new RecyclerView(BA.viewContext(ba)));
		return new Initializer();
	}

	public class Initializer {
		public Initializer ListView() {
			return this;
		}

		public Initializer ReverseLayout(boolean reverse) {
			getObject().setStackFromBottom(reverse);
			return this;
		}

		public void Build() {
		}
	}

	@Override
	protected void events() {
		final RecyclerView rv = getObject();
		rv.setDivider(null);
		rv.addItemDecoration(new RecyclerView.ItemDecoration() {
			public void getItemOffsets(Rect outRect, View view, int position) {
				CanvasWrapper.RectWrapper r = new CanvasWrapper.RectWrapper();
				r.setObject(outRect);
				ba.raiseEvent(rv, eventName + "_getitemoffsets", r, view, position);
			}
		});
		rv.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int state) {
				ba.raiseEvent(rv, eventName + "_onscrollstatechanged", state);
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
			}
		});
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		this.adapter = adapter;
		getObject().setAdapter(adapter);
	}

	public Adapter2 getAdapter2() {
		return new Adapter2();
	}

	public class Adapter2 {
		public int getItemCount() {
			return adapter.getItemCount();
		}

		public void NotifyDataSetChanged() {
			adapter.notifyDataSetChanged();
		}

		public void NotifyDataItemRemoved(int position) {
			adapter.notifyItemRemoved(position);
		}
	}

	/** An adapter whose events have the prefix "rv". */
	public void DefaultAdapter() {
		Amir_RVAdapter a = new Amir_RVAdapter();
		a.Initialize(ba, "rv", Amir_RVAdapter.LOOP_NEVER);
		setAdapter(a.getObject());
	}

	public void ScrollToPosition(int position) {
		getObject().setSelection(position);
	}

	/** The first (or last) row shown. */
	public int GetVisibleItemPosition(boolean first, boolean completely) {
		// completely is ignored in this stub.
		return first ? getObject().getFirstVisiblePosition() : getObject().getLastVisiblePosition();
	}
}
